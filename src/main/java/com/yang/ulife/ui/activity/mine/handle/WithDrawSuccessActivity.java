/*
 * Confirmation screen shown after a withdrawal; its single OK button closes it with a slide-out to
 * the right.
 */
package com.yang.ulife.ui.activity.mine.handle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yang.base.base.BaseActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityWithdrawSuccessBinding;

public class WithDrawSuccessActivity extends BaseActivity<ActivityWithdrawSuccessBinding> {

    public static void actionStart(Activity activity) {
        activity.startActivity(new Intent(activity, WithDrawSuccessActivity.class));
        AnimatorController.startFromRight(activity);
    }

    /**
     * Nothing is set up at start; the screen relies on its layout alone.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.btnOK};
    }

    @Override
    protected void onBindClick(View v) {
        if(!clickable()) {
            return;
        }
        // Any click that passes the guard and comes from btnOK closes the screen with the matching
        // right-slide exit.
        if(v.getId() == R.id.btnOK) {
            finish();
            overridePendingTransitionFinishToRight();
        }
    }
}
