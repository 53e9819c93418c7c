package com.solnelor.im.entity;

import lombok.Data;

/**
 * One row of the server's chat history reply.
 */
@Data
public class HistoryDataBean {
    private long id;
    private long addTime;
    private long receiverId;
    private ImUser sender;
    private String dataBody;
    private int dataType;
    private long length;
    private int width;
    private int height;
    private boolean readStatus;
}
