package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName GrabRuleView
 */
public interface GrabRuleView  extends BaseView {

}
