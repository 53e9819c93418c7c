/*
 * Confirms a cart order for the ids passed in the intent, then takes the user through payment.
 * initView loads the default address and the goods. onResume refreshes whether a payment password
 * exists and the consumption-money ratio. Submitting either pays with consumption money,
 * collecting a password under request 200 and creating the order in onActivityResult, or creates
 * the order first and offers Alipay, WeChat or balance in a dialog. Alipay and WeChat finish
 * through PayController, which reports to onPayCallBack; balance collects a password under request
 * 208.
 */
package com.yang.ulife.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.LL;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityOrderConfirmBinding;
import com.yang.ulife.pay.PayController;
import com.yang.ulife.pay.PayResultCode;
import com.yang.ulife.pay.PayWay;
import com.yang.ulife.pay.wx.WxPaySession;
import com.yang.ulife.ui.activity.account.PayPasswordSetActivity;
import com.yang.ulife.ui.activity.mine.address.AddressActivity;
import com.yang.ulife.ui.presenter.CarOrderConfirmPresenter;
import com.yang.ulife.ui.view.CarOrderConfirmView;
import com.yang.ulife.widget.adapter.GoodsConfirmAdapter;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;
import com.yang.ulife.widget.bean.SimpleOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import com.yang.ulife.widget.helper.CalculateUtils;

import java.math.BigDecimal;
import java.util.List;

public class CarOrderConfirmActivity extends BaseMvpActivity<ActivityOrderConfirmBinding, CarOrderConfirmPresenter> implements CarOrderConfirmView, PayController.PayCallBack {

    GoodsConfirmAdapter mAdapter;
    List<GoodsConfirmEntity> goodsList;
    AddressEntity currentAddressEntity = null;
    PayController mPayController;
    /**
     * Flag sent with the order: 1 when the consumption checkbox was ticked at submit time,
     * otherwise 0.
     */
    int isConsum = 0;
    int isIntegral = 0;
    int isRush = 0;
    boolean isSetPayPwd = false;
    String orderIds;

    SimpleOrderEntity simpleOrderEntity;
    /**
     * Multiplier applied to the goods total for consumption-money payment. It stays 1.0 until
     * getMoneyRatio reports a value, and a null report also sets it back to 1.
     */
    float moneyRatio = 1.0f;

    public static void actionStart(Activity activity, String ids) {
        Intent it = new Intent(activity, CarOrderConfirmActivity.class);
        it.putExtra("STR", ids);
        activity.startActivity(it);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        orderIds = getIntent().getStringExtra("STR");
        // The returned flag depends only on whether the ids extra is missing or empty.
        return TextUtils.isEmpty(orderIds);
    }

    @Override
    protected void initView() {
        setActivityTitle("确认订单");
        // The controller gets this activity as its PayCallBack, so app payments started through it
        // end in onPayCallBack.
        mPayController = new PayController(this);
        initRecyclerView();
        mBinding.layConsume.setVisibility(View.VISIBLE);
        mPresenter.getUserDefaultAddr();
        mPresenter.getConfirmOrderData(new MapParamsBuilder().put("orderIds", orderIds).get());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both values are fetched again on every resume. After the user goes to
        // PayPasswordSetActivity and comes back, isSetPayPwd reflects the new password without
        // restarting this screen.
        mPresenter.isSetPayPwd();
        mPresenter.getMoneyRatio(new MapParamsBuilder().put("type",1).get());
    }

    private void setData() {
        // For example, two lines with quantities 1 and 3 give "共4件". The same count and total fill
        // both the summary and the bottom bar.
        int total_number = 0;
        for (GoodsConfirmEntity temp : goodsList) {
            total_number += temp.getNum();
        }
        String total_price = getTotal();
        mBinding.tvNumber.setText(String.format("共%s件", total_number));
        mBinding.tvTotal.setText(String.format("￥%s", total_price));
        mBinding.tvTotalNum2.setText(String.format("共%s件", total_number));
        mBinding.tvTotalMoney.setText(String.format("￥%s", total_price));
    }

