/*
 * Integer codes for message kinds; the adapter uses them as agency keys and switch cases.
 */
package com.solnelor.im;

public interface MessageType {
    /**
     * 文本
     */
    int MSG_TEXT_VALUE = 1;
    /**
     * 图片
     */
    int MSG_IMAGE_VALUE = 3;
    /**
     * 语音
     */
    int MSG_AUDIO_VALUE = 5;
    /**
     * 离线专用
     */
    int MSG_OFFLINE_VALUE = 99;
    int MSG_VIDEO_VALUE = 7;
}
