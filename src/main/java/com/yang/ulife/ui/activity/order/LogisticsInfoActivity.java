/*
 * Shows the carrier and tracking number for one order and lists its tracking entries. actionStart
 * puts the order id into the intent, and beforeSetContentView reads it back. initView then
 * prepares the list and sends one request with that id and the login token. The reply fills the
 * two header fields and replaces the adapter's rows.
 */
package com.yang.ulife.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.StatusBarUtils;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.databinding.ActivityLogisticsInfoBinding;
import com.yang.ulife.widget.adapter.LogisticAdapter;
import com.yang.ulife.widget.bean.LogisticBean;
import com.yang.ulife.widget.bean.LogisticInfoBean;

import java.util.Map;

public class LogisticsInfoActivity extends BaseActivity<ActivityLogisticsInfoBinding> {

    long  orderId;
    LogisticAdapter mAdapter;

    /**
     * The id travels under the key "LONG", the same key beforeSetContentView reads, so changing
     * one requires changing the other.
     */
    public static void actionStart(Activity aty, long orderId) {
        Intent intent = new Intent(aty, LogisticsInfoActivity.class);
        intent.putExtra("LONG", orderId);
        aty.startActivity(intent);
        AnimatorController.startFromRight(aty);
    }

    @Override
    protected boolean beforeSetContentView() {
        orderId = getIntent().getLongExtra("LONG", 0);
        // Reports true when no positive id arrived; a missing extra falls back to 0 and so counts
        // as missing.
        return orderId <= 0;
    }

    @Override
    protected void setStatusBarAboveM(View bar) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(bar, getResources().getColor(R.color.transparent), 255);
    }

    @Override
    protected void initView() {
        setActivityTitle("物流信息");
        initRecyclerView();
        // Runs after initRecyclerView so that mAdapter exists by the time the reply arrives.
        queryLogistics(new MapParamsBuilder().put("orderId", orderId).get());
    }

    private void initRecyclerView() {
        mAdapter = new LogisticAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void queryLogistics(Map<String, Object> params) {
        addDisposable(HttpManager.serviceApi()
                .queryLogistics(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<LogisticInfoBean>(this) {
                    @Override
                    protected void _onNext(LogisticInfoBean bean) {
                        hideLoadingDialog();
                        mBinding.tvAdName.setText(bean.getCompanyName());
                        mBinding.tvTid.setText(bean.getNumber());
                        // Old rows are cleared even when the reply has no list, so a null list
                        // leaves the screen empty rather than stale.
                        mAdapter.getData().clear();
                        if (bean.getResultList() != null) {
                            for (int i = 0; i < bean.getResultList().size(); i++) {
                                // Tags every entry from its index and the list size before the
                                // rows reach the adapter, so an entry's type depends on where it
                                // sits, not on its content.
                                bean.getResultList().get(i).setType(LogisticBean.getType(i, bean.getResultList().size()));
                            }
                            mAdapter.getData().addAll(bean.getResultList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Errors only dismiss the loading dialog and show the message; the header
                        // and list keep whatever they held.
                        hideLoadingDialog();
                        ToastUtils.showLong(message);
                    }
                }));
    }
}
