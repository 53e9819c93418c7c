/*
 * Lombok data holder pairing an integer id with a name, in package-private fields.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class BottomListDataBean {

    int id;
    String name;
}
