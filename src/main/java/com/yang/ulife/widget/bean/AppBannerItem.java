/*
 * Lombok data holder for one banner entry with an image path, a video URL and a file type.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

@Data
public class AppBannerItem {

    private long id;
    private String title;
    private String imgPath;
    private int targetValue;
    private String videoUrl;
    private int fileType;
}
