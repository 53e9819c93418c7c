/*
 * Adds to BaseView a required callback for a page of MoneyRecord entries and an optional user-info
 * callback whose default does nothing.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.MoneyRecord;

public interface RecordView extends BaseView {

    //获取收益
    void getMoneyRecordSuccess(PageBean<MoneyRecord> pageBean);

    //获取用户信息
    default void queryUserInfoSuccess(LoginEntity entity) {}
}
