/*
 * Binds an AboutUsView to the base presenter and adds no requests or logic of its own.
 */
package com.yang.ulife.ui.presenter;

import com.yang.base.base.mvp.BasePresenter;
import com.yang.ulife.ui.view.AboutUsView;

/**
 * 关于我们
 */
public class AboutUsPresenter extends BasePresenter<AboutUsView> {
    public AboutUsPresenter(AboutUsView mView) {
        super(mView);
    }
}
