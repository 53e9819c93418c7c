package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName HotelOrderView
 */
public interface HotelOrderView  extends BaseView {

}
