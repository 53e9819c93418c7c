package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;

/**
 * @ClassName ShoppingView
 */
public interface ShoppingView  extends BaseView {

    //查询购物车数量返回
    void queryShopCarNumSuccess(Integer count);
}
