package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.ShoppingCarEntity;

/**
 * @ClassName ShoppingCarView
 */
public interface ShoppingCarView  extends BaseView {

    //查询购物车返回
    void queryShopCarSuccess(PageBean<ShoppingCarEntity> pageBean);

    //删除购物车中的商品数据
    void deleteOrderSuccess();
}
