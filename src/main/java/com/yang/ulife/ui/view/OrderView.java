package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName OrderView
 */
public interface OrderView  extends BaseView {

}
