package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.ScenicEntity;

/**
 * @ClassName ScenicView
 */
public interface ScenicView  extends BaseView {

    //获取风景景区门票列表
    void getSpotGoodsListSuccess(PageBean<ScenicEntity> pageBean);
}
