package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.RushTimeEntity;

import java.util.List;

/**
 * @ClassName GrabShoppingView
 */
public interface GrabShoppingView  extends BaseView {

    //获取抢购商品列表 和 获取秒杀商品列表
    void getMallGoodsListSuccess(PageBean<GoodsEntity> pageBean);

    //获取距离抢购时间
    void getRushBuyNumberSuccess(List<RushTimeEntity> rushTimeEntities);

    //商品抢购
    void rashGoods(GoodsEntity goodsEntity);
}
