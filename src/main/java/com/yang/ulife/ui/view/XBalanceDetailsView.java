/*
 * Adds to BaseView a single callback that receives one TotalOptTypeEntity of totals.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.TotalOptTypeEntity;

public interface XBalanceDetailsView  extends BaseView {

    //获取各类钱数
    void getUserTotalOptTypeSuccess(TotalOptTypeEntity entity);
}
