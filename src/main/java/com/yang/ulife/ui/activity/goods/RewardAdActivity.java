/*
 * Shows a rewarded-video ad screen that first makes the user wait out a cooldown since the last
 * reward, then asks for the ad permissions, and finally hosts the ad fragment. initView compares
 * the current time with the last reward time from AppHawk; inside the cooldown it runs a
 * one-second countdown whose completion calls attemptStartAd, otherwise it calls attemptStartAd at
 * once. attemptStartAd is gated by the isCheckingPermission and isAddAdFragment flags, so the
 * countdown, onResume and the first start can't stack requests or add a second ad fragment. A
 * denied permission leads to a dialog that either closes the screen or opens system settings, and
 * onResume retries on return. The fragment reports progress back through the UICallBack methods,
 * which only rewrite tvContent.
 */
package com.yang.ulife.ui.activity.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.part.PermissionKeys;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ui.dialog.s1.TextTipDialog;
import com.yang.ulife.R;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.ActivityRewardBinding;
import com.yang.ulife.ui.fragment.ad.RewardVideoADFragment;
import com.yang.ulife.ui.fragment.ad.UnifiedInterstitialFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RewardAdActivity extends BaseActivity<ActivityRewardBinding> implements RewardVideoADFragment.UICallBack {

    /**
     * Passes the cooldown length as the "INT" extra, which beforeSetContentView reads back.
     */
    public static void actionStart(Activity activity, int spacingSecond) {
        Intent intent = new Intent(activity, RewardAdActivity.class);
        intent.putExtra("INT", spacingSecond);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void setStatusBarAboveM(View view) {
        StatusBarUtils.setLightMode(mActivity);
        StatusBarUtils.setFakeStatusParams(view, getResources().getColor(R.color.transparent), 255);
    }

    /**
     * Minimum gap in seconds between two rewards; without the extra it is 10.
     */
    int spacingSecond;

    @Override
    protected boolean beforeSetContentView() {
        spacingSecond = getIntent().getIntExtra("INT", 10);
        return false;
    }

    @Override
    protected void initView() {
        // Example with spacingSecond 10 and a reward 3500 ms ago: period 3500 is below 10000, so
        // second = 10 - 3 = 7, because integer division drops the 500 ms.
        long last = AppHawk.getLastRewardTimeMills();
        long period = System.currentTimeMillis() - last;
        if (period < spacingSecond * 1000) {
            int second = (int) (spacingSecond - (period / 1000));
            // Keeps the wait at no less than 2 seconds; with period 9900, 10 - 9 = 1 is raised to
            // 2.
            second = Math.max(second, 2);
            startCountDown(second);
            mBinding.tvContent.setText("请先休息" + second + "秒再观看广告");
            // Outside release builds an interstitial fragment is also added by tag alone, with no
            // container view.
            if (!AppHawk.isReleaseVersion()) {
                UnifiedInterstitialFragment fragment = new UnifiedInterstitialFragment();
                getSupportFragmentManager().beginTransaction().add(fragment, "UnifiedInterstitialFragment").commit();
            }
            // Returning here leaves the ad start to the countdown's completion callback.
            return;
        }

        attemptStartAd();
    }

    /**
     * Skips while a permission request or its denial dialog is pending, and for good once the ad
     * fragment is in place.
     */
    void attemptStartAd() {
        if (isCheckingPermission) return;
        if (isAddAdFragment) return;
        checkPermissionThenStartAd();
    }

    /**
     * interval emits 0, 1, 2… starting at once; take(second + 1) with second - tick shows second
     * down to 0, so with 7 it shows 7…0 over 7 seconds and then completes.
     */
    private void startCountDown(int second) {
        addDisposable(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(second + 1)
                .map(aLong -> second - aLong)
                .subscribeOn(Schedulers.io())               //在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())  //在主线程中执行
                .as(bindAutoDispose())                      //跟随生命周期进行销毁
                .subscribe(new Consumer<Long>() {           //开启订阅
            @Override
            public void accept(Long value) throws Exception {
                mBinding.tvContent.setText("请先休息" + value + "秒再观看广告");
            }
        }, new Consumer<Throwable>() {
            // An error lands here and ends the stream without the completion callback, so
            // attemptStartAd is not called from this countdown.
            @Override
            public void accept(Throwable throwable) throws Exception {//异常回调
            }
        }, new Action() {
            @Override
            public void run() throws Exception { //完成回调
                attemptStartAd();
            }
        }));
    }

    /**
     * Opens the system details page for this app's own package; the result is not awaited, and
     * onResume handles the return.
     */
    private void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before retrying, so each trip to settings leads to one retry.
        if (isOpenedSetting) {
            isOpenedSetting = false;
            attemptStartAd();
        }
    }

    RewardVideoADFragment mRewardVideoADFragment;
    /**
     * True from the start of a request until the ad fragment is added or a dialog choice is made.
     */
    boolean isCheckingPermission = false;
    /**
     * Set once the ad fragment is added and never cleared, which stops any later attempt.
     */
    boolean isAddAdFragment = false;
    /**
     * Set only by the dialog's settings choice and read in onResume.
     */
    boolean isOpenedSetting = false;

    void checkPermissionThenStartAd() {

        isCheckingPermission = true;

        String tipFormat = "检测到权限不足,是否前往设置页面点击权限进入设置,";
        // The request emits whether the permissions were granted; on success the fragment goes
        // into frameLayout with this activity as its UICallBack.
        Disposable disposable = mPermissions.request(PermissionKeys.PERMISSIONS_AD)
                .as(bindAutoDispose())
                .subscribe(granted -> {
                    if (granted) {
                        mRewardVideoADFragment = new RewardVideoADFragment(this);
                        getSupportFragmentManager().
                                beginTransaction().add(R.id.frameLayout, mRewardVideoADFragment).commit();
                        isAddAdFragment = true;
                        isCheckingPermission = false;
                    } else {
                        TextTipDialog dialog = new TextTipDialog(mActivity, tipFormat, "提示", "退出", "去设置");
                        dialog.subscribe(integer -> {
                            // Choice 0 closes the screen. Any other choice opens settings, and
                            // onResume retries the ad when the user comes back.
                            if (integer == 0) {
                                finish();
                                overridePendingTransitionFinishToRight();
                            } else {
                                isOpenedSetting = true;
                                getAppDetailSettingIntent(mActivity);
                            }
                            // Cleared after either choice; after finish() it no longer matters,
                            // after settings it lets onResume retry.
                            isCheckingPermission = false;
                        });
                        dialog.show();
                    }
                });
        addDisposable(disposable);
    }


    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnExit};
    }

    @Override
    protected void onBindClick(View view) {
        if (!clickable()) return;
        if (view.getId() == R.id.btnExit) {
            finish();
        }
    }

    /**
     * Called by RewardVideoADFragment when the reward is earned.
     */
    @Override
    public void onReward() {
        mBinding.tvContent.setText("30秒后期待您的下次观看");
    }

    /**
     * Called by the fragment when it begins loading, before onADLoad.
     */
    @Override
    public void startLoadAd() {
        mBinding.tvContent.setText("正在加载广告，请稍后");
    }

    @Override
    public void onADLoad() {
        mBinding.tvContent.setText("广告加载成功!");
    }
}
