package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * mimeType is an int code, not a MIME string. length comes with the local file path.
 */
public interface ChatView extends BaseView {

    /**
     * 上传成功
     *
     * @param contentUrl 服务器返回对象
     * @param mimeType   当前类型
     * @param file       本地文件
     */
    void uploadIMFileSuccess(String contentUrl, int mimeType, String file, long length);
}
