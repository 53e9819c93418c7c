/*
 * Loads the data for the ad income screen: user info, a page of money records, and a call that
 * credits ad money. Each method sends the caller's map, if any, with the token from getToken() to
 * the account or service API. It passes the request through RxHelper.handleResult(), ties it to
 * the view's lifecycle with bindAutoDispose(), and adds the subscription to mDisposable. Success
 * and failure both hide the loading dialog, and failures show the message in a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.AdIncomeView;
import com.yang.ulife.widget.bean.MoneyRecord;

import java.util.Map;

/**
 * 广告收益
 */
public class AdIncomePresenter extends BasePresenter<AdIncomeView> {
    public AdIncomePresenter(AdIncomeView mView) {
        super(mView);
    }

    /**
     * None of these three methods shows the loading dialog, so the caller must show it first if
     * one is wanted; the callbacks here only hide it.
     */
    public void reqUserInfo(Map<String,Object> map){
        mDisposable.add(HttpManager.accountApi().reqUserInfo(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity loginEntity) {
                        mView.hideLoadingDialog();
                        mView.reqUserInfoSuccess(loginEntity);
                    }
                    @Override
                    protected void _onError(String msg) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(msg);
                    }
                }));
    }

    public void getMoneyRecord(Map<String,Object> map){
        mDisposable.add(HttpManager.accountApi().getMoneyRecord(map,getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MoneyRecord>>(mView) {
                    @Override
                    protected void _onNext(PageBean<MoneyRecord> pageBean) {
                        mView.hideLoadingDialog();
                        mView.getMoneyRecordSuccess(pageBean);
                    }
                    @Override
                    protected void _onError(String msg) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(msg);
                    }
                }));
    }

    /**
     * Sends only the token. A successful result is discarded and the view gets no callback, so
     * only an error is visible to the user.
     */
    public void obtainAdAddMoney(){
        mDisposable.add(HttpManager.serviceApi().obtainAdAddMoney(getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<Object>(mView) {
                    @Override
                    protected void _onNext(Object o) {
                        mView.hideLoadingDialog();

                    }
                    @Override
                    protected void _onError(String msg) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(msg);
                    }
                }));
    }

}
