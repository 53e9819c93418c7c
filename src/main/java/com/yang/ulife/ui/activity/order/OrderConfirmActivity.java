/*
 * Confirms a goods order and pays for it. The goods list arrives as JSON and is shown with its
 * item count and total, and the user's default address is loaded; onResume refreshes whether a
 * payment password exists and the consume-money ratio. Submitting either asks for the payment
 * password first (consume money or rush region, request code 200) and creates an already-paid
 * order, or creates an unpaid order and then offers Alipay, WeChat or balance payment. Balance
 * payment again sits behind a password (request code 208). Payment outcomes from the presenter or
 * PayController end on PayResultActivity.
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
import com.yang.ulife.ui.presenter.OrderConfirmPresenter;
import com.yang.ulife.ui.view.OrderConfirmView;
import com.yang.ulife.widget.adapter.GoodsConfirmAdapter;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import com.yang.ulife.widget.helper.CalculateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class OrderConfirmActivity extends BaseMvpActivity<ActivityOrderConfirmBinding, OrderConfirmPresenter> implements OrderConfirmView, PayController.PayCallBack {

    AddressEntity currentAddressEntity = null;
    List<GoodsConfirmEntity> goodsList;
    GoodsConfirmAdapter mAdapter;

    PayController mPayController;

    /**
     * Region passed in by the caller: -1 and 1 show the consume-money option, 2 sets isRush and 3
     * sets isIntegral in attemptSubmit. The value is sent with every order and forwarded to
     * PayResultActivity.
     */
    int region;

    /**
     * Flags sent as 0 or 1 with the order; attemptSubmit recomputes them on every submit, and the
     * code-200 branch of onActivityResult reuses them.
     */
    int isConsum = 0;
    int isIntegral = 0;
    int isRush = 0;
    /**
     * Kept current by onResume, so after coming back from PayPasswordSetActivity the next submit
     * opens the password screen instead of the tip dialog.
     */
    boolean isSetPayPwd = false;

    /**
     * Multiplier for the amount shown on the password screen when paying with consume money; it
     * stays 1 until the presenter replies, and a null reply resets it to 1.
     */
    float moneyRatio = 1f;

    public static void actionStart(Activity aty, List<GoodsConfirmEntity> goodsIds, int region) {
        Intent intent = new Intent(aty, OrderConfirmActivity.class);
        // The list is serialized to JSON for the intent, and beforeSetContentView decodes it with
        // a matching TypeToken, so both ends rely on the same GoodsConfirmEntity fields.
        Gson gson = new Gson();
        String json = gson.toJson(goodsIds);
        intent.putExtra("BEAN", json);
        intent.putExtra("INT", region);
        aty.startActivity(intent);
        AnimatorController.startFromRight(aty);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        region = getIntent().getIntExtra("INT", 0);
        String json = getIntent().getStringExtra("BEAN");
        Gson gson = new Gson();
        goodsList = gson.fromJson(json, new TypeToken<List<GoodsConfirmEntity>>() {
        }.getType());
        // An empty goods list reports true, since there is nothing to confirm.
        return goodsList.isEmpty();
    }

    @Override
    protected void initView() {
        setActivityTitle("确认订单");
        mPayController = new PayController(this);
        initRecyclerView();
        mBinding.layConsume.setVisibility(region == -1 || region == 1 ? View.VISIBLE : View.GONE);
        setData();
        mPresenter.getUserDefaultAddr();
        getFragmentManager();
        getSupportFragmentManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.isSetPayPwd();
        // Both queries run on every resume rather than once, because the user may leave to set a
        // password and then come back.
        mPresenter.getMoneyRatio(new MapParamsBuilder().put("type", 1).get());
    }

    /**
     * Sums the quantities and writes the same count and total into both the list header and the
     * bottom bar; e.g. two lines with quantities 2 and 3 show 共5件 twice.
     */
    private void setData() {
        int goodsNumber = 0;
        for (GoodsConfirmEntity entity : goodsList) {
            goodsNumber = goodsNumber + entity.getNum();
        }
        String total = getTotal();
        mBinding.tvNumber.setText(String.format("共%s件", goodsNumber));
        mBinding.tvTotal.setText(String.format("￥%s", total));
        mBinding.tvTotalNum2.setText(String.format("共%s件", goodsNumber));
        mBinding.tvTotalMoney.setText(String.format("￥%s", total));

    }

    private void initRecyclerView() {
        mAdapter = new GoodsConfirmAdapter(goodsList);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnSubmit,
                mBinding.layAddress,
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
            case R.id.layAddress:
                // Request code 100 is matched in onActivityResult, which decodes the chosen
                // address from the "BEAN" extra.
                AddressActivity.actionStartForSelect(mActivity, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing; data is read only after RESULT_OK.
        if (Activity.RESULT_OK != resultCode) return;
        if (requestCode == 100) {
            String json = data.getStringExtra("BEAN");
            Gson gson = new Gson();
            AddressEntity entity = gson.fromJson(json, new TypeToken<AddressEntity>() {
            }.getType());
            updateAddress(entity);
        }
        if (requestCode == 200) {
            String password = data.getStringExtra("payment_password");
            String remark = mBinding.etRemark.getText().toString();
            if (!TextUtils.isEmpty(password) && currentAddressEntity != null) {
                // attemptSubmit only asks for a password after an address is chosen, but a
                // recreated screen may not have reloaded it yet. An empty password creates no order.
                mPresenter.createOrderForLastPay(new MapParamsBuilder()
                        .put("addressId", currentAddressEntity.getId())
                        .put("isConsum", isConsum)
                        .put("isIntegral", isIntegral)
                        .put("isRush", isRush)
                        .put("orderType", 2)
                        .putStringNoEmpty("remarks", remark)
                        .put("region", region)
                        .put("jsonStr", getGoodsListJsonString())
                        .put("payPassword", password)
                        .get());
            }
        }

        if (requestCode == 208 && shoppingOrderEntity != null) {
            String password = data.getStringExtra("payment_password");
            // shoppingOrderEntity was stored in createOrderSuccess just before the password screen
            // was opened with code 208, and is lost when the screen is recreated.
            mPresenter.goPayBalance(new MapParamsBuilder()
                    .put("money", shoppingOrderEntity.getPayMoney())
                    .put("orderType", 2)
                    .put("payWay", 3)
                    .put("payPassword", password)
                    .put("transactionId", shoppingOrderEntity.getTransactionId())
                    .get());
        }
    }

    /**
     * Serialized afresh on each call, so the server receives the list as it stands at submit time.
     */
    String getGoodsListJsonString() {
        Gson gson2 = new Gson();
        String json = gson2.toJson(goodsList);
        LL.V("json:" + json);
        return json;
    }

    private void updateAddress(AddressEntity entity) {
        // A null entity leaves the previous choice and its labels untouched.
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
        // Flags are derived right before use from the checkbox and the region: region 2 gives
        // isRush 1, region 3 gives isIntegral 1, and any other region gives both 0.
        isConsum = mBinding.checkboxConsume.isChecked() ? 1 : 0;
        isIntegral = region == 3 ? 1 : 0;
        isRush = region == 2 ? 1 : 0;
        String remark = mBinding.etRemark.getText().toString();
        if (isConsum == 1 || isRush == 1) {
            String money = getTotal();
            // Consume money shows the total times moneyRatio, rounded half-up to two decimals;
            // e.g. a total of 10.00 with ratio 1.5 shows 15.00. Rush payment shows the plain
            // total. Only the displayed amount is scaled; the order itself is created later from
            // the code-200 result.
            String money2 = isConsum == 1 ? new BigDecimal(money).multiply(new BigDecimal(moneyRatio)).setScale(2, RoundingMode.HALF_UP).toString() : money;
            attemptStartPayPassword(money2, "请输入支付密码", isConsum == 1 ? "消费金" : isRush == 1 ? "余额" : "积分", 200);
        } else {
            // Without a password step the order is created unpaid, and createOrderSuccess then
            // offers the payment methods.
            mPresenter.createOrder(new MapParamsBuilder()
                    .put("addressId", currentAddressEntity.getId())
                    .put("isConsum", isConsum)
                    .put("isIntegral", isIntegral)
                    .put("isRush", isRush)
                    .put("orderType", 2)
                    .put("region", region)
                    .putStringNoEmpty("remarks", remark)
                    .put("jsonStr", getGoodsListJsonString())
                    .get());
        }
    }

    void attemptStartPayPassword(String total, String title, String moneyType, int requestCode) {
        // Without a stored password, no screen is opened for a result. The dialog's second button
        // (index 1) leads to setting a password, and the user must submit again afterwards.
        if (isSetPayPwd) {
            PaymentPasswordActivity.actionStartForResult(mActivity, total, title, moneyType, requestCode);
        } else {
            TextTipDialog dialog = new TextTipDialog(mActivity, "您还未设置支付密码,请前往设置", "", "取消", "前往设置");
            dialog.subscribe(index -> {
                if (index == 1) {
                    PayPasswordSetActivity.actionStart(mActivity);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void getUserDefaultAddrSuccess(AddressEntity entity) {
        updateAddress(entity);
    }


    /**
     * Holds the order between choosing balance payment and the code-208 password result; only that
     * choice writes it.
     */
    ShoppingOrderEntity shoppingOrderEntity;

    @Override
    public void createOrderSuccess(ShoppingOrderEntity origin) {

        PayWaySelectDialog dialog = new PayWaySelectDialog(mActivity, "立即支付", origin.getPayMoney());
        // Dialog ids map to payWay values: 1 is Alipay, 2 is WeChat and 3 is balance. Alipay and
        // WeChat request payment data at once, while balance first needs the password.
        dialog.subscribe(bean -> {
            switch (bean.getId()) {
                case 1:
                    mPresenter.goPayAli(new MapParamsBuilder()
                            .put("money", origin.getPayMoney())
                            .put("orderType", 2)
                            .put("payWay", 1)
                            .put("transactionId", origin.getTransactionId())
                            .get());
                    break;
                case 2:
                    mPresenter.goPayWeChat(new MapParamsBuilder()
                            .put("money", origin.getPayMoney())
                            .put("orderType", 2)
                            .put("payWay", 2)
                            .put("transactionId", origin.getTransactionId())
                            .get());
                    break;
                case 3:
                    shoppingOrderEntity = origin;
                    attemptStartPayPassword(origin.getPayMoney(), "余额支付", "余额", 208);
            }
        });
        dialog.show();
    }

    @Override
    public void goPayAliSuccess(String result) {
        // The presenter's result goes to PayController, which reports back through onPayCallBack.
        mPayController.reqAliAppPayment(result, mActivity);
    }

    @Override
    public void isSetPayPwd(Integer result) {
        isSetPayPwd = result == 1;
    }

    @Override
    public void getMoneyRatio(Float result) {
        this.moneyRatio = result == null ? 1 : result.floatValue();
    }

    @Override
    public void createOrderForLastPay(ShoppingOrderEntity origin) {
        // The order was already paid with the password when it was created, so no payment-method
        // dialog follows. Every goods order, whatever its region, is listed on the orders tab's
        // goods sub-tab (1).
        MainActivity.actionStart(mActivity, 2, 1);
        PayResultActivity.actionStart(mActivity, true, region);
    }

    @Override
    public void goPayWeChatSuccess(WxPaySession result) {
        mPayController.reqWxAppPayment(result, mActivity);
    }

    @Override
    public void goPayBalanceSuccess(String result) {
        // MainActivity is started first so that the result page ends up on top of it.
        MainActivity.actionStart(mActivity);
        PayResultActivity.actionStart(mActivity, true, region);
    }

    public String getTotal() {
        // Sums each line's price times quantity as BigDecimal, then passes the sum once more
        // through CalculateUtils.multiply with factor 1; e.g. lines of 2 × 9.90 and 1 × 5.00 add
        // 19.80 and 5.00.
        BigDecimal result = new BigDecimal(0);
        String temp;
        for (GoodsConfirmEntity entity : goodsList) {
            BigDecimal b2 = new BigDecimal(CalculateUtils.multiply(entity.getGoodsPrice().toString(), entity.getNum(), -1));
            result = result.add(b2);
        }
        temp = result.toString();
        temp = CalculateUtils.multiply(temp, 1, -1);
        return temp;
    }

    @Override
    public void onPayCallBack(PayResultCode code, PayWay payWay) {
        // Cancel only shows a toast and stays on this screen; success and error both open
        // PayResultActivity, and the boolean tells it which layout to show.
        switch (code) {
            case Pay_CANCEL:
                ToastUtils.showLong("支付取消！");
                break;
            case Pay_SUCCESS:
                onPaySuccess();
                break;
            case Pay_ERROR:
                PayResultActivity.actionStart(mActivity, false, region);
                break;
        }
    }

    private void onPaySuccess() {
        PayResultActivity.actionStart(mActivity, true, region);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a controller that was never created.
        if (mPayController != null) mPayController.release();
        super.onDestroy();
    }
}
