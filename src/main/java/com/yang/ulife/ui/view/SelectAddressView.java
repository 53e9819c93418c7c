package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.ulife.widget.bean.AddressEntity;

import java.util.List;

/**
 * @ClassName SelectAddressView
 */
public interface SelectAddressView  extends BaseView {

    //获取地址列表
    void reqAddressListSuccess(List<AddressEntity> entities);
}
