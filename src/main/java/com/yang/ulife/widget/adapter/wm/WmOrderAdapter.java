/*
 * Lists delivery orders. Each row shows the shop, the amount paid rounded to two decimals, the
 * item count, the status text and colour, up to three goods thumbnails and action buttons picked
 * by status. The adapter is its own child-click listener: thumbnails open an image browser, the
 * shop avatar or name opens the store, and the buttons start a refund, ask the presenter to
 * confirm receipt or open a pay-method dialog. Alipay and WeChat requests go straight to the
 * presenter. Balance payment stores the row in handlePosition and opens a password screen, after
 * which getHandleBean returns that order.
 */
package com.yang.ulife.widget.adapter.wm;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solnelor.payment.activity.PaymentPasswordActivity;
import com.yang.base.base.BaseAdapter;
import com.yang.base.part.MapParamsBuilder;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.ulife.R;
import com.yang.ulife.ui.activity.order.RefundActivity;
import com.yang.ulife.ui.activity.wm.StoreActivity;
import com.yang.ulife.ui.presenter.WmOrderPresenter;
import com.yang.ulife.widget.bean.WmOrderEntity;
import com.yang.ulife.widget.dialog.PayWaySelectDialog;
import com.yang.ulife.widget.helper.OrderHelper;

import java.math.BigDecimal;
import java.util.List;

public class WmOrderAdapter extends BaseAdapter<WmOrderEntity> implements LoadMoreModule, OnItemChildClickListener {
    /**
     * Receives the confirm-receipt and payment requests built from the clicked row's order id,
     * amount and transaction id.
     */
    WmOrderPresenter mPresenter;
    public WmOrderAdapter(List<WmOrderEntity> data, WmOrderPresenter presenter) {
        super(R.layout.item_order_wm, data);
        mPresenter = presenter;
        // Only views listed here reach onItemChildClick, so a new button needs its id added both
        // here and in that switch.
        addChildClickViewIds(R.id.ivAvatar1,R.id.ivAvatar2,R.id.ivAvatar3,R.id.ivShopAvatar,R.id.tvShopName,R.id.btnToPay,R.id.btnRefund,R.id.btnConfirm);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, WmOrderEntity item) {
        helper.setText(R.id.tvShopName, item.getShopName());
        helper.setText(R.id.tvTotalMoney, String.format(getString(R.string._Rmb),
                item.getPayMoney().setScale(2, BigDecimal.ROUND_HALF_UP).floatValue()));
        helper.setText(R.id.tvTotalCount, String.format(getString(R.string.total_count),
                item.getGoodsNum()));
        setStatus(helper,item);
        setGoodsImages(helper, item);
        Glide.with(getContext()).load(item.getShopImg()).into((ImageView) helper.getView(R.id.ivShopAvatar));
    }

    private void setStatus(BaseViewHolder helper, WmOrderEntity item){
        int status = item.getStatus();
        helper.setText(R.id.tvStatus, OrderHelper.getWmOrderStatus(item.getStatus()));
        helper.setTextColor(R.id.tvStatus, OrderHelper.getWmOrderStatusColor(getContext(), item.getStatus()));
        // setGone with true removes a view entirely. Status 0 shows only the pay button, 1 only
        // the refund button, and 2 the confirm button with the sending tip. Any other status hides
        // the whole action bar and shows the spacer instead.
        switch (status){
            case 0://待支付
                helper.setGone(R.id.layAction,false);
                helper.setGone(R.id.viewSpacing,true);
                helper.setGone(R.id.btnToPay,false);
                helper.setGone(R.id.btnConfirm,true);
                helper.setGone(R.id.tvSendingTip,true);
                helper.setGone(R.id.btnRefund,true);
                break;
            case 1:
                helper.setGone(R.id.layAction,false);
                helper.setGone(R.id.viewSpacing,true);
                helper.setGone(R.id.btnToPay,true);
                helper.setGone(R.id.btnConfirm,true);
                helper.setGone(R.id.tvSendingTip,true);
                helper.setGone(R.id.btnRefund,false);
                break;
            case 2:
                helper.setGone(R.id.layAction,false);
                helper.setGone(R.id.viewSpacing,true);
                helper.setGone(R.id.btnToPay,true);
                helper.setGone(R.id.btnConfirm,false);
                helper.setGone(R.id.tvSendingTip,false);
                helper.setGone(R.id.btnRefund,true);
                break;
            // Buttons are not reset in this branch; they are hidden along with their parent bar,
            // which is gone.
            default:
                helper.setGone(R.id.layAction,true);
                helper.setGone(R.id.viewSpacing,false);
                break;
        }
    }

