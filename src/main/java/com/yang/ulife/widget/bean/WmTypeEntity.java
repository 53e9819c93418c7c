/*
 * Describes one category by name, image link and added-time string.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class WmTypeEntity {
    private long id;
    private String typeName;
    private String typeImgUrl;
    private String addTime;
}
