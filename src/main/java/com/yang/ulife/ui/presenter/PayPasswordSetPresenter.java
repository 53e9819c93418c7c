/*
 * Handles setting the payment password: one call requests an SMS code and the other submits the
 * new password, both through HttpManager.accountApi. Each opens the loading dialog and closes it
 * on either outcome. On success each calls a view method that takes no arguments, so the server
 * body is discarded; failures show a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.PayPasswordSetView;

import java.util.Map;

public class PayPasswordSetPresenter extends BasePresenter<PayPasswordSetView> {
    public PayPasswordSetPresenter(PayPasswordSetView mView) {
        super(mView);
    }

    /**
     * Sent without getToken(), unlike updatePayPassword, so the request carries only the map.
     */
    public void sendSmsCodeNoToken(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi().sendSmsCodeNoToken(map)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.sendSmsCodeNoTokenSuccess();
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Sends the token along with the map. The view learns only that the update succeeded, not what
     * the server returned.
     */
    public void updatePayPassword(Map<String, Object> map) {
        mView.showLoadingDialog();
        mDisposable.add(HttpManager.accountApi().updatePayPassword(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();
                        mView.updatePayPasswordSuccess();
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }
}
