/*
 * Adds to BaseView two callbacks: one takes a page of MoneyRecord entries and the other takes the
 * user's LoginEntity.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginEntity;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.MoneyRecord;

public interface IntegralView extends BaseView {
    void getMoneyRecordSuccess(PageBean<MoneyRecord> pageBean);
    //获取用户信息
    void reqUserInfoSuccess(LoginEntity entity);
}
