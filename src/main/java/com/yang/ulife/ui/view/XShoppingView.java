/*
 * Callback contract a presenter uses to deliver results to the shopping screen: the list of mall
 * goods types and a paged list of goods arrive through two separate calls.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.MallGoodsType;

import java.util.List;

public interface XShoppingView extends BaseView {
    void getMallGoodsTypeSuccess(List<MallGoodsType> data);

    void getMallGoodsListSuccess(PageBean<GoodsEntity> data);
}
