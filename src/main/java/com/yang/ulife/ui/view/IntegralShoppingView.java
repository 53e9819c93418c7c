/*
 * Adds to BaseView one callback that receives a paged list of GoodsEntity results.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.GoodsEntity;

public interface IntegralShoppingView extends BaseView {
    void getMallGoodsListSuccess(PageBean<GoodsEntity> pageBean);

}
