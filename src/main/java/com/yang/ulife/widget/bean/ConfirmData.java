/*
 * Holds a string user id and a long id in private fields.
 */
package com.yang.ulife.widget.bean;

public class ConfirmData {
    private String userId;
    private long id;
}
