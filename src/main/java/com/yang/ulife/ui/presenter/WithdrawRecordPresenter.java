/*
 * Fetches one page of withdrawal records for the attached view. The request carries the caller's
 * paging params and the stored token, is unwrapped by RxHelper.handleResult, tied to the view's
 * lifecycle through bindAutoDispose, and kept in mDisposable. Either outcome hides the loading
 * dialog. A page goes to getWithdrawListSuccess, and an error message becomes a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.WithdrawRecordView;
import com.yang.ulife.widget.bean.WithdrawRecordEntity;

import java.util.Map;

/**
 * Pages through the user's withdrawal records.
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> {

    public WithdrawRecordPresenter(WithdrawRecordView view) {
        super(view);
    }

    /**
     * 提现记录
     */
    public void getWithdrawList(Map<String, Object> params) {
        mDisposable.add(HttpManager.serviceApi().getWithdList(params, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<WithdrawRecordEntity>>(mView) {
                    @Override
                    protected void _onNext(PageBean<WithdrawRecordEntity> pageBean) {
                        // The dialog is hidden in both callbacks, so it closes whether the page
                        // arrives or the request fails; the view hears of a failure only through
                        // the toast.
                        mView.hideLoadingDialog();
                        mView.getWithdrawListSuccess(pageBean);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
