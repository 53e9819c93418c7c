package com.solnelor.im.entity;

import lombok.Data;

/**
 * Size of an image message's picture.
 */
@Data
public class ImageEntity {
    private int width;
    private int height;
}
