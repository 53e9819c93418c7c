/*
 * Lombok data holder for one message: title, content and added time, all strings.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class MessageBean {
    private String title;
    private String content;
    private String addTime;
}
