/*
 * Shows a goods-return application screen for one order and sends the request through
 * ReturnPresenter.applyReturn. The order id and type travel as extras from actionStart to
 * beforeSetContentView, and onResume reloads the order for display on each return to the
 * foreground. The explanation is checked on submit and sent at once, or, when pictures exist, kept
 * in refundExplain until uploadImageSuccess sends it with the uploaded paths. A successful return
 * posts an AppEvent with the order type and finishes.
 */
package com.yang.ulife.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.controller.ImagePickController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.utils.EditCheckFormat;
import com.yang.base.utils.EditCheckHelper;
import com.yang.common.addmedia.AddMediaView;
import com.yang.common.browser.ImageBrowseActivity;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityReturnBinding;
import com.yang.ulife.event.AppEvent;
import com.yang.ulife.ui.presenter.ReturnPresenter;
import com.yang.ulife.ui.view.ReturnView;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;
import com.yang.ulife.widget.bean.WmGoodsEntity;
import com.yang.ulife.widget.bean.WmOrderEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退货页面
 */
public class ReturnActivity extends BaseMvpActivity<ActivityReturnBinding, ReturnPresenter> implements ReturnView {

    /**
     * The extras use the keys "LONG" and "INT", which beforeSetContentView reads back with 0 as
     * the default.
     */
    public static void actionStart(Activity activity, long orderId, int orderType) {
        Intent intent = new Intent(activity, ReturnActivity.class);
        intent.putExtra("LONG", orderId);
        intent.putExtra("INT", orderType);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    long orderId;
    /**
     * Stored as a long though received as an int; refundSuccess narrows it back to int for the
     * event.
     */
    long orderType;

    @Override
    protected boolean beforeSetContentView() {
        super.beforeSetContentView();
        orderId = getIntent().getLongExtra("LONG", 0L);
        orderType = getIntent().getIntExtra("INT", 0);
        // Returns true only for a missing or non-positive order id.
        if (orderId <= 0L) return true;
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOrderInfo();
    }

    void refreshOrderInfo() {
        // Every order type, type 1 included, goes through getOrderInfo here, so the display comes
        // from getOrderInfoSuccess.
        mPresenter.getOrderInfo(new MapParamsBuilder()
                .put("orderId", orderId)
                .put("orderType", orderType)
                .get());
    }


    private void initAddImageView() {
        mBinding.addMediaView
                .setActionListener(new AddMediaView.ActionListener() {
                    @Override
                    public void actionAdd(int fromSize) {
                        // Only a granted camera permission opens the album, and request code 518
                        // ties the result to onActivityResult.
                        mPermissions.request(PermissionKeys.PERMISSIONS_CAMERA)
                                .as(bindAutoDispose())
                                .subscribe(granted -> {
                                    if (granted) {
                                        ImagePickController.startAlbum(mActivity, fromSize, 518);
                                    } else {
                                        ToastUtils.showLong(R.string.permission_denied);
                                    }
                                });
                    }

                    @Override
                    public void actionClick(int pos, List<String> imageList) {
                        ImageBrowseActivity.actionStart(mActivity, imageList, pos, false);
                    }
                });
    }


    @Override
    protected void initView() {
        setActivityTitle("申请退货");
        initAddImageView();
    }

    @Override
    public void getOrderInfoSuccess(ShoppingOrderEntity info) {
        mBinding.tvGoodsName.setText(info.getGoodsName());
        // The price line shows the unit price, and the refund line shows the paid amount with a ￥
        // prefix.
        mBinding.tvPrice.setText(info.getUnitPrice());
        mBinding.tvNum.setText(String.format("x%s", info.getNum()));
        Glide.with(mActivity)
                .load(info.getGoodsImg())
                .into(mBinding.ivAvatar);
        mBinding.tvRefundMoney.setText(String.format("￥%s", info.getPayMoney()));
    }

    @Override
    public void refundSuccess() {
        EventBus.getDefault().post(new AppEvent((int) orderType));
        ToastUtils.showShort("退货申请已提交，请等待结果");
        finish();
    }

    @Override
    public void uploadImageSuccess(List<String> pics) {
        // Called after the upload from attemptSubmit succeeds, so the explanation comes from the
        // refundExplain field.
        mPresenter.applyReturn(new MapParamsBuilder()
                .put("orderId", orderId)
                .put("orderType", orderType)
                .putStringNoEmpty("imgs", mPresenter.createImagesString(pics))
                .put("refundExplain", refundExplain)
                .get());
    }

    

    @Override
    public void getWmOrderInfoSuccess(WmOrderEntity info) {
        List<WmGoodsEntity> dataList = info.getGoods();
        if (dataList == null || dataList.isEmpty()) return;
        WmGoodsEntity model = dataList.get(0);
        // Several goods are shown as the first name plus the count; for example, two items with
        // the first named B give "B等共2件商品".
        String goodsName = dataList.size() == 1 ? model.getGoodsName()
                : model.getGoodsName() + "等共" + dataList.size() + "件商品";
        mBinding.tvGoodsName.setText(goodsName);
        // The total paid amount is formatted with the _Rmb string resource.
        mBinding.tvPrice.setText(String.format(getString(R.string._Rmb), info.getPayMoney().toString()));
        mBinding.tvNum.setText(String.format("x%s", info.getGoodsNum()));
        Glide.with(mActivity)
                .load(model.getGoodsImg())
                .into(mBinding.ivAvatar);
        mBinding.tvRefundMoney.setText(String.format("￥%s", info.getPayMoney()));
    }

    /**
     * Written only when pictures are uploaded, and read by uploadImageSuccess.
     */
    String refundExplain;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 518:
                List<String> list = ImagePickController.getMediaPathArrayListFromIntent(this, data);
                // An empty pick leaves the existing pictures untouched.
                if (list.size() > 0){
                    mBinding.addMediaView.appendImages(list);
                }
                break;
        }
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnSubmit};
    }

    @Override
    protected void onBindClick(View v) {
        // Clicks are dropped while clickable() returns false.
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnSubmit:
                attemptSubmit();
                break;
        }
    }

    private void attemptSubmit() {
        // This local shadows the field; the field is updated only on the upload path below.
        String refundExplain = EditCheckFormat.asString(mBinding.etContent);
        if (!EditCheckHelper.checkEmpty(refundExplain, "请填写退款说明")) {
            return;
        }
        List<String> images = mBinding.addMediaView.getImageList();
        if (images == null || images.isEmpty()) {
            // With no pictures the return is applied directly, without an imgs entry.
            mPresenter.applyReturn(new MapParamsBuilder()
                    .put("orderId", orderId)
                    .put("orderType", orderType)
                    .put("refundExplain", refundExplain)
                    .get());
            return;
        }
        // Assigned before uploadImage so that the success callback has the explanation to send.
        this.refundExplain = refundExplain;
        mPresenter.uploadImage(images);

    }
}
