/*
 * Adds to BaseView one result callback.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;

/**
 * @ClassName ScenicOrderView
 */
public interface ScenicOrderView  extends BaseView {
    /**
     * The page items are typed as Object, so an implementer must cast each entry.
     */
    void getSpotOrderListSuccess(PageBean<Object> pageBean);
}
