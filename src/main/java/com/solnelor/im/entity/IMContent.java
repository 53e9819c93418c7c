package com.solnelor.im.entity;

import lombok.Data;

/**
 * The content of an IM message. dataType: 0 text, 1 image, 2 audio, 3 video; length is the audio
 * or video duration in ms; ackId echoes the sender's local row id.
 */
@Data
public class IMContent {
    private String dataBody;
    private int dataType;
    private long length;
    private int width;
    private int height;
    private boolean readStatus;
    private long ackId;
    private String image;
    private String channelId;
}
