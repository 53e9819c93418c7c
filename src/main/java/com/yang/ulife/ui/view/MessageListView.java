/*
 * Adds to BaseView one callback that receives a paged list of MessageBean notifications.
 */
package com.yang.ulife.ui.view;

import com.yang.base.base.mvp.BaseView;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.widget.bean.MessageBean;

public interface MessageListView extends BaseView {
    /** 通知消息分页 **/
    void onMessagePageSuccess(PageBean<MessageBean> mb);
}
