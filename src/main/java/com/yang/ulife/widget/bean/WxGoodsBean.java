/*
 * Carries one goods item for list display; as a MultiItemEntity, its type field is returned as the
 * adapter's item view type.
 */
package com.yang.ulife.widget.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class WxGoodsBean implements MultiItemEntity {
    private long id;
    private String goodsName;
    private String goodsImg;
    private BigDecimal oldPrice;
    private BigDecimal goodsPrice;
    private int typeId;
    private int salesVolume;
    private int isHot;
    private int status;
    private int type;
    /**
     * Defaults to 1 instead of the int default of 0.
     */
    private int count=1;
    private int menuIndex;



    @Override
    public int getItemType() {
        return type;
    }
}
