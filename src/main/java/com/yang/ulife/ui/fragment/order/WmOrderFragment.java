/*
 * Paged order list split into nine status tabs, with payment started from the rows. Each tab
 * position maps to a status filter that reqPageList sends with every page request, and result
 * pages come back through getTakeOrderListSuccess to the page controller. WeChat and Alipay
 * payments are handed to a PayController, whose outcome returns in onPayCallBack. A balance
 * payment is started here from a password event and confirmed in goPayBalanceSuccess. Successful
 * payments, receipt confirmations, a refresh event and a login all reload the list.
 */
package com.yang.ulife.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.solnelor.payment.activity.PaymentPasswordEvent;
import com.yang.base.base.smart.SmartFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.http.surpport.PageBean;
import com.yang.ulife.databinding.FragmentOrderWmBinding;
import com.yang.ulife.event.AppEvent;
import com.yang.ulife.event.LoginEvent;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.PayResultCode;
import com.yang.ulife.pay.PayWay;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.activity.order.WmOrderDetailsActivity;
import com.yang.ulife.ui.presenter.WmOrderPresenter;
import com.yang.ulife.ui.view.WmOrderView;
import com.yang.ulife.widget.adapter.wm.WmOrderAdapter;
import com.yang.ulife.widget.bean.WmOrderEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WmOrderFragment extends SmartFragment<FragmentOrderWmBinding, WmOrderPresenter, WmOrderEntity, WmOrderAdapter> implements WmOrderView, PayController.PayCallBack {

    /**
     * Nine labels whose order fixes the status each one sends, as mapped in setCurrentStatus.
     */
    String[] tab = {"全部", "未支付", "已支付", "送货中", "已完成", "已取消", "退款中", "已退款", "拒绝退款"};
    /**
     * -1 means all orders and is sent with every list request.
     */
    int status = -1;

    /**
     * Lives from initView to onDestroyView.
     */
    PayController mPayController;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // A recreated view shows the first tab selected, so the status follows it.
        setCurrentStatus(0);
        // Tabs are added before the listener is attached, so adding them does not fire a reload.
        initTabLayout();
        mPayController = new PayController(this);
        if (LoginSp.isLogin()) reqPageList(1);
    }

    private void initTabLayout() {
        for (String s : tab) {
            mBinding.tlStatus.addTab(mBinding.tlStatus.newTab().setText(s));
        }

        // Selecting or reselecting a tab updates the status and reloads, so tapping the current
        // tab refreshes it.
        mBinding.tlStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentStatus(tab.getPosition());
                smartRefreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setCurrentStatus(tab.getPosition());
                smartRefreshLayout.autoRefresh();
            }
        });
    }

    private void setCurrentStatus(int position) {
        // Each position p from 0 to 8 maps to p - 1, so tab 5 ("已取消") filters by status 4; a
        // position outside 0 to 8 leaves the status unchanged.
        switch (position) {
            case 0:
                status = -1;
                break;
            case 1:
                status = 0;
                break;
            case 2:
                status = 1;
                break;
            case 3:
                status = 2;
                break;
            case 4:
                status = 3;
                break;
            case 5:
                status = 4;
                break;
            case 6:
                status = 5;
                break;
            case 7:
                status = 6;
                break;
            case 8:
                status = 7;
                break;
        }
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        // Opens details for the tapped order's id, looked up by position in the adapter's data.
        WmOrderEntity entity = mAdapter.getData().get(position);
        WmOrderDetailsActivity.actionStart(mActivity, entity.getId());
    }

    @Override
    protected void onSmartLoadMore(int page) {
        reqPageList(page);
    }

    @Override
    protected void onSmartRefresh() {
        reqPageList(1);
    }

    @Override
    protected WmOrderAdapter getAdapter() {
        // The presenter is shared with the adapter so rows can issue requests, and the adapter
        // tracks the order being handled, which the password handler reads back.
        return new WmOrderAdapter(null, mPresenter);
    }

    void reqPageList(int page) {
        // Filters by the current tab's status at 10 rows per page.
        mPresenter.getTakeOrderList(new MapParamsBuilder()
                .put("currentPage", page)
                .put("pageSize", 10)
                .put("status", status)
                .get());
    }

    @Override
    public void getTakeOrderListSuccess(PageBean<WmOrderEntity> entity) {
        pageController.makeData(entity);
    }

    @Override
    public void confirmReceiptSuccess(Object data) {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void goPayWeChatSuccess(WxPaySession mPayResult) {
        mPayController.reqWxAppPayment(mPayResult, mActivity);
    }

    @Override
    public void goPayBalanceSuccess(String bean) {
        // Reached after the password-event request below; the reload shows the order's new status.
        ToastUtils.showShort("余额支付成功");
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void goPayAliSuccess(String mAlipayReqId) {
        mPayController.reqAliAppPayment(mAlipayReqId, mActivity);
    }

    @Override
    public void onPayCallBack(PayResultCode code, PayWay payWay) {

        // Success reloads the list, cancel and error show a toast, and other codes do nothing.
        switch (code) {
            case Pay_SUCCESS:
                onPaySuccess();
                break;
            case Pay_CANCEL:
                ToastUtils.showLong("支付取消！");
                break;
            case Pay_ERROR:
                ToastUtils.showLong("支付错误！");
                break;
        }
    }

    private void onPaySuccess() {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(AppEvent event) {
        // Only code 1 reloads this list, while the shopping list listens for code 2.
        switch (event.getCode()) {
            case 1:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * EventBus picks among the three onEvent1 overloads by event type, so this one runs only for
     * login events and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(LoginEvent loginEvent) {
        reqPageList(1);
    }

    // Pays the selected unpaid order from the balance with the entered password
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent1(PaymentPasswordEvent event) {
        // Only password results with request code 206 are meant for this list.
        if (event.getRequestCode() == 206) {
            String value = event.getValue();
            WmOrderEntity handleBean = mAdapter.getHandleBean();
            // Pays only when an order is being handled and its status is 0, the value the "未支付"
            // tab filters by; otherwise the password is dropped.
            if (handleBean != null && handleBean.getStatus() == 0) {
              // The amount is sent as text from getPayMoney, and the result arrives in
              // goPayBalanceSuccess.
              mPresenter.goPayBalance(new MapParamsBuilder()
                                .put("money", handleBean.getPayMoney().toString())
                                .put("orderType", 1)
                                .put("payWay", 3)
                                .put("payPassword", value)
                                .put("transactionId", handleBean.getTransactionId())
                                .get());
            }
        }
    }

    @Override
    public void refresh() {
        // Skipped while the binding is null, before the view exists.
        if (null != mBinding) {
            reqPageList(1);
        }
    }

    @Override
    public void onDestroyView() {
        // Assumes initView ran and created the controller.
        mPayController.release();
        super.onDestroyView();
    }
}
