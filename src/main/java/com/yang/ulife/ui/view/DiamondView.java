/*
 * Adds to BaseView one callback that receives a page of MoneyRecord entries.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.MoneyRecord;

public interface DiamondView extends BaseView {

    void getMoneyRecordSuccess(PageBean<MoneyRecord> pageBean);
}
