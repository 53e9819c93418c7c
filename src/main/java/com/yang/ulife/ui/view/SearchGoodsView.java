package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.GoodsEntity;

/**
 * @ClassName SearchGoodsView
 */
public interface SearchGoodsView  extends BaseView {

    //获取搜索商品列表
    void getMallGoodsListSuccess(PageBean<GoodsEntity> pageBean);
}
