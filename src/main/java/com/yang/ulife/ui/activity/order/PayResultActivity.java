/*
 * Shows either a success or a failure layout after a payment and offers ways onward. The outcome
 * and region arrive as extras. The home buttons pass the region on to MainActivity, the order
 * button opens the goods orders list, and btnGoPre just closes this screen.
 */
package com.yang.ulife.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.base.utils.StatusBarUtils;
import com.yang.ulife.MainActivity;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityPayResultBinding;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> {

    public static void actionStart(Activity aty, boolean isSuccess, int region) {
        Intent intent = new Intent(aty, PayResultActivity.class);
        intent.putExtra("INT", region);
        intent.putExtra("BLN", isSuccess);
        aty.startActivity(intent);
        AnimatorController.startFromRight(aty);
    }


    @Override
    protected void setStatusBarAboveM(View bar) {
        StatusBarUtils.setLightMode(mActivity);
    }

    boolean isSuccess = true;
    int region;

    @Override
    protected boolean beforeSetContentView() {
        // A missing extra defaults to success and region 0; returning false means this screen
        // never reports a reason to stop.
        isSuccess = getIntent().getBooleanExtra("BLN", true);
        region = getIntent().getIntExtra("INT", 0);
        return false;
    }

    @Override
    protected void initView() {
        // Exactly one of the two layouts is visible, chosen by isSuccess.
        mBinding.layFailed.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
        mBinding.laySuccess.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.btnGoOrder,
                mBinding.btnGoHomePage,
                mBinding.btnGoPre,
                mBinding.btnGoHomePage2,
        };
    }

    @Override
    protected void onBindClick(View v) {
        if (!clickable()) return;
        switch (v.getId()) {
            case R.id.btnGoHomePage:
            case R.id.btnGoHomePage2:
                // Both home buttons, one per layout, open tab 0 and pass on the region received.
                MainActivity.actionStart(mActivity, 0, region);
                break;
            case R.id.btnGoOrder:
                // Opens the orders tab (2) on its goods sub-tab (1), as OrderConfirmActivity does
                // after a password-paid order: every goods order is listed there, whatever its region.
                MainActivity.actionStart(mActivity, 2, 1);
                break;
            case R.id.btnGoPre:
                // Closes only this page, returning to whatever started it.
                finish();
                break;
        }
    }
}
