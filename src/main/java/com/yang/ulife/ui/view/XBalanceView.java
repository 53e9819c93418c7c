/*
 * Callback contract through which a presenter hands a loaded page of money records to the balance
 * screen.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.MoneyRecord;

public interface XBalanceView extends BaseView {
    void getMoneyRecordSuccess(PageBean<MoneyRecord> data);
}
