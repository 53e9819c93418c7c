/*
 * Logs the user in with a tel field and a password. It saves the returned LoginEntity through
 * LoginSp and then tells the view. The request carries no token, since it is the call that
 * produces the login. A loading dialog covers the request and is hidden on either outcome, and
 * failures show a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.LoginView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView mView) {
        super(mView);
    }

    public void reqLogin(String userName, String passWord) {
        // The keys "tel" and "passWord" are sent exactly as written; renaming them changes the
        // request body.
        Map<String, Object> map = new MapParamsBuilder()
                .put("tel", userName)
                .put("passWord", passWord)
                .get();
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi().reqLogin(map)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity loginEntity) {
                        mView.hideLoadingDialog();
                        // Saved before the view is notified, so code run from reqLoginSuccess
                        // already finds the new login in LoginSp.
                        LoginSp.putLoginEntity(loginEntity);
                        mView.reqLoginSuccess(loginEntity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
