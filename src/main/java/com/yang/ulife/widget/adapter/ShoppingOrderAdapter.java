/*
 * Lists shopping orders with load-more and per-status action buttons, and handles those buttons
 * itself as the item-child click listener. setStatusAction decides which buttons a row shows, and
 * onItemChildClick turns a press into a presenter call or a screen start. Balance payment is split
 * in two: the chosen order is kept in tempItem and the password screen is opened for result, then
 * paymentPasswordResult sends the balance payment with the returned password. Whether the password
 * screen or a set-password prompt appears depends on isSetPayPwd, which the caller supplies
 * through setSetPayPwd.
 */
package com.yang.ulife.widget.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.solnelor.payment.activity.PaymentPasswordEvent;
import com.yang.base.base.BaseAdapter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.account.PayPasswordSetActivity;
import com.yang.ulife.ui.activity.order.LogisticsInfoActivity;
import com.yang.ulife.ui.activity.order.RefundActivity;
import com.yang.ulife.ui.activity.order.ReturnActivity;
import com.yang.ulife.ui.activity.order.ShoppingOrderDetailsActivity;
import com.yang.ulife.ui.presenter.ShoppingOrderPresenter;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import com.yang.ulife.widget.helper.OrderHelper;

import java.util.List;

/**
 * 购物订单适配器
 *
 */
public class ShoppingOrderAdapter extends BaseAdapter<ShoppingOrderEntity> implements LoadMoreModule, OnItemChildClickListener {
    /**
     * Receives the confirm-receipt and payment requests, each of which sends orderType 2.
     */
    ShoppingOrderPresenter mPresenter;
    /**
     * Order whose balance payment waits for the password screen, read later by
     * paymentPasswordResult.
     */
    ShoppingOrderEntity tempItem;
    /**
     * Defaults to false, so until setSetPayPwd(true) is called, balance payment only shows the
     * set-password prompt.
     */
    boolean isSetPayPwd = false;

    public ShoppingOrderAdapter(List<ShoppingOrderEntity> shoppingList, ShoppingOrderPresenter mPresenter) {
        super(R.layout.item_order_shopping, shoppingList);
        this.mPresenter = mPresenter;
        // Only these ids produce onItemChildClick calls, so a new button must be added here as
        // well.
        addChildClickViewIds(R.id.btnToPay, R.id.btnRefund, R.id.btnConfirm, R.id.btnDetails,R.id.btnRefundGoods,R.id.btnViewLogistics);
        setOnItemChildClickListener(this);
    }

    public void setSetPayPwd(boolean setPayPwd) {
        isSetPayPwd = setPayPwd;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingOrderEntity item) {
        holder.setText(R.id.tvTitle, item.getGoodsName());
        // The amount is shown with a ￥ prefix and the quantity as "x" plus the count, e.g. "x2".
        holder.setText(R.id.tvPrice, String.format("￥%s", item.getPayMoney()));
        holder.setText(R.id.tvNum, "x"+item.getNum());
        setStatusAction(holder, item);

        Glide.with(getContext()).load(item.getGoodsImg()).into(((ImageView) holder.getView(R.id.ivAvatar)));
    }