    private void initRecyclerView() {
        mAdapter = new GoodsConfirmAdapter(goodsList);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit, mBinding.layAddress};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.layAddress:
                // onActivityResult matches request code 100 and reads the chosen address as JSON
                // from the BEAN extra.
                AddressActivity.actionStartForSelect(mActivity, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                AddressEntity addressEntity = new Gson().fromJson(data.getStringExtra("BEAN"), new TypeToken<AddressEntity>() {
                }.getType());
                updateAddress(addressEntity);
            }
            // Request 200 is consumption-money payment from attemptSubmit. An order is generated
            // only if a password came back and the address is known: attemptSubmit checks it
            // first, but a recreated screen may not have reloaded it yet.
            if (requestCode == 200) {
                String payment_password = data.getStringExtra("payment_password");
                String remarks = mBinding.etRemark.getText().toString();
                if (!TextUtils.isEmpty(payment_password) && currentAddressEntity != null) {
                    mPresenter.generateOrderForLastPay(new MapParamsBuilder().put("addressId", currentAddressEntity.getId())
                            .put("isConsum", isConsum)
                            .put("orderIds", orderIds)
                            .putStringNoEmpty("remarks", remarks)
                            .put("payPassword", payment_password).get());
                }
            }
            // Request 208 is balance payment. It relies on simpleOrderEntity, which is stored only
            // by choice 3 in generateOrderSuccess, and is lost when the screen is recreated.
            if (requestCode == 208 && simpleOrderEntity != null) {
                String payment_password = data.getStringExtra("payment_password");
                // Pays the stored order's amount from the balance, using orderType 2 and payWay 3,
                // which matches the dialog's third choice.
                mPresenter.goPayBalance(new MapParamsBuilder()
                        .put("money", simpleOrderEntity.getPayMoney().toString())
                        .put("orderType", 2)
                        .put("payWay", 3)
                        .put("payPassword", payment_password)
                        .put("transactionId", simpleOrderEntity.getTransactionId()).get());
            }
        }
    }

    private void updateAddress(AddressEntity entity) {
        // A null entity leaves the current address and its labels unchanged, so a failed lookup
        // cannot clear an earlier choice.
        if (entity == null) return;
        currentAddressEntity = entity;
        mBinding.tvInfo.setText(entity.getName() + "  " + entity.getTel());
        mBinding.tvAddress.setText(entity.getArea() + entity.getAddress());
    }

    private void attemptSubmit() {
        if (currentAddressEntity == null) {
            ToastUtils.showShort("请先选择收货地址");
            return;
        }
        isConsum = mBinding.checkboxConsume.isChecked() ? 1 : 0;

        String remarks = mBinding.etRemark.getText().toString();
        if (isConsum == 1) {
            if (goodsList == null) return;
            String total = getTotal();
            // The password screen shows the total times moneyRatio, rounded half-up to 2 places: a
            // total of 100.00 with a ratio of 0.5 gives 50.00. The order itself is created only
            // after the password comes back under request 200.
            attemptStartPayPassword(new BigDecimal(total).multiply(new BigDecimal(moneyRatio)).setScale(2, BigDecimal.ROUND_HALF_UP).toString(), "请输入支付密码", "消费金", 200);
        } else {
            // Without consumption money the order is created first, and generateOrderSuccess then
            // offers the payment methods.
            mPresenter.generateOrder(new MapParamsBuilder().put("addressId", currentAddressEntity.getId())
                    .put("isConsum", isConsum)
                    .put("orderIds", orderIds)
                    .putStringNoEmpty("remarks", remarks).get());
        }
    }

    void attemptStartPayPassword(String amount, String title, String cateogry, int REQ) {
        // isSetPayPwd comes from the latest isSetPayPwd callback. Until that callback arrives the
        // flag is false, so the user gets the set-password prompt.
        if (isSetPayPwd) {
            PaymentPasswordActivity.actionStartForResult(mActivity, amount, title, cateogry, REQ);
        } else {
            TextTipDialog textTipDialog = new TextTipDialog(mActivity, "您还未设置支付密码,请前往设置", "", "取消", "前往设置");
            textTipDialog.subscribe(data -> {
                // Only a result of 1 from the dialog opens PayPasswordSetActivity; any other
                // result does nothing here.
                if (data == 1) {
                    PayPasswordSetActivity.actionStart(mActivity);
                }
            });
            textTipDialog.show();
        }

    }


    @Override
    public void getUserDefaultAddrSuccess(AddressEntity data) {
        updateAddress(data);
    }

    @Override
    public void goPayAliSuccess(String data) {
        mPayController.reqAliAppPayment(data, mActivity);
    }

    @Override
    public void getConfirmOrderDataSuccess(List<GoodsConfirmEntity> data) {
        // A null list leaves goodsList unset, so setData and getTotal are not reached, and a
        // consumption-money submit returns early.
        if (data == null) return;
        goodsList = data;
        mAdapter.getData().clear();
        mAdapter.getData().addAll(data);
        mAdapter.notifyDataSetChanged();
        setData();
    }

    @Override
    public void generateOrderSuccess(SimpleOrderEntity data) {
        // Shows the amount and waits for a choice. Choice 1 asks the presenter for Alipay payment
        // data and choice 2 for a WeChat session. Choice 3 keeps this order and asks for a
        // password under request 208.
        PayWaySelectDialog dialog = new PayWaySelectDialog(mActivity, "立即支付", data.getPayMoney().toString() + "");
        dialog.subscribe(data2 -> {
            switch (data2.getId()) {
                case 1: {
                    mPresenter.goPayAli(new MapParamsBuilder().put("money", data.getPayMoney()).put("orderType", 2).put("payWay", 1).put("transactionId", data.getTransactionId()).get());
                }
                break;
                case 2: {
                    mPresenter.goPayWeChat(new MapParamsBuilder().put("money",data.getPayMoney()).put("orderType",2).put("payWay",2).put("transactionId",data.getTransactionId()).get());
                }
                break;
                case 3: {
                    // Kept for onActivityResult, which needs the amount and the transaction id
                    // once the password comes back.
                    simpleOrderEntity = data;
                    attemptStartPayPassword(data.getPayMoney().toString(), "余额支付", "余额", 208);
                }
                break;
            }
        });
        dialog.show();
    }

    @Override
    public void generateOrderForLastPay(SimpleOrderEntity data) {
        // Creating this order already carried the payment password, so no further payment step
        // follows: the main screen opens, followed by a success result.
        MainActivity.actionStart(mActivity, 2, 1);
        PayResultActivity.actionStart(mActivity, true, 1);
    }

    @Override
    public void isSetPayPwd(Integer data) {
        LL.V("isSetPayPwd:"+data);
        // Only 1 counts as a set password. Any other value keeps sending the user to the
        // set-password prompt.
        isSetPayPwd = data == 1;
    }

    @Override
    public void getMoneyRatio(Float data) {
        moneyRatio=data==null?1:data;
    }

    @Override
    public void goPayWeChatSuccess(WxPaySession data) {
        mPayController.reqWxAppPayment(data, mActivity);
    }

    @Override
    public void goPayBalanceSuccess(String data) {
            MainActivity.actionStart(mActivity);
            PayResultActivity.actionStart(mActivity, true, 1);
    }

    /**
     * Multiplies price by quantity for each line with CalculateUtils.multiply (passing -1) and
     * sums the products as BigDecimal. The sum goes through the same helper once more, times 1, so
     * the result takes that helper's format. goodsList must be non-null, and both callers reach
     * this only after the goods have loaded.
     */
    public String getTotal() {
        BigDecimal total_price_bd = new BigDecimal(0);
        String price;
        for (GoodsConfirmEntity temp : goodsList) {
            price = CalculateUtils.multiply(temp.getGoodsPrice().toString(), temp.getNum(), -1);
            total_price_bd = total_price_bd.add(new BigDecimal(price));
        }
        String total_price = CalculateUtils.multiply(total_price_bd.toString(), 1, -1);
        return total_price;
    }

    @Override
    public void onPayCallBack(PayResultCode resultCode, PayWay payWay) {
        // Only success, cancel and error are handled. Success and error both open the result
        // screen, with true or false; cancel only shows a toast.
        switch (resultCode) {
            case Pay_SUCCESS:
                onPaySuccess();
                break;
            case Pay_CANCEL:
                ToastUtils.showLong("支付取消！");
                break;
            case Pay_ERROR:
                PayResultActivity.actionStart(mActivity, false, 1);
                break;
        }
    }

    private void onPaySuccess() {
        PayResultActivity.actionStart(mActivity, true, 1);
    }

    @Override
    protected void onDestroy() {
        // Releases the controller before the base teardown. It is null only if initView never ran.
        if (mPayController != null) mPayController.release();
        super.onDestroy();
    }
}
