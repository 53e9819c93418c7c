/*
 * Groups a shop's goods under one named category, with Lombok-generated accessors.
 */
package com.yang.ulife.widget.bean;

import java.util.List;

import lombok.Data;

@Data
public class WmTypeBean {
    private long id;
    private long shopId;
    private String typeName;
    List<WxGoodsBean> goodsList;
}
