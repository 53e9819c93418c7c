/*
 * Lombok data holder for one attribute of a goods item, placed at a numbered, named level.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class AttributeEntity {

    private long id;
    private long goodId;
    private int goodType;
    private int levelNum;
    private String levelName;
    private String attributeName;
    private String addTime;
}
