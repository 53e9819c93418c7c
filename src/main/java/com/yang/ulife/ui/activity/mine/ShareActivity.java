/*
 * Builds a share card whose card view and QR image view are sized from the screen width. The share
 * link is fetched for the stored phone number and drawn as a QR code with the app logo. The flow
 * runs getShareUrl, then a Glide logo load, then QRCodeUtils, whose onResult callback puts the
 * bitmap into ivAvatar. The save button requests storage permission, captures the card view as a
 * bitmap and writes a JPEG to the external pictures folder off the main thread. Each subscription
 * is added with addDisposable and bound through bindAutoDispose.
 */
package com.yang.ulife.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.part.PermissionKeys;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.LL;
import com.yang.base.utils.QRCodeUtils;
import com.yang.base.utils.ViewShortUtils;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ui.utils.DensityUtils;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.databinding.ActivityShareBinding;

import io.reactivex.Flowable;

import java.util.Map;

public class ShareActivity extends BaseActivity<ActivityShareBinding> implements QRCodeUtils.QRResultCallBack {

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {

        ViewGroup.LayoutParams layoutParams = mBinding.layShareContent.getLayoutParams();
        // Card width is the screen minus 30dp, and the height is 1.5 times that. On a 1080px
        // screen at 3x density, (1080 − 90) × 1.5 = 1485px.
        layoutParams.height = (int) ((DensityUtils.getScreenWidth() - DensityUtils.dp2px(30f)) * 1.5f);
        mBinding.layShareContent.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = mBinding.ivAvatar.getLayoutParams();
        // The QR image width is 0.574 of the same width; with the numbers above, 990 × 0.574 =
        // 568.26, truncated to 568px.
        layoutParams1.width = (int) ((DensityUtils.getScreenWidth() - DensityUtils.dp2px(30f)) * 0.574f);
        mBinding.ivAvatar.setLayoutParams(layoutParams1);

        setActivityTitle("分享");
        refreshQr();
    }

    private void refreshQr() {


        // The phone number stored in LoginSp is the only parameter of the link request.
        getShareUrl(new MapParamsBuilder().put("tel", LoginSp.getTel()).get());
    }

    @Override
    public void onResult(boolean result, Bitmap bitmap, Exception e) {
        LL.V("success:" + result);

        if (result) {
            // runOnUiThread lets the bitmap be set on the view no matter which thread QRCodeUtils
            // calls back on.
            runOnUiThread(() -> mBinding.ivAvatar.setImageBitmap(bitmap));
        } else {
            ToastUtils.showShort("二维码生成出了点问题");
        }
    }

    void getShareUrl(Map<String, Object> map) {
        // The stored login token goes with the request, and the string that comes back is the
        // exact text encoded into the QR code.
        addDisposable(HttpManager.accountApi()
                .getShareUrl(map, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String rsp) {
                        // The logo is loaded first as a 60dp square bitmap because
                        // createQRCodeImage takes it as a ready Bitmap. The QR code is only
                        // generated once Glide delivers it.
                        Glide.with(ShareActivity.this.mActivity).asBitmap()
                                .override(DensityUtils.dp2px(60f), DensityUtils.dp2px(60f))
                                .load(R.mipmap.ic_logo_radius).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap>
                                    transition) {
                                // The QR code is 200dp square, for example 600px at 3x density,
                                // and the result arrives in onResult on this activity.
                                QRCodeUtils.createQRCodeImage(rsp, DensityUtils.dp2px(200f), resource,
                                        ShareActivity.this);
                            }
                        });

                    }

                    @Override
                    protected void _onError(String msg) {
                        // A failed link request shows the message and leaves the image view
                        // unchanged.
                        ToastUtils.showLong(msg);

                    }
                }));
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnSave
        };
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        if (view.getId() == R.id.btnSave) {
            // The capture and save run only if the storage permission group is granted; otherwise
            // a denial toast is shown.
            addDisposable(mPermissions.request(PermissionKeys.PERMISSIONS_IO).as(bindAutoDispose())
                    .subscribe(granted -> {
                        if (granted) {
                            createLocalImageThenSave(mBinding.layShareContent);
                        } else {
                            ToastUtils.showLong(R.string.permission_denied);
                        }
                    }));

        }
    }

    void createLocalImageThenSave(View view) {
        // The view is drawn into a bitmap on the main thread, where views must be touched. Only
        // the file write inside map runs on the IO scheduler set by io_main.
        Bitmap bitmapByView = ViewShortUtils.getBitmapByView(view);
        // The file is named with the current millisecond count plus .jpeg, so repeated saves get
        // different names.
        addDisposable(Flowable.just(bitmapByView).map(bitmap1 -> ViewShortUtils.saveBitmapToSDCard(mActivity,
                bitmapByView, PathUtils.getExternalPicturesPath(),
                System.currentTimeMillis() + ".jpeg")).compose(RxHelper.io_main()).as(bindAutoDispose()).subscribe(s ->
                {
                    // An empty path from the save call produces no toast.
                    if (!TextUtils.isEmpty(s)) {
                        onSaveImgSuccess(s);
                    }

                }));


    }

    private void onSaveImgSuccess(String result) {
        ToastUtils.showShort("图片已保存至:" + result);
    }

}
