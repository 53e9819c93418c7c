/*
 * Each method builds the same chain: the service call with the stored login token,
 * RxHelper.handleResult, the view's bindAutoDispose, then an AppSubscriber. That subscriber hides
 * the view's loading dialog on both outcomes and hands the value to one OnRsp method. No method
 * here shows the loading dialog itself. Errors are only toasted, so OnRsp hears only of successes.
 * The returned Disposable is the subscriber, since subscribeWith hands back what it receives.
 */
package com.yang.ulife.api.api;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BaseView;
import com.yang.base.sp.LoginSp;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.widget.bean.MessageBean;
import com.yang.ulife.widget.bean.MessageUnReadBean;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Notification requests shared by several screens; results go to the OnRsp passed in.
 */
public class MessageApi {

    public MessageApi() {
    }

    /**
     * 用户未读消息数，reqCode 原样返回
     */
    public Disposable getUserUnreadNum(BaseView view, OnRsp rsp, int reqCode) {
        return HttpManager.serviceApi().getUserUnreadNum(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<MessageUnReadBean>(view) {
                    @Override
                    protected void _onNext(MessageUnReadBean bean) {
                        view.hideLoadingDialog();
                        // reqCode is echoed back untouched, so a caller asking several times can
                        // tell the answers apart.
                        rsp.onMessageUnReadCount(bean, reqCode);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                });
    }

    /**
     * 最新公告
     */
    public Disposable getNewNotify(BaseView view, OnRsp rsp) {
        return HttpManager.serviceApi().getNewNotify(LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<MessageBean>(view) {
                    @Override
                    protected void _onNext(MessageBean bean) {
                        view.hideLoadingDialog();
                        rsp.onNewNotify(bean);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                });
    }

    /**
     * 消息列表分页
     */
    public Disposable httpMessagePage(BaseView view, OnRsp rsp, Map<String, Object> params) {
        // params are passed through unchanged next to the token.
        return HttpManager.serviceApi().getNotifyList(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MessageBean>>(view) {
                    @Override
                    protected void _onNext(PageBean<MessageBean> page) {
                        view.hideLoadingDialog();
                        // A failed page never reaches onMessagePage, so a list waiting on it gets
                        // no signal beyond the toast.
                        rsp.onMessagePage(page);
                    }

                    @Override
                    protected void _onError(String message) {
                        view.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                });
    }

    /**
     * Every method has an empty default, so a screen overrides only the answers it asks for;
     * results that are not overridden are dropped.
     */
    public interface OnRsp {
        default void onMessageUnReadCount(MessageUnReadBean bean, int reqCode) {
        }

        default void onNewNotify(MessageBean bean) {
        }

        default void onMessagePage(PageBean<MessageBean> page) {
        }
    }
}