    private void setStatusAction(BaseViewHolder holder, ShoppingOrderEntity item) {
        int status = item.getStatus();
        holder.setText(R.id.tvStatus, OrderHelper.getShoppingOrderStatus(status));
        holder.setTextColor(R.id.tvStatus, OrderHelper.getShoppingOrderStatusColor(getContext(), status));

        // Every button is hidden first so a reused row keeps none from its previous order; the
        // switch then reveals only those for this status.
        holder.setGone(R.id.viewSpacing, true);
        holder.setGone(R.id.btnToPay, true);
        holder.setGone(R.id.btnConfirm, true);
        holder.setGone(R.id.btnRefund, true);
        holder.setGone(R.id.btnRefundGoods,true);
        holder.setGone(R.id.btnViewLogistics,true);
        holder.setGone(R.id.btnDetails, true);

        // Status 0 offers pay and details, status 1 refund and details, and status 2 confirm,
        // return and logistics but no details. Any other status shows details only.
        switch (status){
            case 0:
                holder.setGone(R.id.btnToPay, false);
                holder.setGone(R.id.btnDetails, false);
                break;
            case 1:
                holder.setGone(R.id.btnRefund, false);
                holder.setGone(R.id.btnDetails, false);
                break;
            case 2:
                holder.setGone(R.id.btnConfirm, false);
                holder.setGone(R.id.btnRefundGoods, false);
                holder.setGone(R.id.btnViewLogistics, false);
                break;
            default:
                holder.setGone(R.id.btnDetails, false);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter data directly, so the entity comes from the same list the
        // row was bound from.
        ShoppingOrderEntity item = getData().get(position);
        switch (view.getId()) {
            case R.id.btnConfirm:            //确认收货
                mPresenter.confirmReceipt(new MapParamsBuilder().put("orderId",item.getId()).put("orderType",2).get());
                break;
            case R.id.btnToPay:              //去支付
                // Pay is acted on only for status 0, the only status that shows this button.
                if (item.getStatus() != 0) return;
                PayWaySelectDialog dialog = new PayWaySelectDialog(getContext(), "立即支付", item.getPayMoney().toString());
                dialog.subscribe(payWay -> {
                    // The chosen way's id also becomes payWay in the request. Ids 1 and 2 go
                    // straight to the presenter; id 3 needs the password first.
                    switch (payWay.getId()) {
                        case 1:
                            mPresenter.goPayAli(new MapParamsBuilder().put("money", item.getPayMoney().toString()).put("orderType",2).put("payWay",1).put("transactionId", item.getTransactionId()).get());
                            break;
                        case 2:
                            mPresenter.goPayWeChat(new MapParamsBuilder().put("money", item.getPayMoney().toString()).put("orderType",2).put("payWay",2).put("transactionId", item.getTransactionId()).get());
                            break;
                        case 3:
                            // The password result arrives later through paymentPasswordResult, so
                            // the order is kept here.
                            tempItem = item;
                            // 300 is passed through as the code for the password screen, which is
                            // started for result.
                            attemptStartPayPassword(item.getPayMoney().toString(), "余额支付","余额",300);
                            break;
                    }
                });
                dialog.show();
                break;
            case R.id.btnRefund:             //申请退款
                RefundActivity.actionStart(((Activity) getContext()), item.getId(),2);
                break;
            case R.id.btnDetails:            //查看详情
                ShoppingOrderDetailsActivity.actionStart((Activity) getContext(), item.getId(),2);
                break;
            case R.id.btnRefundGoods:        //申请退货
                ReturnActivity.actionStart(((Activity) getContext()), item.getId(),2);
                break;
            case R.id.btnViewLogistics:      //查看物流
                LogisticsInfoActivity.actionStart((Activity) getContext(),item.getId());
                break;
        }
    }

    void attemptStartPayPassword(String money, String title, String content, int code) {

        // Without a set password the user gets a prompt instead. Only result 1 from that dialog
        // opens PayPasswordSetActivity, and this path starts no payment.
        if (isSetPayPwd) {
            PaymentPasswordActivity.actionStartForResult(((Activity) getContext()), money, title, content, code);
        } else {
            TextTipDialog textTipDialog = new TextTipDialog(getContext(), "您还未设置支付密码,请前往设置", "", "取消", "前往设置");
            textTipDialog.subscribe(res -> {
                if (res == 1) {
                    PayPasswordSetActivity.actionStart(((Activity) getContext()));
                }
            });
            textTipDialog.show();
        }
    }

    /**
     * Called with the password screen's result. The order saved when balance payment was chosen is
     * used, because the list may change while the password screen is open.
     */
    public void paymentPasswordResult(PaymentPasswordEvent event) {
        ShoppingOrderEntity item = tempItem;
        // Nothing is sent if balance payment has never been chosen since the adapter was created.
        if (item != null) {
            String payPassword = event.getValue();
            mPresenter.goPayBalance(new MapParamsBuilder().put("money", item.getPayMoney().toString()).put("orderType",2).put("payWay",3).put("payPassword", payPassword).put("transactionId", item.getTransactionId()).get());
        }
    }
}
