/*
 * Presenter for OrderView with no requests of its own; it only passes the view to BasePresenter.
 */
package com.yang.ulife.ui.presenter;

import com.yang.base.base.mvp.BasePresenter;
import com.yang.ulife.ui.view.OrderView;

public class OrderPresenter extends BasePresenter<OrderView> {
    public OrderPresenter(OrderView mView) {
        super(mView);
    }
}
