package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.GoodsEntity;

/**
 * @ClassName SelectGrabGoodsView
 */
public interface SelectGrabGoodsView  extends BaseView {

    //获取选择抢购商品列表
    void getMallGoodsListSuccess(PageBean<GoodsEntity> pageBean);
}
