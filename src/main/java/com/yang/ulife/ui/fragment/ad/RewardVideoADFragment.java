/*
 * Shows a rewarded video ad and, after the reward, lets the user claim points through a server
 * call. initView starts two server queries, one for the amount per reward (type 2) and one for the
 * cool-down seconds (type 3). It then enforces the cool-down since the last claim, shows a loading
 * dialog and loads the ad, which is shown once onADLoad arrives. onReward opens ReWardDialog;
 * choosing option 1 sends the SDK's transId with signed headers, and the hosting activity is
 * finished whether the call succeeds or fails. An optional UICallBack passes load start, load
 * completion and reward on to the host.
 */
package com.yang.ulife.ui.fragment.ad;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;
import com.yang.base.base.BaseFragment;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.LL;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.app.AppHawk;
import com.yang.ulife.databinding.FragmentEmptyBinding;
import com.yang.ulife.widget.bean.HexEntity;
import com.yang.ulife.widget.dialog.ReWardDialog;
import com.yang.ulife.widget.helper.HexHelper;

import java.util.Map;

public class RewardVideoADFragment extends BaseFragment<FragmentEmptyBinding> implements RewardVideoADListener {

    /**
     * Reset to false before each load and set in onADLoad; attemptShowAd shows the ad only when it
     * is true.
     */
    boolean adLoaded;
    //视频素材文件是否下载完成 caching
    boolean videoCached;

    RewardVideoAD rewardVideoAD;

    UICallBack uiCallBack;

    /**
     * With the no-argument constructor uiCallBack stays null, and every use below checks for that.
     */
    public RewardVideoADFragment(UICallBack uiCallBack) {
        this.uiCallBack = uiCallBack;
    }

    public RewardVideoADFragment() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both requests run asynchronously; singleDou and spacingSecond change only when their
        // responses arrive.
        httpGetDou();
        httpGetSpacingTime();

