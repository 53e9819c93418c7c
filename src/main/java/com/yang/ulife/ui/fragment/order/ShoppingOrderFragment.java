/*
 * Shopping order list split by status tabs, with payment started from the rows. Picking a tab
 * turns its position into the status filter and refreshes the list; every request goes through
 * reqPageList with that status, and pages come back to the page controller. A payment returns a
 * WeChat session, an Alipay request id or a balance result. The first two go to a PayController,
 * whose outcome arrives in onPayCallBack, and any success refreshes the list. Event bus messages
 * for a refresh code, a login or a payment password result also reload or update the list.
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
import com.yang.ulife.databinding.FragmentOrderShoppingBinding;
import com.yang.ulife.event.AppEvent;
import com.yang.ulife.event.LoginEvent;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.PayResultCode;
import com.yang.ulife.pay.PayWay;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.activity.order.ShoppingOrderDetailsActivity;
import com.yang.ulife.ui.presenter.ShoppingOrderPresenter;
import com.yang.ulife.ui.view.ShoppingOrderView;
import com.yang.ulife.widget.adapter.ShoppingOrderAdapter;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingOrderFragment extends SmartFragment<FragmentOrderShoppingBinding, ShoppingOrderPresenter, ShoppingOrderEntity, ShoppingOrderAdapter> implements ShoppingOrderView, PayController.PayCallBack {

    /**
     * Order matters: each label's position sets the status it sends, so "待付款" at position 1 sends
     * 0 and "拒绝退款" at position 10 sends 9.
     */
    String[] tab = {"全部", "待付款", "待发货", "待收货", "退款中","售后中","已退款","已完成","待开奖","未中奖","拒绝退款"};

    /**
     * -1 is the all-orders filter and is included in every list request.
     */
    int status = -1;

    /**
     * Created in initView and released in onDestroyView, so it lives as long as the view.
     */
    PayController mPayController;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTabLayout();
        // A rebuilt tab bar starts on the first tab, so the status follows it.
        setCurrentStatus(0);

        mPayController = new PayController(this);
        if (LoginSp.isLogin())
            reqPageList(1);
    }

    private void setTabLayout() {
        for (String s : tab) {
            mBinding.tlStatus.addTab(mBinding.tlStatus.newTab().setText(s));
        }

        // Both a new selection and a tap on the already selected tab reset the status and reload,
        // so reselecting acts as a manual refresh.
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

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume; the answer arrives in isSetPayPwd.
        if(LoginSp.isLogin()) mPresenter.isSetPayPwd(); // 是否设置支付密码
    }

    // Tab 0 (all) maps to status -1, the others to position - 1
    private void setCurrentStatus(int position) {
        status = position - 1;
    }

    @Override
    protected void setSmartView() {
        smartRefreshLayout = mBinding.smartRefreshLayout;
        recyclerView = mBinding.recyclerView;
    }

    @Override
    protected void onSmartItemClick(int position) {
        ShoppingOrderEntity item = mAdapter.getData().get(position);
        // Opens the details screen for the tapped order's id, looked up by position in the
        // adapter's current data.
        ShoppingOrderDetailsActivity.actionStart(mActivity,item.getId(),2);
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
    protected ShoppingOrderAdapter getAdapter() {
        // The adapter also receives the presenter, so it can issue order requests itself.
        return new ShoppingOrderAdapter(null,mPresenter);
    }

    void reqPageList(int page) {
        mPresenter.getMallOrderList(new MapParamsBuilder().put("status", status).put("currentPage", page).put("pageSize", 10).get());
    }


    @Override
    public void getMallOrderListSuccess(PageBean<ShoppingOrderEntity> entity) {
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
        ToastUtils.showShort("支付成功");
        smartRefreshLayout.autoRefresh();
    }


    @Override
    public void goPayAliSuccess(String mAlipayReqId) {
        mPayController.reqAliAppPayment(mAlipayReqId, mActivity);
    }

    @Override
    public void isSetPayPwd(Integer integer) {
        // Only the value 1 counts as set; any other value clears the flag.
        mAdapter.setSetPayPwd(integer==1);
    }

    @Override
    public void onPayCallBack(PayResultCode code, PayWay payWay) {

        // Success reloads the list, cancel and error only show a toast, and other codes do
        // nothing.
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
        // Only code 2 triggers a reload here; other codes are ignored.
        switch (event.getCode()) {
            case 2:
                smartRefreshLayout.autoRefresh();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent2(LoginEvent loginEvent) {
        // Reloads page 1 with the current tab's status after a login, since a logged-out start
        // requested nothing.
        reqPageList(1);
    }
    @Override
    public void refresh() {
        // A null binding means the view is not built yet, so the request is skipped.
        if (null != mBinding) {
            reqPageList(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent3(PaymentPasswordEvent event) {
        // Only password results with request code 300 belong to this list, and the adapter check
        // covers an event that arrives before the adapter exists.
        if(event.getRequestCode()==300&&mAdapter!=null){
            mAdapter.paymentPasswordResult(event);
        }
    }

    @Override
    public void onDestroyView() {
        // Released before the base teardown; this assumes initView ran and created the controller.
        mPayController.release();
        super.onDestroyView();
    }
}
