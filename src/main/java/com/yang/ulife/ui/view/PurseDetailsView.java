package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName PurseDetailsView
 */
public interface PurseDetailsView  extends BaseView {

}
