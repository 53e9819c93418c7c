package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName AdIncome
 * @Des 广告收益
 */
public interface AdIncome extends BaseView {
}
