package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName MainView
 */
public interface MainView  extends BaseView {

}
