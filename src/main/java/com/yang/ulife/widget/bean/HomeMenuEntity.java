/*
 * Lombok-generated accessors for a home menu entry's id, name and int image.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class HomeMenuEntity {
    private int id;
    private String name;
    private int image;
}
