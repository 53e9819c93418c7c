/*
 * Presenter that only binds a GrabRuleView through the base constructor and sends no requests.
 */
package com.yang.ulife.ui.presenter;

import com.yang.base.base.mvp.BasePresenter;
import com.yang.ulife.ui.view.GrabRuleView;

public class GrabRulePresenter extends BasePresenter<GrabRuleView> {

    public GrabRulePresenter(GrabRuleView view) {
        super(view);
    }
}
