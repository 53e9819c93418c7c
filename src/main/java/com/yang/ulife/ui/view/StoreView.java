/*
 * Adds to BaseView two callbacks: one receives a store's WmStoreEntity details and the other its
 * list of WmTypeBean goods types.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.WmStoreEntity;
import com.yang.ulife.widget.bean.WmTypeBean;

import java.util.List;

public interface StoreView  extends BaseView {

    //店铺详情
    void onStoreDetailsSuccess(WmStoreEntity msg);

    //商品类型列表
    void onShopGoodsTypeListSuccess(List<WmTypeBean> msg);
}
