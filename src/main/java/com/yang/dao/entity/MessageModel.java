package com.yang.dao.entity;

import lombok.Data;

/**
 * A chat message stored in the local table MESSAGE_MODEL (see MessageModelDao); id is the row id.
 */
@Data
public class MessageModel {
    private Long id;
    private String cmd;
    private int code;
    private int receiver;
    private String dataBody;
    private int dataType;
    private int width;
    private int height;
    private long length;
    private int senderId;
    private String senderNickName;
    private String senderUserImg;
    private long messageTime;
    private String channelId;
    private long messageId;
}
