/*
 * Lombok data holder for a payment choice: id, name, int icon and a selected flag.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class PayWayEntity {
    private int id;
    private String name;
    private int icon;
    private boolean select;
}
