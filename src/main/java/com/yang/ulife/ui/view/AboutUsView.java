package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName AboutUsView
 *
 **/
public interface AboutUsView extends BaseView {
}
