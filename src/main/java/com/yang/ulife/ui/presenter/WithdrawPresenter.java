/*
 * Drives the withdrawal screen: getSystemParam fetches a backend parameter string, getBankCardList
 * loads the member's cards, isOpenId reports whether a WeChat openid is bound, and applyWithdraw
 * submits the request. For WeChat the view can chain isOpenId, then reqWxOpenId with an
 * authorization code, then saveOpenId with the openid it got; nothing here enforces that order.
 * Backend calls send the session token and are unwrapped by RxHelper.handleResult, while the
 * WeChat call only switches threads. All are bound to the view with bindAutoDispose and kept in
 * mDisposable, and failures only toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.WithdrawView;
import com.yang.ulife.widget.bean.CardEntity;
import com.yang.ulife.wxapi.WxAccessRsp;

import java.util.Map;

/**
 * Withdrawal to a bank card or to WeChat, including binding the WeChat openid.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawView> {

    /**
     * Sent as the app id and secret in each openid request.
     */
    static final String WX_APP_ID = "YOUR_WX_APP_ID";
    static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public WithdrawPresenter(WithdrawView view) {
        super(view);
    }

    /**
     * 获取系统参数
     */
    public void getSystemParam(Map<String, Object> params) {
        // Shows no dialog but hides one in both callbacks, so it can close a dialog another call
        // opened.
        mDisposable.add(HttpManager.serviceApi().getSystemParam(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(mView) {
                    @Override
                    protected void _onNext(String data) {
                        mView.hideLoadingDialog();
                        // The value reaches the view as a raw string; parsing is left to the view.
                        mView.getSystemParamSuccess(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 申请提现
     */
    public void applyWithdraw(Map<String, Object> params) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.serviceApi().applyWithdraw(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // The response body is ignored; reaching this callback is the only success
                        // signal.
                        mView.applyWithdrawSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 用户银行卡列表
     */
    public void getBankCardList(Map<String, Object> params) {
        // Shows no dialog for the card list, though both callbacks hide one.
        mDisposable.add(HttpManager.serviceApi().getBankCardList(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<CardEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<CardEntity> page) {
                        mView.hideLoadingDialog();
                        // Only the list part of the page reaches the view; the other paging fields
                        // are dropped.
                        mView.getBankCardListSuccess(page.getList());
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 是否已绑定微信openid，0 表示没有
     */
    public void isOpenId() {
        // Takes only the token, with no params map like the other calls.
        mDisposable.add(HttpManager.serviceApi().isOpenId(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Integer>(mView) {
                    @Override
                    protected void _onNext(Integer code) {
                        mView.hideLoadingDialog();
                        // The code is passed on unchanged; 0 means no openid is bound.
                        mView.isOpenIdSuccess(code);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 用微信授权code换取openid; the reply is WeChat's own JSON, not a TResponse.
     */
    public void reqWxOpenId(String code) {
        mView.showLoadingDialog();
        // ulife.wx, when set, replaces WeChat's token endpoint.
        String url = System.getProperty("ulife.wx", "https://api.weixin.qq.com/sns/oauth2/access_token");
        // The last argument is the OAuth2 grant type; io_main only moves work to the IO thread and
        // results to the main thread, with no result unwrapping.
        mDisposable.add(HttpManager.accountApi().reqWxLogin(url, WX_APP_ID, WX_APP_SECRET, code, "authorization_code")
                .compose(RxHelper.io_main())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<WxAccessRsp>(mView) {
                    @Override
                    protected void _onNext(WxAccessRsp rsp) {
                        mView.hideLoadingDialog();
                        // The view receives the whole parsed WeChat reply and takes the openid
                        // from it.
                        mView.reqWxOpenIdSuccess(rsp);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 保存微信openid
     */
    public void saveOpenId(Map<String, Object> params) {
        mView.showLoadingDialog();
        // Sends the openid the view obtained from reqWxOpenId.
        mDisposable.add(HttpManager.serviceApi().saveOpenId(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object entity) {
                        mView.hideLoadingDialog();
                        // The response body is ignored; the view is told only that the openid was
                        // saved.
                        mView.saveOpenIdSuccess();
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
