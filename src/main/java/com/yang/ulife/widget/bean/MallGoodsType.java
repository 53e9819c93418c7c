/*
 * Lombok data holder pairing a mall goods category id with its type name.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class MallGoodsType {
    private long id;
    private String typeName;
}
