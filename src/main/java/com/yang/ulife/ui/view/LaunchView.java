package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.version.AppVersion;

/**
 * Description：启动页View
 *
 */

public interface LaunchView extends BaseView {

    /**
     * app版本信息
     *
     * @param version 版本信息
     */
    void onVersionGet(AppVersion version);

    /**
     * 跳过弱升级
     */
    void onIgnoreWeakUpdate();

    /**
     * 获取版本失败
     */
    void onVersionGetFailed();
}
