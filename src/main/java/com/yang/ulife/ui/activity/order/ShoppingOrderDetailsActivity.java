/*
 * Shows one shopping order and lets the user pay for it, request a refund or confirm receipt. The
 * order id and type arrive as intent extras, and every onResume reloads the order through the
 * presenter. The presenter's success callback fills the views, stores the entity in data and picks
 * which action buttons show. Alipay and WeChat requests return payment data that PayController
 * turns into an app payment, whose result comes back to onPayCallBack. Balance payment first
 * collects a password from a separate screen and sends the request from onActivityResult. Each
 * successful action reloads the order and posts an AppEvent.
 */
package com.yang.ulife.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityOrderDetailsShoppingBinding;
import com.yang.ulife.event.AppEvent;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.PayResultCode;
import com.yang.ulife.pay.PayWay;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.presenter.OrderDetailsPresenter;
import com.yang.ulife.ui.view.OrderDetailsView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import com.yang.ulife.widget.helper.OrderHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     @intro: 购物订单详情
 * </pre>
 */
public class ShoppingOrderDetailsActivity extends BaseMvpActivity<ActivityOrderDetailsShoppingBinding, OrderDetailsPresenter>
        implements OrderDetailsView, PayController.PayCallBack {

    /**
     * Order id from the "LONG" extra; beforeSetContentView only accepts positive values.
     */
    long orderId;
    /**
     * Read from the "INT" extra (0 when absent) and sent with the info request and to
     * RefundActivity.
     */
    int orderType;     // 2购物
    /**
     * Last order loaded by getOrderInfoSuccess; it is null until the first load, so the click and
     * result handlers check it before use.
     */
    ShoppingOrderEntity data;
    /**
     * Created in initView with this activity as its PayCallBack and released in onDestroy.
     */
    PayController mPayController;

    /**
     * The extras are keyed "LONG" and "INT", and beforeSetContentView reads the same keys, so the
     * two must change together.
     */
    public static void actionStart(Activity activity, long orderId, int orderType) {
        Intent starter = new Intent(activity, ShoppingOrderDetailsActivity.class);
        starter.putExtra("LONG", orderId);
        starter.putExtra("INT", orderType);
        activity.startActivity(starter);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        orderId = getIntent().getLongExtra("LONG", 0);
        orderType = getIntent().getIntExtra("INT", 0);
        // True only when no positive id arrived; a missing extra reads as 0 and so also gives
        // true.
        return orderId <= 0;
    }

    @Override
    protected void initView() {
        setActivityTitle("订单详情");
        mPayController = new PayController(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from RefundActivity or the payment
        // password screen shows the current order state.
        refreshOrderInfo();
    }

    @Override
    public void getOrderInfoSuccess(ShoppingOrderEntity data) {
        this.data = data;
        mBinding.tvStatus.setText(OrderHelper.getShoppingOrderStatus(data.getStatus()));
        mBinding.tvAddressName.setText(String.format("%s  %s",data.getConsigneeName(), data.getConsigneeTel()));
        mBinding.tvDescribe.setText(data.getConsigneeAddress());
        Glide.with(mActivity).load(data.getGoodsImg()).into(mBinding.ivAvatar);
        mBinding.tvGoodsName.setText(data.getGoodsName());
        // The unit price is a format argument to the _Rmb string resource, while the total below
        // is prefixed with ￥ directly.
        mBinding.tvPrice.setText(getResources().getString(R.string._Rmb, data.getUnitPrice()));
        mBinding.tvGoodsName.setText(data.getGoodsName());
        mBinding.tvNum.setText(String.format("x%s", data.getNum()));
        mBinding.tvTotalMoney.setText(String.format("￥%s", data.getPayMoney()));
        mBinding.tvTransactionCode.setText(data.getTransactionId());
        mBinding.tvTime.setText(data.getAddTime());

        // The points row is hidden when the value is empty or parses to zero or less, so "0" hides
        // it and "12.5" shows that text unchanged.
        if (TextUtils.isEmpty(data.getPayIntegral())
                || Float.parseFloat(data.getPayIntegral()) <= 0) {
            mBinding.layIntegral.setVisibility(View.GONE);
        } else {
            mBinding.layIntegral.setVisibility(View.VISIBLE);
            mBinding.tvIntegral.setText(data.getPayIntegral());
        }

        //根据请况显示订单状态
        setStatusAction(data);
    }

    /**
     * Status 0 shows pay, 1 (paid) shows refund and 2 shows confirm receipt. Any other status hides the
     * whole action bar and leaves the single buttons as they were.
     */
    private void setStatusAction(ShoppingOrderEntity data) {
        switch (data.getStatus()) {
            case 0:
                mBinding.layAction.setVisibility(View.VISIBLE);
                mBinding.btnGoPay.setVisibility(View.VISIBLE);
                mBinding.btnRefund.setVisibility(View.GONE);
                mBinding.btnConfirm.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.layAction.setVisibility(View.VISIBLE);
                mBinding.btnGoPay.setVisibility(View.GONE);
                mBinding.btnRefund.setVisibility(View.GONE);
                mBinding.btnConfirm.setVisibility(View.VISIBLE);
                break;
            case 1:
                mBinding.layAction.setVisibility(View.VISIBLE);
                mBinding.btnGoPay.setVisibility(View.GONE);
                mBinding.btnRefund.setVisibility(View.VISIBLE);
                mBinding.btnConfirm.setVisibility(View.GONE);
                break;
            default:
                mBinding.layAction.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sends the id and the type field; the answer arrives in getOrderInfoSuccess, which redraws
     * the whole screen.
     */
    void refreshOrderInfo() {
        mPresenter.getOrderInfo(new MapParamsBuilder()
                .put("orderId", orderId)
                .put("orderType", orderType)
                .get());
    }

    //退货退款成功
    @Override
    public void refundSuccess() {
        // Reloads this order and, through eventRefresh, lets other EventBus subscribers react to
        // the change.
        refreshOrderInfo();
        eventRefresh();
    }

    //确定收货成功
    @Override
    public void confirmReceiptSuccess(Object result) {
        refreshOrderInfo();
        eventRefresh();
    }

    //支付宝创建订单成功
    @Override
    public void goPayAliSuccess(String payInfo) {
        // The returned payment string goes to PayController, and its outcome comes back to
        // onPayCallBack on this activity.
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
        // Balance payment has no PayController step, so its success reloads the order and posts
        // the event directly.
        refreshOrderInfo();
        eventRefresh();
    }

    @Override
    protected View[] getClickViews() {
        // These three buttons are the views routed to onBindClick.
        return new View[]{mBinding.btnRefund, mBinding.btnGoPay, mBinding.btnConfirm};
    }

    // 点击事件
    @Override
    protected void onBindClick(View view) {
        // Every click is dropped when clickable() returns false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnRefund:
                RefundActivity.actionStart(mActivity, orderId, orderType);
                break;
            case R.id.btnGoPay:
                // Paying needs a loaded order that is still in status 0, so tapping the button
                // after the order has changed state does nothing.
                if (data == null) {
                    return;
                }
                if (data.getStatus() != 0) {
                    return;
                }
                PayWaySelectDialog dialog = new PayWaySelectDialog(mActivity, "立即支付", data.getPayMoney().toString());
                dialog.subscribe(payway -> {
                    // Dialog choice 1 requests an Alipay order, 2 a WeChat order and 3 opens the
                    // password screen for balance payment. These requests send orderType 2 as a
                    // constant rather than the orderType field.
                    switch (payway.getId()) {
                        case 1:
                            mPresenter.goPayAli(new MapParamsBuilder()
                                    .put("money", data.getPayMoney().toString())
                                    .put("orderType", 2)
                                    .put("payWay", 1)
                                    .put("transactionId", data.getTransactionId())
                                    .get());
                            break;
                        case 2:
                            mPresenter.goPayWeChat(new MapParamsBuilder()
                                    .put("money", data.getPayMoney().toString())
                                    .put("orderType", 2)
                                    .put("payWay", 2)
                                    .put("transactionId", data.getTransactionId())
                                    .get());
                            break;
                        case 3:
                            // Request code 205 must match the case in onActivityResult, which
                            // sends the balance payment with the entered password.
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
                // Uses the id from the loaded entity rather than the orderId extra.
                mPresenter.confirmReceipt(new MapParamsBuilder()
                        .put("orderId", data.getId())
                        .put("orderType", 2)
                        .get());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed password entry returns here without sending any request.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 205: //余额支付
                // this.data is the loaded order; the parameter data is the returned Intent, which
                // carries the password under "payment_password".
                if (this.data == null) {
                    break;
                }
                String mPayPassword = data.getStringExtra("payment_password");
                mPresenter.goPayBalance(new MapParamsBuilder()
                        .put("money", this.data.getPayMoney())
                        .put("orderType", 2)
                        .put("payWay", 3)
                        .put("payPassword", mPayPassword)
                        .put("transactionId", this.data.getTransactionId())
                        .get());
                break;
        }
    }

    @Override
    public void onPayCallBack(PayResultCode code, PayWay way) {
        // Success reloads and posts the refresh event, cancel and error only show a toast, and any
        // other code is ignored.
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
        eventRefresh();
    }

    void eventRefresh() {
        // Posted on the default EventBus with code 2 so that other subscribers can react to the
        // changed order.
        EventBus.getDefault().post(new AppEvent(2));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the null check covers the case where initView never ran
        // and the controller was never created.
        if (mPayController != null) mPayController.release();
        super.onDestroy();
    }
}