    private void setGoodsImages(BaseViewHolder helper, WmOrderEntity item) {
        List<String> goodsImgs = item.getGoodsImgs();
        // Thumbnails are made invisible rather than gone, so with two images the third slot keeps
        // its space. A null or empty list hides all three.
        helper.setVisible(R.id.ivAvatar1, goodsImgs != null && goodsImgs.size() > 0);
        helper.setVisible(R.id.ivAvatar2, goodsImgs != null && goodsImgs.size() > 1);
        helper.setVisible(R.id.ivAvatar3, goodsImgs != null && goodsImgs.size() > 2);
        // Each load is guarded by the list size, so a list shorter than three is never read past
        // its end, and images after the third are ignored.
        if (goodsImgs != null) {
            if (goodsImgs.size() > 0) {
                Glide.with(getContext()).load(goodsImgs.get(0)).into((ImageView) helper.getView(R.id.ivAvatar1));
            }
            if (goodsImgs.size() > 1) {
                Glide.with(getContext()).load(goodsImgs.get(1)).into((ImageView) helper.getView(R.id.ivAvatar2));
            }
            if (goodsImgs.size() > 2) {
                Glide.with(getContext()).load(goodsImgs.get(2)).into((ImageView) helper.getView(R.id.ivAvatar3));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the library's click dispatch and indexes getData() directly.
        WmOrderEntity entity = getData().get(position);
        switch (view.getId()) {
            case R.id.ivAvatar1:
                // Each thumbnail passes the order's whole image list plus the index of the tapped
                // slot, from 0 to 2.
                ImageBrowseActivity.actionStart((Activity) getContext(), entity.getGoodsImgs(), 0, false);
                break;
            case R.id.ivAvatar2:
                ImageBrowseActivity.actionStart((Activity) getContext(), entity.getGoodsImgs(), 1, false);
                break;
            case R.id.ivAvatar3:
                ImageBrowseActivity.actionStart((Activity) getContext(), entity.getGoodsImgs(), 2, false);
                break;
            case R.id.ivShopAvatar:
            case R.id.tvShopName:
                StoreActivity.actionStart((Activity) getContext(),entity.getShopId());
                break;
            case R.id.btnRefund://申请退款
                RefundActivity.actionStart((Activity) getContext(),entity.getId(),1);
                break;
            case R.id.btnConfirm://确认领取
                mPresenter.confirmReceipt(new MapParamsBuilder()
                        .put("orderId",entity.getId())
                        .put("orderType",1)
                        .get());
                break;
            case R.id.btnToPay://去支付
                // The pay button is shown only for status 0, and this check applies the same rule
                // again at click time.
                if(entity.getStatus() != 0){
                    return;
                }
                PayWaySelectDialog payDialog = new PayWaySelectDialog(getContext(), "立即支付", entity.getPayMoney().toString());
                // The chosen method's id picks the route, and ids other than 1, 2 and 3 do
                // nothing.
                payDialog.subscribe(data -> {
                    switch (data.getId()) {
                        case 1://支付宝支付
                            mPresenter.goPayAli(new MapParamsBuilder().put("money",entity.getPayMoney().toString()).put("orderType",1)
                                    .put("payWay", 1).put("transactionId", entity.getTransactionId()).get());
                            break;
                        case 2://微信支付
                            mPresenter.goPayWeChat(new MapParamsBuilder().put("money",entity.getPayMoney().toString()).put("orderType",1)
                                    .put("payWay", 2).put("transactionId", entity.getTransactionId()).get());
                            break;
                        case 3://余额支付
                            // Balance payment leaves through a password screen, so the row is
                            // stored here for getHandleBean to read later. The other two methods
                            // need no such record.
                            handlePosition = position;
                            PaymentPasswordActivity.actionStartForResult((Activity) getContext(),entity.getPayMoney().toString(), "余额支付",
                                    "", 206);
                            break;
                    }
                });
                payDialog.show();
                break;
        }
    }

    /**
     * Starts at -1, meaning no order is waiting. This class only ever overwrites it and never
     * resets it.
     */
    int handlePosition = -1;
    public WmOrderEntity getHandleBean() {
        // The range check covers both the unset -1 and a list that shrank after the position was
        // stored, returning null in either case.
        if (handlePosition >= 0 && handlePosition < getData().size()) {
            return getData().get(handlePosition);
        }
        return null;
    }
}
