/*
 * Loads a paged list of money records and the user's info for a records screen. getMoneyRecord
 * uses HttpManager.accountApi and queryUserInfo uses serviceApi. Both send the token with the
 * caller's map, close the loading dialog on either outcome, and show failures as a long toast.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.sp.LoginEntity;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.RecordView;
import com.yang.ulife.widget.bean.MoneyRecord;

import java.util.Map;

public class RecordPresenter extends BasePresenter<RecordView> {
    public RecordPresenter(RecordView mView) {
        super(mView);
    }

    /**
     * Opens no dialog itself. The whole PageBean of MoneyRecord items reaches the view unchanged,
     * so paging is left to the view.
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
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }

    /**
     * Returns the same LoginEntity type as MineTeamPresenter.reqUserInfo, but through
     * serviceApi.queryUserInfo, a separate endpoint. The result goes to queryUserInfoSuccess
     * without changes.
     */
    public void queryUserInfo(Map<String, Object> map) {
        mDisposable.add(HttpManager.serviceApi().queryUserInfo(map, getToken())
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<LoginEntity>(mView) {
                    @Override
                    protected void _onNext(LoginEntity loginEntity) {
                        mView.hideLoadingDialog();
                        mView.queryUserInfoSuccess(loginEntity);
                    }

                    @Override
                    protected void _onError(String s) {
                        mView.hideLoadingDialog();
                        ToastUtils.showLong(s);
                    }
                }));
    }
}
