/*
 * Loads one native express ad from the ad SDK and places it in the fragment's frame layout.
 * initView stores the container and calls refreshAd, which creates the loader, sets video options
 * and requests one ad; the SDK then reports back through the listener methods here. onADLoaded
 * destroys any earlier ad view and keeps the first ad of the list. It attaches the media listener
 * to video ads, renders the ad and replaces the container's contents with it. The held ad view is
 * also destroyed in onDestroy.
 */
package com.yang.ulife.ui.fragment.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.yang.base.base.BaseFragment;
import com.yang.base.utils.LL;
import com.yang.ulife.databinding.FragmentNativeExpressBinding;

import java.util.List;

public class NativeExpressADFragment extends BaseFragment<FragmentNativeExpressBinding> implements NativeExpressAD.NativeExpressADListener {
    NativeExpressADView nativeExpressADView;//广告实例

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The container must be set before refreshAd, because onADLoaded adds the ad view to it.
        container = mBinding.frameLayoutAdvertising;
        refreshAd();
    }

    NativeExpressAD nativeExpressAD;
    FrameLayout container;

    private void refreshAd() {
        // 宽度 -1 占满，高度 -2 自适应
        nativeExpressAD = new NativeExpressAD(mActivity, new ADSize(-1, -2), "YOUR_NATIVE_EXPRESS_POS_ID", this); // 创建广告
        // Video options are set before loadAD so they apply to the ad that comes back.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build());
        nativeExpressAD.loadAD(1); // 加载广告
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> adList) {
        // A previous ad view is destroyed before it is replaced, so each new load releases the one
        // it displaces.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        // Only the first ad is used, which matches the count of 1 requested in refreshAd.
        nativeExpressADView = adList.get(0);
        // 视频类型广告需要监听播放状态
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            nativeExpressADView.setMediaListener(mediaListener);
        }
        // Rendering results arrive in onRenderSuccess and onRenderFail, which both do nothing
        // here.
        nativeExpressADView.render();

        // Clearing the container first keeps at most one ad view in it.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        container.addView(nativeExpressADView);
    }


    @Override
    public void onNoAD(AdError adError) {
        // A failed load is only logged; the container keeps whatever it held before.
        LL.E(String.format("onADError, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
    }

    @Override
    public void onADClosed(NativeExpressADView adView) {

    }

    @Override
    public void onADExposure(NativeExpressADView adView) {

    }

    @Override
    public void onADLeftApplication(NativeExpressADView adView) {

    }

    @Override
    public void onRenderSuccess(NativeExpressADView adView) {

    }

    @Override
    public void onRenderFail(NativeExpressADView adView) {

    }

    @Override
    public void onADClicked(NativeExpressADView adView) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An ad view exists only if a load succeeded; the null check covers the case where none
        // arrived.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    /**
     * Only logs video lifecycle events, and is attached in onADLoaded only to ads whose pattern
     * type is 2.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoInit: ");
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoLoading");
        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
            LL.E("onVideoReady");
        }

        @Override
        public void onVideoCached(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoStart: ");
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoPause: ");
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoComplete: ");
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            LL.E("onVideoError");
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoPageOpen");
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            LL.E("onVideoPageClose");
        }
    };
}
