package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;

import java.util.List;

/**
 * @ClassName ReturnView
 */
public interface ReturnView  extends BaseView {

    //退款返回
    void refundSuccess();

    //获取订单详情
    void getOrderInfoSuccess(ShoppingOrderEntity orderEntity);
    
    //获取外卖订单详情
    void getWmOrderInfoSuccess(WmOrderEntity orderEntity);

    //上传图片成功
    void uploadImageSuccess(List<String> strings);
}
