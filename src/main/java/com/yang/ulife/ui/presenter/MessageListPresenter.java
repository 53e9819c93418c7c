/*
 * Loads pages of messages for the message list view by delegating to a MessageApi. It passes the
 * view, this presenter as the callback and the caller's parameters. The page reported through
 * onMessagePage is forwarded to the view.
 */
package com.yang.ulife.ui.presenter;

import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.api.MessageApi;
import com.yang.ulife.ui.view.MessageListView;
import com.yang.ulife.widget.bean.MessageBean;

import java.util.Map;

public class MessageListPresenter extends BasePresenter<MessageListView> implements MessageApi.OnRsp {

    MessageApi messageApi = new MessageApi();


    public MessageListPresenter(MessageListView mView) {
        super(mView);
    }

    public void httpMessagePage(Map<String, Object> subjoinMap) {
        mDisposable.add(messageApi.httpMessagePage(mView, this, subjoinMap));
    }

    /**
     * Receives the page from messageApi and forwards it unchanged to onMessagePageSuccess.
     */
    @Override
    public void onMessagePage(PageBean<MessageBean> pageBean) {
        ((MessageListView) mView).onMessagePageSuccess(pageBean);
    }
}
