/*
 * Loads a page of money records: the caller's map and the token go to the account API's
 * getMoneyRecord, and the whole PageBean is passed to the view's getMoneyRecordSuccess.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.DiamondView;
import com.yang.ulife.widget.bean.MoneyRecord;

import java.util.Map;

/**
 * 豆子
 */
public class DiamondPresenter extends BasePresenter<DiamondView> {
    public DiamondPresenter(DiamondView mView) {
        super(mView);
    }

    /**
     * No loading dialog is shown here, though both outcomes hide it. On failure the view gets no
     * callback, only a long toast with the message.
     */
    public void getMoneyRecord(Map<String, Object> map) {
        mDisposable.add(HttpManager.accountApi().getMoneyRecord(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<PageBean<MoneyRecord>>(mView) {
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
