/*
 * Backs the integral view with two token-authenticated account requests: a page of money records
 * and the user's latest info. Both use HttpManager.accountApi(), pass through
 * RxHelper.handleResult(), bind to the view's lifecycle and add their subscriber to mDisposable.
 * Neither opens a loading dialog, but both hide it on success and on error, and errors become a
 * long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.IntegralView;
import com.yang.ulife.widget.bean.MoneyRecord;

import java.util.Map;

public class IntegralPresenter extends BasePresenter<IntegralView> {
    public IntegralPresenter(IntegralView mView) {
        super(mView);
    }

    /**
     * 获取流水记录
     */
    public void getMoneyRecord(Map<String, Object> subjoinMap) {
        // subjoinMap carries the caller's paging and filter values, and the token is passed
        // separately. The page arrives as a PageBean of MoneyRecord and goes straight to the view.
        mDisposable.add(HttpManager.accountApi().getMoneyRecord(subjoinMap, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MoneyRecord>>(mView) {
                    @Override
                    protected void _onNext(PageBean<MoneyRecord> vo) {
                        mView.hideLoadingDialog();
                        mView.getMoneyRecordSuccess(vo);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

    /**
     * 获取用户最新信息
     */
    public void reqUserInfo(Map<String, Object> subjoinMap) {
        // The fresh LoginEntity is only passed to the view; it is not written to LoginSp here, so
        // stored login data stays as it was.
        mDisposable.add(HttpManager.accountApi().reqUserInfo(subjoinMap, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity loginEntity) {
                        mView.hideLoadingDialog();
                        mView.reqUserInfoSuccess(loginEntity);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }

}