        long curTimeMills = System.currentTimeMillis();
        // Example: with spacingSecond 10 and 3500 ms since the last claim, 3500 < 10000, so
        // loading is refused and second = 10 - 3500/1000 = 10 - 3 = 7, using integer division.
        if (curTimeMills - lastRewardTimeMills < spacingSecond * 1000) {
            // Math.max keeps the message at 1 second or more when less than a full second is left.
            int second = Math.max((int) (spacingSecond - (curTimeMills - lastRewardTimeMills) / 1000), 1);
            ToastUtils.showShort("请先休息" + second + "秒再观看广告");
            return;
        }
        adLoaded = false;
        videoCached = false;
        showLoadingDialog();
        if (uiCallBack != null) {
            uiCallBack.startLoadAd();
        }
        loadAd();
    }

    /**
     * Set only after a successful claim; its starting value of 0 lets the first check pass.
     */
    long lastRewardTimeMills = 0;

    /**
     * Amount per reward from the server; it stays 0 until the type 2 response is parsed, and
     * onReward refuses to proceed while it is 0 or less.
     */
    int singleDou = 0;

    private void httpGetSpacingTime() {
        // Type 3 selects the cool-down parameter, and type 2 in httpGetDou selects the reward
        // amount.
        int type = 3;

        Map<String, Object> params = new MapParamsBuilder().put("type", type).get();
        addDisposable(HttpManager.serviceApi().getSystemParam(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String s) {
                        // An empty response leaves the current spacingSecond unchanged.
                        if (!TextUtils.isEmpty(s)) {
                            spacingSecond = Integer.parseInt(s);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showLong(msg);
                    }
                }));
    }

    private void httpGetDou() {
        Map<String, Object> params = new MapParamsBuilder().put("type", 2).get();
        addDisposable(HttpManager.serviceApi().getSystemParam(params, LoginSp.getToken())
                .compose(RxHelper.handleResult())
                .as(bindAutoDispose())
                .subscribeWith(new AppSubscriber<String>(this) {
                    @Override
                    protected void _onNext(String s) {
                        if (!TextUtils.isEmpty(s)) {
                            singleDou = Integer.parseInt(s);
                        }
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showLong(msg);
                    }
                }));
    }

    void loadAd() {
        // A new loader is built on each call, with this fragment receiving its callbacks.
        rewardVideoAD = new RewardVideoAD(mActivity, getPosID(), this);
        rewardVideoAD.setServerSideVerificationOptions(createServerSideVerificationOptions());
        rewardVideoAD.loadAD();
    }

    private ServerSideVerificationOptions createServerSideVerificationOptions() {
        // The logged-in user's id is attached to the server-side verification options of the ad.
        return new ServerSideVerificationOptions.Builder()
                .setUserId(String.valueOf(LoginSp.getUserId()))
                .build();
    }

    @Override
    public void onADLoad() {
        if (uiCallBack != null) {
            uiCallBack.onADLoad();
        }
        // Showing is attempted as soon as the ad loads; videoCached is also tracked, but
        // attemptShowAd only checks adLoaded.
        adLoaded = true;
        attemptShowAd();
    }

    @Override
    public void onVideoCached() {
        LL.I("onVideoCached");
        videoCached = true;
        attemptShowAd();
    }

    @Override
    public void onADShow() {
        LL.I("onADShow");
    }

    @Override
    public void onADExpose() {
        LL.I("onADExpose");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        LL.V("map:" + new Gson().toJson(map));
        if (uiCallBack != null) {
            uiCallBack.onReward();
        }

        // The host is notified before this check, so it hears of the reward even when the claim is
        // refused here.
        if (singleDou <= 0) {
            ToastUtils.showShort("数据错误，请稍后重试");
            return;
        }

        int ecpm = rewardVideoAD.getECPM();
        String ecpmLevel = rewardVideoAD.getECPMLevel();
        Map extraInfo = rewardVideoAD.getExtraInfo();

        LL.I("ecpm:" + ecpm);
        LL.I("getECPMLevel:" + ecpmLevel);
        LL.I("extraInfo:" + new Gson().toJson(extraInfo));

        ReWardDialog dialog = new ReWardDialog(mActivity, singleDou);
        dialog.subscribe(select -> {
            // Only choice 1 sends the claim request; any other value does nothing in this
            // callback.
            if (select == 1) {
                // The transId from the SDK's reward map is sent back so the server can match this
                // claim.
                Object transId = map.get("transId");

                // HexHelper.hexSign supplies the four header values passed with the claim request.
                HexEntity hexEntity = HexHelper.hexSign();
                Map<String, Object> params = new MapParamsBuilder().put("transId", transId).get();
                addDisposable(HttpManager.serviceApi().obtainAdverAddMoney(params, LoginSp.getToken(),
                        hexEntity.getAccessSecret(), hexEntity.getTimestamp(), hexEntity.getNonceStr(), hexEntity.getSignature())
                        .compose(RxHelper.handleResult())
                        .as(bindAutoDispose())
                        .subscribeWith(new AppSubscriber<Object>(RewardVideoADFragment.this) {
                            @Override
                            protected void _onNext(Object o) {
                                hideLoadingDialog();
                                ToastUtils.showShort("乐豆领取成功");
                                // The time is stored both in AppHawk and in lastRewardTimeMills;
                                // the field is what initView's cool-down check reads.
                                AppHawk.putLastRewardTimeMills(System.currentTimeMillis());
                                dialog.dismiss();
                                lastRewardTimeMills = System.currentTimeMillis();
                                mActivity.finish();
                            }

                            @Override
                            protected void _onError(String msg) {
                                hideLoadingDialog();
                                dialog.dismiss();
                                ToastUtils.showLong(msg);
                                // On failure, as on success, the dialog is dismissed and the
                                // hosting activity is finished.
                                mActivity.finish();
                            }
                        }));
            }
        });
        dialog.show();
    }


    @Override
    public void onADClick() {
        LL.I("onADClick");
    }

    @Override
    public void onVideoComplete() {
        LL.I("onVideoComplete");
    }

    @Override
    public void onADClose() {
        LL.I("onVideoComplete");
    }

    @Override
    public void onError(AdError adError) {
        // A load or playback error hides the loading dialog and shows the SDK's message.
        hideLoadingDialog();
        ToastUtils.showShort(adError.getErrorMsg());
    }

    /**
     * 广告加载完成后，若尚未展示且仍有效则立即展示
     */
    void attemptShowAd() {
        // Called from both onADLoad and onVideoCached, so a cache event that arrives before the
        // load does nothing, and the later onADLoad shows the ad.
        if (adLoaded) {
            hideLoadingDialog();
            if (!rewardVideoAD.hasShown() && rewardVideoAD.isValid()) {
                rewardVideoAD.showAD();
            }
        }
    }

    /**
     * Cool-down in seconds, 10 until the type 3 response replaces it.
     */
    int spacingSecond = 10;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String getPosID() {
        return "YOUR_REWARD_VIDEO_POS_ID";
    }

    /**
     * Host hooks: startLoadAd fires just before loadAd, onADLoad mirrors the SDK load callback,
     * and onReward fires before the amount check in onReward.
     */
    public interface UICallBack {
        void startLoadAd();

        void onADLoad();

        void onReward();
    }
}
