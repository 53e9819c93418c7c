package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;

/**
 * @ClassName AddressView
 */
public interface AddressView  extends BaseView {

    //获取地址列表
    void reqAddressListSuccess(List<AddressEntity> entities);

    //删除地址
    void reqDeleteAddressSuccess(Boolean aBoolean);

    //设默认地址
    void reqSetAsDefAddressSuccess(Boolean aBoolean);

}
