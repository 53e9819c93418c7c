/*
 * Presenter for PurseDetailsView that makes no requests; it only passes the view to BasePresenter.
 */
package com.yang.ulife.ui.presenter;

import com.yang.base.base.mvp.BasePresenter;
import com.yang.ulife.ui.view.PurseDetailsView;

public class PurseDetailsPresenter extends BasePresenter<PurseDetailsView> {
    public PurseDetailsPresenter(PurseDetailsView mView) {
        super(mView);
    }
}
