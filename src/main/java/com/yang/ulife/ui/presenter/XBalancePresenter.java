/*
 * Presenter for the balance screen that loads one page of money records from the account API and
 * hands the resulting PageBean to XBalanceView.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.XBalanceView;
import com.yang.ulife.widget.bean.MoneyRecord;

import java.util.Map;

public class XBalancePresenter extends BasePresenter<XBalanceView> {

    public XBalancePresenter(XBalanceView view) {
        super(view);
    }

    /**
     * The map is sent as-is together with the token, so the caller chooses the paging and filter
     * keys. The loading dialog is hidden on both paths. On failure only a long toast appears and
     * getMoneyRecordSuccess is not called. The subscription is bound to the view's auto-dispose
     * lifecycle and kept in mDisposable.
     */
    public void getMoneyRecord(Map<String, Object> map) {
        mDisposable.add(HttpManager.accountApi().getMoneyRecord(map, getToken()).compose(RxHelper.handleResult()).as(mView.bindAutoDispose()).subscribeWith(new AppSubscriber<PageBean<MoneyRecord>>(mView) {
            @Override
            protected void _onNext(PageBean<MoneyRecord> moneyRecordPageBean) {
                mView.hideLoadingDialog();
                mView.getMoneyRecordSuccess(moneyRecordPageBean);
            }

            @Override
            protected void _onError(String message) {
                mView.hideLoadingDialog();
                ToastUtils.showLong(message);
            }

        }));

    }
}
