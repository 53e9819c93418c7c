/*
 * Shows one takeaway order with its list of goods and offers pay, refund and confirm-receipt
 * actions depending on the order status. The order id arrives as an intent extra, and every
 * onResume asks the presenter for the order. The presenter's success callback refills the adapter,
 * fills the totals and picks the buttons. Alipay and WeChat payments pass the returned data to
 * PayController, which reports to onPayCallBack. Balance payment goes through a password screen
 * whose result is handled in onActivityResult. Each successful action simply reloads the order.
 */
package com.yang.ulife.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityOrderDetailsWmBinding;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.PayResultCode;
import com.yang.ulife.pay.PayWay;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.presenter.OrderDetailsPresenter;
import com.yang.ulife.ui.view.OrderDetailsView;
import com.yang.ulife.widget.adapter.wm.WmOrderDetailsAdapter;
import com.yang.ulife.widget.bean.WmOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import com.yang.ulife.widget.helper.OrderHelper;

import java.math.BigDecimal;

public class WmOrderDetailsActivity extends BaseMvpActivity<ActivityOrderDetailsWmBinding, OrderDetailsPresenter>
        implements OrderDetailsView, PayController.PayCallBack {

    /**
     * Order id from the "LONG" extra; beforeSetContentView rejects anything that is not positive.
     */
    long orderId;
    /**
     * Fixed at 1 because no type extra is passed; refund forwards this field, while the info,
     * payment and confirm requests write 1 directly.
     */
    int orderType = 1;     // 1外卖
    /**
     * Set by getWmOrderInfoSuccess and null until then, which the click and result handlers check.
     */
    WmOrderEntity data;
    /**
     * Its list starts from null and is refilled in place on every load.
     */
    WmOrderDetailsAdapter mAdapter;
    PayController mPayController;

    /**
     * Only the id travels as an extra, under the "LONG" key that beforeSetContentView reads.
     */
    public static void actionStart(Activity activity, long orderId) {
        Intent starter = new Intent(activity, WmOrderDetailsActivity.class);
        starter.putExtra("LONG", orderId);
        activity.startActivity(starter);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        orderId = getIntent().getLongExtra("LONG", 0);
        // True only for a missing or non-positive id, since the default is 0.
        return orderId <= 0;
    }

    @Override
    protected void initView() {
        setActivityTitle("订单详情");
        initRecyclerView();
        mPayController = new PayController(this);
    }

    private void initRecyclerView() {
        mAdapter = new WmOrderDetailsAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in RefundActivity or on the payment
        // password screen.
        refreshOrderInfo();
    }

    void refreshOrderInfo() {
        mPresenter.getWmOrderInfo(new MapParamsBuilder()
                .put("orderId", orderId)
                .put("orderType", 1)
                .get());
    }

    //退货退款成功
    @Override
    public void refundSuccess() {
        // Refund, receipt confirmation and every payment success here end in refreshOrderInfo
        // alone.
        refreshOrderInfo();
    }

    @Override
    public void getWmOrderInfoSuccess(WmOrderEntity data) {
        this.data = data;
        mBinding.tvStatus.setText(OrderHelper.getWmOrderStatus(data.getStatus()));
        mBinding.tvStatus.setTextColor(OrderHelper.getWmOrderStatusColor(mActivity, data.getStatus()));
        mBinding.tvAddressName.setText(String.format("%s  %s",data.getConsigneeName(), data.getConsigneeTel()));
        mBinding.tvDescribe.setText(data.getConsigneeAddress());
        // The adapter's own list is cleared, refilled and then notified; a null goods list leaves
        // it empty.
        mAdapter.getData().clear();
        if (data.getGoods() != null) {
            mAdapter.getData().addAll(data.getGoods());
        }
        mAdapter.notifyDataSetChanged();
        mBinding.tvTotalMoney.setText(String.format("￥%s", data.getPayMoney()));
        // Rounds to two places half-up and then goes through float, so trailing zeros drop: 12.345
        // shows as 12.35 and 12.50 as 12.5, while tvTotalMoney prints the BigDecimal as it is.
        mBinding.tvTotalMoney2.setText(String.valueOf(data.getPayMoney().setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()));
        // The goods count is formatted into the total_pie string resource.
        mBinding.tvTotalCount.setText(String.format(getString(R.string.total_pie), String.valueOf(data.getGoodsNum())));
        mBinding.tvTransactionCode.setText(data.getTransactionId());
        mBinding.tvTime.setText(data.getAddTime());
        // An empty or missing pay time shows as "--".
        mBinding.tvPayTime.setText(TextUtils.isEmpty(data.getPayTime()) ? "--" : data.getPayTime());
        //根据请况显示订单状态
        setStatusAction(data);
    }

    // 确定收货
    @Override
    public void confirmReceiptSuccess(Object result) {
        refreshOrderInfo();
    }

    //支付宝创建订单成功
    @Override
    public void goPayAliSuccess(String payInfo) {
        // PayController runs the Alipay app payment with this string and reports the outcome to
        // onPayCallBack.
        mPayController.reqAliAppPayment(payInfo, mActivity);
    }

    //微信创建订单成功
    @Override
    public void goPayWeChatSuccess(WxPaySession session) {
        mPayController.reqWxAppPayment(session, mActivity);
    }

    //余额支付成功
    @Override
    public void goPayBalanceSuccess(String result) {
        refreshOrderInfo();
    }

    private void setStatusAction(WmOrderEntity data) {
        // Status 0 offers pay, 1 refund and 2 confirm; any other status hides layAction and leaves
        // the individual buttons untouched.
        switch (data.getStatus()) {
            case 0:
                mBinding.layAction.setVisibility(View.VISIBLE);
                mBinding.btnGoPay.setVisibility(View.VISIBLE);
                mBinding.btnRefund.setVisibility(View.GONE);
                mBinding.btnConfirm.setVisibility(View.GONE);
                break;
            case 1:
                mBinding.layAction.setVisibility(View.VISIBLE);
                mBinding.btnGoPay.setVisibility(View.GONE);
                mBinding.btnRefund.setVisibility(View.VISIBLE);
                mBinding.btnConfirm.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.layAction.setVisibility(View.VISIBLE);
                mBinding.btnGoPay.setVisibility(View.GONE);
                mBinding.btnRefund.setVisibility(View.GONE);
                mBinding.btnConfirm.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.layAction.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnRefund, mBinding.btnGoPay, mBinding.btnConfirm};
    }

    @Override
    protected void onBindClick(View view) {
        // Clicks are ignored whenever clickable() returns false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnRefund:
                RefundActivity.actionStart(mActivity, orderId, orderType);
                break;
            case R.id.btnGoPay:
                if (data == null) {
                    return;
                }
                // Only an unpaid order (status 0) opens the payment dialog.
                if (data.getStatus() != 0) {
                    return;
                }
                PayWaySelectDialog dialog = new PayWaySelectDialog(mActivity, "立即支付", data.getPayMoney().toString());
                dialog.subscribe(payway -> {
                    // Choice 1 requests an Alipay order, 2 a WeChat order, and 3 opens the
                    // password screen; the requests carry the transactionId and the money as a
                    // string.
                    switch (payway.getId()) {
                        case 1:
                            mPresenter.goPayAli(new MapParamsBuilder()
                                    .put("money", data.getPayMoney().toString())
                                    .put("orderType", 1)
                                    .put("payWay", 1)
                                    .put("transactionId", data.getTransactionId())
                                    .get());
                            break;
                        case 2:
                            mPresenter.goPayWeChat(new MapParamsBuilder()
                                    .put("money", data.getPayMoney().toString())
                                    .put("orderType", 1)
                                    .put("payWay", 2)
                                    .put("transactionId", data.getTransactionId())
                                    .get());
                            break;
                        case 3:
                            // Request code 205 is matched in onActivityResult, which sends the
                            // balance payment once a password comes back.
                            PaymentPasswordActivity.actionStartForResult(mActivity,
                                    data.getPayMoney().toString(),
                                    "余额支付",
                                    "", 205 );
                            break;
                    }
                });
                dialog.show();
                break;
            case R.id.btnConfirm:
                if (data == null) {
                    return;
                }
                // The id comes from the loaded entity, not from the orderId extra.
                mPresenter.confirmReceipt(new MapParamsBuilder()
                        .put("orderId", data.getId())
                        .put("orderType", 1)
                        .get());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the password screen ends here without sending any request.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 205: //余额支付
                // this.data is the order; the parameter data is the Intent that holds
                // "payment_password".
                if (this.data == null) {
                    break;
                }
                String mPayPassword = data.getStringExtra("payment_password");
                mPresenter.goPayBalance(new MapParamsBuilder()
                        .put("money", this.data.getPayMoney().toString())
                        .put("orderType", 1)
                        .put("payWay", 3)
                        .put("payPassword", mPayPassword)
                        .put("transactionId", this.data.getTransactionId())
                        .get());
                break;
        }
    }

    @Override
    public void onPayCallBack(PayResultCode code, PayWay way) {
        // Only success triggers a reload; cancel and error just show a toast, and other codes are
        // ignored.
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
            default:
                break;
        }
    }

    //支付成功
    private void onPaySuccess() {
        refreshOrderInfo();
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the null check covers a controller that was never
        // created.
        if (mPayController != null) mPayController.release();
        super.onDestroy();
    }
}
