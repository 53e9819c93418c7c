/*
 * Lombok data holder of two unread counts, one named system and one user.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class MessageUnReadBean {
    private int system;
    private int user;
}
