/*
 * Holds a HotelOrderView for BasePresenter and defines no requests of its own.
 */
package com.yang.ulife.ui.presenter;

import com.yang.base.base.mvp.BasePresenter;
import com.yang.ulife.ui.view.HotelOrderView;

public class HotelOrderPresenter extends BasePresenter<HotelOrderView> {
    public HotelOrderPresenter(HotelOrderView mView) {
        super(mView);
    }
}
