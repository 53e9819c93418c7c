package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeEntity;

import java.util.List;

/**
 * @ClassName WmHomeView
 */
public interface WmHomeView  extends BaseView {

    //获取商品分类
    void getAllShopTypeSuccess(List<WmTypeEntity> msgs);

    //获取外卖商品店铺（附近店铺）
    void getNearbyShops(PageBean<WmStoreEntity> msgs);

}
