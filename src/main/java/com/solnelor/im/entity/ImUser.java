package com.solnelor.im.entity;

import lombok.Data;

/**
 * Sender of an IM message.
 */
@Data
public class ImUser {
    private long id;
    private String nickName;
    private String userImg;
}
