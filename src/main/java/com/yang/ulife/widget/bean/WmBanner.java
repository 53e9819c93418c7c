package com.yang.ulife.widget.bean;

import lombok.Data;

/**
 * 轮播图
 */
@Data
public class WmBanner {

    /**
     * 0. 图片  1. 视频
     */
    private int type;

    //图片  或者视频地址
    private String url;

}
