/*
 * Keeps session data current for the main view. It refreshes the token and stores it, and it
 * fetches a customer user id and stores that too. The token refresh is built here from
 * HttpManager.accountApi() with the current token. The id request goes through the shared AppApi,
 * which calls back onCustomerUserId. Both results go to LoginSp rather than to the view.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.LL;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.api.api.AppApi;
import com.yang.ulife.ui.view.MainView;

import java.util.Map;

public class MainPresenter extends BasePresenter<MainView> implements AppApi.OnAppApiRsp {

    /**
     * Created with the presenter; getCustomerUserId passes it the view and this presenter as the
     * OnAppApiRsp callback.
     */
    AppApi appApi = new AppApi();

    public MainPresenter(MainView mView) {
        super(mView);
    }

    /**
     * 刷新token并保存
     */
    public void refreshHeadToken(Map<String, Object> param) {
        mView.showLoadingDialog();
        // The current token from getToken() is sent along with param, and the string returned
        // replaces it through LoginSp.putToken.
        mDisposable.add(HttpManager.accountApi().refreshHeadToken(param, getToken())
                        .compose(RxHelper.handleResult())
                        .as(mView.bindAutoDispose())
                        .subscribeWith(new AppSubscriber<String>(mView) {
                            @Override
                            protected void _onNext(String token) {
                                mView.hideLoadingDialog();
                                // The new token is only persisted; the view gets no success
                                // callback.
                                LoginSp.putToken(token);
                            }
                            @Override
                            protected void _onError(String message) {
                                mView.hideLoadingDialog();
                                ToastUtils.showLong(message);
                            }
                        })
        );
    }

    /**
     * 获取customerUserId
     */
    public void getCustomerUserId() {
        mDisposable.add(appApi.getCustomerUserId(mView, this));
    }

    /**
     * Called by appApi with the fetched id, which is logged and written to LoginSp.
     */
    @Override
    public void onCustomerUserId(long customerUserId) {
        LL.V("onCustomerUserId:" + customerUserId);
        LoginSp.putCustomerId(customerUserId);
    }
}
