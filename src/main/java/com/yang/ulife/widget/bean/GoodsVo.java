/*
 * Serializable pair of goods id and name, with Lombok-generated accessors.
 */
package com.yang.ulife.widget.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsVo implements Serializable {
    long id;
    String goodsName;
}
