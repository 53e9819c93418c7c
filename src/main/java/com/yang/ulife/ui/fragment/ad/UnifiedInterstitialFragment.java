/*
 * Loads an interstitial ad and shows it full screen once it has rendered. initView calls loadAd,
 * which gets the loader from getIAD, applies video options and a maximum video duration of 20,
 * then requests the ad. onRenderSuccess triggers showAD; all other listener callbacks are empty.
 * The loader is destroyed in onDestroy.
 */
package com.yang.ulife.ui.fragment.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.yang.base.base.BaseFragment;
import com.yang.ulife.databinding.FragmentEmptyBinding;

public class UnifiedInterstitialFragment extends BaseFragment<FragmentEmptyBinding> implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {
    private UnifiedInterstitialAD iad;
    /**
     * Position id that the current iad was created for; it is null until getIAD first runs.
     */
    private String posId;
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        loadAd();
    }

    private void loadAd() {
        iad = getIAD();
        // Options are applied after getIAD returns the loader and before loadAD is called.
        setVideoOption();
        iad.loadAD();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(iad != null) {
            iad.destroy();
        }
    }

    private void showAD() {
        // The isValid check keeps an ad that is not loaded or no longer valid from showing, and a
        // toast appears instead.
        if (iad != null && iad.isValid()) {
            iad.show();
        } else {
            Toast.makeText(mActivity, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        }
    }

    private void showAsPopup() {
        if (iad != null && iad.isValid()) {
            // Uses the same check as showAD but displays the ad in a popup window.
            iad.showAsPopupWindow();
        } else {
            Toast.makeText(mActivity, "请加载广告后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        }
    }

    private void close() {
        if (iad != null) {
            iad.close();
        } else {
            Toast.makeText(mActivity, "广告尚未加载 ！ ", Toast.LENGTH_LONG).show();
        }
    }

    private void setVideoOption() {
        VideoOption option = new VideoOption.Builder().build();
        iad.setVideoOption(option);
        iad.setMaxVideoDuration(getMaxVideoDuration());
    }

    private int getMaxVideoDuration() {
        return 20;
    }

    private UnifiedInterstitialAD getIAD() {
        String posID = getPosID();
        // iad is tested first, so posId.equals is never reached while posId is still null; a
        // loader with the same id is reused.
        if (iad != null && posId.equals(posID)) {
            return iad;
        }
        posId = posID;
        // A loader built for a different id is closed and destroyed before it is replaced.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(mActivity, posID, this);
            // This fragment is set as the media listener, so video events reach the empty methods
            // below.
            iad.setMediaListener(this);
        }
        return iad;
    }

    private String getPosID() {
        return "YOUR_INTERSTITIAL_POS_ID";
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADReceive() {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {
        // Showing happens here rather than in onADReceive, so the ad appears only after rendering
        // succeeds.
        showAD();
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoReady(long l) {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError(AdError adError) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoCached() {

    }
}
