/*
 * At launch, asks the server for a version string and records in AppHawk whether it equals this
 * app's version name. The request is sent without a token, with type set to 1 in its parameter
 * map. Only the stored flag changes; the view is not called except to hide the loading dialog.
 */
package com.yang.ulife.ui.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.ui.view.LaunchView;

import java.util.Map;

public class LaunchPresenter extends BasePresenter<LaunchView> {
    public LaunchPresenter(LaunchView mView) {
        super(mView);
    }

    public void getExamineVersionNum() {
        Map<String,Object> subjoinMap = new MapParamsBuilder().put("type",1).get();
        mDisposable.add(HttpManager.serviceApi().getExamineVersionNum(subjoinMap)
                .compose(RxHelper.handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(mView) {
                    @Override
                    protected void _onNext(String vo) {
                        mView.hideLoadingDialog();
                        // String.equals is exact. A matching version name stores true, and any
                        // difference, including case or a null result, stores false.
                        AppHawk.putIsCheckedVersion(AppUtils.getAppVersionName().equals(vo));
                    }

                    @Override
                    protected void _onError(String message) {
                        // Shows no toast, and the stored flag keeps its earlier value.
                        mView.hideLoadingDialog();
                    }
                }));
    }

}
