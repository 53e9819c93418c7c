package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.AttributeEntity;
import com.yang.ulife.widget.bean.AttributeDetailsEntity;
import com.yang.ulife.widget.bean.GoodsEntity;

import java.util.List;

/**
 * @ClassName GoodsDetailsView
 */
public interface GoodsDetailsView  extends BaseView {

    //获取商品详情
    void getMallGoodsDetailsSuccess(GoodsEntity goodsEntity);

    // 加载选择详情
    void getGoodsAttributeSuccess(List<List<AttributeEntity>> attributeEntityList);

    // 加载选择后详情
    void getGoodsAttributeDetailsIdSuccess(AttributeDetailsEntity attributeEntity);

    // 加载选择后详情
    void getGoodsAttributeDetailsIdForAddCarSuccess(String detailsId);

    //购物车添加
    void addShopCartSuccess();
}
