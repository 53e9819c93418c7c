/*
 * Adds to BaseView a single result callback.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

public interface IncomeView extends BaseView {
    /**
     * The data is typed as Object, so an implementer must cast it.
     */
    void getShopMoneyAndOrderNumSuccess(Object data);
}
