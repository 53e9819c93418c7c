/*
 * Presenter for the balance details screen: it fetches the user's totals by operation type from
 * the account API and passes them to XBalanceDetailsView. The request carries only the token, is
 * bound to the view's auto-dispose lifecycle and is tracked in mDisposable. Either outcome hides
 * the loading dialog, and a failure is shown as a long toast instead of reaching the view.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.XBalanceDetailsView;
import com.yang.ulife.widget.bean.TotalOptTypeEntity;

public class XBalanceDetailsPresenter extends BasePresenter<XBalanceDetailsView> {

    public XBalanceDetailsPresenter(XBalanceDetailsView view) {
        super(view);
    }

    public void getUserTotalOptType() {
        mDisposable.add(HttpManager.accountApi().getUserTotalOptType(getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<TotalOptTypeEntity>(mView) {


            @Override
            protected void _onNext(TotalOptTypeEntity totalOptTypeEntity) {
                mView.hideLoadingDialog();
                mView.getUserTotalOptTypeSuccess(totalOptTypeEntity);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }
        }));
    }
}
