/*
 * Bottom sheet for choosing a quantity and, when the goods have attributes, a variant before
 * buying. The result goes to a GoodsBuyParamsListener rather than the inherited consumer. The
 * attribute adapter calls onTagChanged when the selection changes, and each non-empty selection
 * sends a request whose reply replaces the shown image and price. Requests go into mDisposable,
 * which exists only between onAttachedToWindow and onDetachedFromWindow, so they assume the dialog
 * is attached. The hosting context must implement BaseView, since the request casts it.
 */
package com.yang.ulife.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yang.base.base.mvp.BaseView;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.common.browser.LViewUtils;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ui.dialog.BaseDialog;
import com.yang.ui.dialog.params.WindowParams;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.databinding.DialogGoodsParamsBinding;
import com.yang.ulife.widget.adapter.AttributeListAdapter;
import com.yang.ulife.widget.bean.AttributeEntity;
import com.yang.ulife.widget.bean.AttributeDetailsEntity;
import com.yang.ulife.widget.bean.GoodsEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品订单前参数选择
 */
public class GoodsBuyParamsDialog extends BaseDialog<DialogGoodsParamsBinding, Integer> implements AttributeListAdapter.OnTagChanged {
    GoodsEntity goodsEntity;
    AttributeListAdapter mAdapter;
    /**
     * Image of the last variant the server returned. It stays null until a reply carries a
     * non-empty image, so tapping the avatar before then opens nothing.
     */
    String currentImage;
    protected CompositeDisposable mDisposable;
    List<List<AttributeEntity>> attribute;
    GoodsBuyParamsListener listener;

    public GoodsBuyParamsDialog(Context context, GoodsEntity entity, List<List<AttributeEntity>> attribute) {
        super(context, R.style.bottom_dialog);
        this.goodsEntity = entity;
        this.attribute = attribute;
    }

    @Override
    protected void initView(View view) {
        Glide.with(getContext()).load(goodsEntity.getGoodsImg()).into(mBinding.ivAvatar);
        mBinding.tvGoodsName.setText(goodsEntity.getGoodsName());
        mBinding.tvPrice.setText(format(R.string._Rmb, goodsEntity.getGoodsPrice()));
        mBinding.tvOldPrice.setText(format(R.string._Rmb, goodsEntity.getOldPrice()));
        // Quantity changes are not tracked here; the submit handler reads the stepper's current
        // number instead.
        mBinding.stepper.setListener((stepperView, num) -> {

        });
        LViewUtils.setTextViewMiddleLine(mBinding.tvOldPrice);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A null attribute list hides the list and leaves mAdapter unset.
        mBinding.recyclerView.setVisibility(this.attribute == null ? View.GONE : View.VISIBLE);
        if (this.attribute == null) return;
        mAdapter = new AttributeListAdapter(this.attribute, this);
        mBinding.recyclerView.setAdapter(mAdapter);
        // After 200 ms the adapter's current selection is reported once, so the variant selected
        // at start also gets its image and price loaded.
        mBinding.recyclerView.postDelayed(() -> {
            this.onTagChanged(mAdapter.getSelectAttribute());
        }, 200);
    }

    @Override
    protected WindowParams getWindowParams() {
        return new WindowParams()
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.evReturn, mBinding.btnSubmit, mBinding.ivAvatar};
    }

    @Override
    protected void onBindClick(View view) {
        if (view.getId() == R.id.evReturn) {
            dismiss();
        }
        if (view.getId() == R.id.ivAvatar && !TextUtils.isEmpty(currentImage)) {
            List<String> list = new ArrayList<>();
            list.add(currentImage);
            ImageBrowseActivity.actionStart(getContext(), list, 0, true);
        }
        // With no listener, submit just dismisses. For goods whose isAttribute is 1, an incomplete
        // selection shows a toast and returns without dismissing. Otherwise the listener gets the
        // quantity plus the selected attribute id, or an empty string for goods without
        // attributes.
        if (view.getId() == R.id.btnSubmit) {
            if (listener != null) {
                if (goodsEntity.getIsAttribute() == 1) {
                    if (!mAdapter.isAttributeComplete()) {
                        ToastUtils.showShort("请选择商品属性");
                        return;
                    }
                    String attributeId = mAdapter.getSelectAttribute();
                    listener.onBuyParams(mBinding.stepper.getNum(), attributeId);
                } else {
                    listener.onBuyParams(mBinding.stepper.getNum(), "");
                }
            }
            dismiss();
        }
    }

    @Override
    public void onTagChanged(String attributeId) {
        // An empty id sends no request; otherwise the map carries the id under attributeIds and
        // the goods id under goodId.
        if (!TextUtils.isEmpty(attributeId)) {
            MapParamsBuilder params = new MapParamsBuilder()
                    .put("attributeIds", attributeId)
                    .put("goodId", goodsEntity.getId());
            getGoodsAttributeDetailsId(params.get());
        }
    }

    public void getGoodsAttributeDetailsId(Map<String, Object> maps) {
        BaseView view = (BaseView) context;

        // The subscription is tracked in mDisposable so detaching clears it, and it is also bound
        // to the view's auto-dispose lifecycle.
        mDisposable.add(HttpManager.serviceApi().getGoodsAttributeDetailsId(maps, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(view.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AttributeDetailsEntity>(view) {
                    @Override
                    protected void _onNext(AttributeDetailsEntity response) {
                        // The image is replaced only when the reply has one, so the previous
                        // picture otherwise stays; the price is always overwritten.
                        if (response != null) {
                            if (!TextUtils.isEmpty(response.getGoodsImg())) {
                                Glide.with(GoodsBuyParamsDialog.this.getContext()).load(response.getGoodsImg()).into(mBinding.ivAvatar);
                                currentImage = response.getGoodsImg();
                            }
                            mBinding.tvPrice.setText(GoodsBuyParamsDialog.this.format(R.string._Rmb, response.getGoodsPrice()));
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showLong(message);
                    }
                }));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new container is made on every attach, and detaching clears it, cancelling requests
        // still running.
        mDisposable = new CompositeDisposable();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDisposable.clear();
    }

    public void setListener(GoodsBuyParamsListener listener) {
        this.listener = listener;
    }

    public interface GoodsBuyParamsListener {
        void onBuyParams(int buyNum, String attributeId);
    }
}
