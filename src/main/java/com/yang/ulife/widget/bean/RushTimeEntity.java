/*
 * Lombok data holder of a rush time string plus two int status fields.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class RushTimeEntity {
    private String rushTime;
    private int rushStatus;
    private int status;
}
