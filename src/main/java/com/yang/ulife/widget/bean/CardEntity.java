/*
 * Lombok data holder for a bank card record, usable as an entry in a multi-item list adapter.
 */
package com.yang.ulife.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import lombok.Data;

@Data
public class CardEntity implements MultiItemEntity {
    /**
     * Returned by getItemType and defaults to 0.
     */
    int type = 0;
    private long id;
    private long userId;
    private String userName;
    private String bankName;
    private String bankCard;
    private String addTime;

    @Override
    public int getItemType() {
        return type;
    }
}
