package com.yang.ulife.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class LogisticBean implements MultiItemEntity {
    private String remark;
    private String datetime;
    private int type;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Row style by position: 0 the only row, 1 the first (newest), 2 a middle row, 3 the last.
     */
    public static int getType(int index, int size) {
        if (size <= 1) {
            return 0;
        }
        if (index == 0) {
            return 1;
        }
        return index == size - 1 ? 3 : 2;
    }
}
