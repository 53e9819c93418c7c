/*
 * Adds to BaseView two callbacks, for the bank card list and for removing a card.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.CardEntity;

import java.util.List;

public interface CardView extends BaseView {

    //获取银行卡列表
    void getBankCardListSuccess(List<CardEntity> entities);

    //删除银行卡返回
    void unbindCardSuccess();
}
