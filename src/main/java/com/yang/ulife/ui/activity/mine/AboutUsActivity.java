/*
 * Shows the about screen with the installed app's version name and rows that open agreement pages.
 * Taps go through getClickViews and onBindClick from the base activity. The user-contract row
 * passes 1 to AgreementActivity and the privacy row passes 2.
 */
package com.yang.ulife.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.base.controller.AnimatorController;
import com.yang.ulife.R;
import com.yang.ulife.databinding.ActivityAboutUsBinding;
import com.yang.ulife.ui.activity.account.AgreementActivity;
import com.yang.ulife.ui.presenter.AboutUsPresenter;
import com.yang.ulife.ui.view.AboutUsView;

public class AboutUsActivity extends BaseMvpActivity<ActivityAboutUsBinding, AboutUsPresenter> implements AboutUsView {
    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
        AnimatorController.startFromRight(activity);
    }

    @Override
    protected void initView() {
        setActivityTitle("关于我们");
        // Read at runtime from the installed package, so the label follows the versionName of
        // whichever build is running.
        String versionName = AppUtils.getAppVersionName();
        mBinding.tvAppVersion.setText(String.format("版本号：%s", versionName));
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{
                mBinding.layUserContract,
                mBinding.layPrivacyPolicy,
                mBinding.layVersionUpdate
        };
    }

    @Override
    protected void onBindClick(View view) {
        // The base class's clickable() gate drops the tap when it returns false.
        if (!clickable()) {
            return;
        }
        switch (view.getId()) {

            case R.id.layUserContract:
                // AgreementActivity interprets the number; this screen only chooses 1 or 2 by row.
                AgreementActivity.actionStart(mActivity, 1);
                break;

            case R.id.layPrivacyPolicy:
                AgreementActivity.actionStart(mActivity, 2);
                break;

            case R.id.layVersionUpdate:
                break;

            default:
                break;
        }
    }
}
