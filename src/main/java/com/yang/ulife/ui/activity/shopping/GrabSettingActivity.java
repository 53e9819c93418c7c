/*
 * Form for setting up an automatic rush purchase, where the user picks a goods item and a delivery
 * address, sets the switch, and submits. An optional goods entity arrives as JSON in the start
 * intent and is parsed before the content view is set. initView then uses it to prefill the goods
 * field and asks the presenter for the default address. Picks from the goods and address screens
 * come back through onActivityResult under request codes 200 and 100. A successful submit closes
 * the screen.
 */
package com.yang.ulife.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivitySetGrabBinding;
import com.yang.ulife.ui.activity.mine.address.AddressActivity;
import com.yang.ulife.ui.presenter.GrabSettingPresenter;
import com.yang.ulife.ui.view.GrabSettingView;
import com.yang.ulife.widget.bean.AddressEntity;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.GoodsVo;

/**
 * 设置抢购
 */
public class GrabSettingActivity extends BaseMvpActivity<ActivitySetGrabBinding, GrabSettingPresenter> implements GrabSettingView {

    /**
     * Goods passed in by the caller, or null when the screen was opened without one; it is read
     * only in initView.
     */
    GoodsEntity preGoodsEntity;
    AddressEntity currentAddress;
    GoodsVo currentGoods;

    /**
     * A null bean leaves the "BEAN" extra out, so beforeSetContentView sees an empty string and
     * skips parsing.
     */
    public static void actionStart(Activity activity, GoodsEntity bean) {
        Intent intent = new Intent(activity, GrabSettingActivity.class);
        if (bean != null) {
            intent.putExtra("BEAN", new Gson().toJson(bean));
        }
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        String json = getIntent().getStringExtra("BEAN");
        if (!TextUtils.isEmpty(json)) {
            preGoodsEntity = new Gson().fromJson(json, new TypeToken<GoodsEntity>() {
            }.getType());
        }
        // Always returns false, whether or not a goods entity was parsed.
        return false;
    }

    @Override
    protected void initView() {
        setActivityTitle("设置抢购");
        // The default address arrives asynchronously through getUserDefaultAddrSuccess and may
        // overwrite nothing or a later manual pick depending on timing.
        mPresenter.getUserDefaultAddr();
        if (preGoodsEntity != null) {
            GoodsVo vo = new GoodsVo();
            vo.setGoodsName(preGoodsEntity.getGoodsName());
            vo.setId(preGoodsEntity.getId());
            // Only id and name are copied, because those are all the submit request and the goods
            // label use.
            currentGoods = vo;
            mBinding.tvGoodsName.setText(currentGoods.getGoodsName());
            // Prefilled goods turn the switch on; otherwise it keeps its layout default.
            mBinding.sbOpen.setChecked(true);
        }
    }

    void setAddress(AddressEntity bean) {
        this.currentAddress = bean;
        // A null address clears the name and shows "--", and also resets currentAddress so submit
        // is blocked again.
        if (bean == null) {
            mBinding.tvName.setText("");
            mBinding.tvDescribe.setText("--");
        } else {
            mBinding.tvName.setText(bean.getName() + " " + bean.getTel());
            mBinding.tvDescribe.setText(bean.getArea() + " " + bean.getAddress());
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.layAddress, mBinding.btnSubmit, mBinding.layGoods};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        switch (view.getId()) {
            case R.id.layGoods: {
                // Request code 200 must match the goods branch in onActivityResult.
                SelectGrabGoodsActivity.actionStartForResult(mActivity, 200);
            }
            break;

            case R.id.layAddress: {
                // Request code 100 must match the address branch in onActivityResult, which
                // expects JSON under "BEAN".
                AddressActivity.actionStartForSelect(mActivity, 100);
            }
            break;

            case R.id.btnSubmit: {
                attemptSubmit();
            }
            break;
        }

    }

    private void attemptSubmit() {

        if (currentGoods == null) {
            ToastUtils.showShort("请选择抢购商品");
            return;
        }

        if (currentAddress == null) {
            ToastUtils.showShort("请选择收货地址");
            return;
        }

        //状态(1：开启 ；0：关闭)
        boolean open = mBinding.sbOpen.isChecked();
        // The server takes the switch as 1 for on and 0 for off, so the same request both enables
        // and disables the rush purchase.
        int status = open ? 1 : 0;
        mPresenter.setUserAutoRushBuy(new MapParamsBuilder().put("addressId", currentAddress.getId())
                .put("goodsId", currentGoods.getId()).put("status", status).get());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing, so the previous goods and address stay in place.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 100) {
            AddressEntity bean = new Gson().fromJson(data.getStringExtra("BEAN"), new TypeToken<AddressEntity>() {
            }.getType());
            setAddress(bean);
        }

        if (requestCode == 200) {
            // A null result keeps the current goods rather than clearing them.
            GoodsVo bean = SelectGrabGoodsActivity.getResultBean(data);
            if (bean != null) {
                currentGoods = bean;
                mBinding.tvGoodsName.setText(currentGoods.getGoodsName());
            }
        }

    }

    @Override
    public void getUserDefaultAddrSuccess(AddressEntity bean) {
        setAddress(bean);
    }


    @Override
    public void setUserAutoRushBuySuccess() {
        // The screen closes only after the presenter reports success, so a failed request leaves
        // the form open.
        finish();
        overridePendingTransitionFinishToRight();
    }

}
