/*
 * Splash screen: it asks the presenter for the review version number, runs the launch version
 * check through VersionController, and opens the main screen and closes itself when the version is
 * usable, the check fails or the user skips an optional update. Other versions are passed to the
 * controller to handle.
 */
package com.yang.ulife.ui.activity;

import com.yang.base.base.mvp.BaseMvpActivity;
import com.yang.ulife.MainActivity;
import com.yang.ulife.databinding.ActivitySplashBinding;
import com.yang.ulife.ui.presenter.LaunchPresenter;
import com.yang.ulife.ui.view.LaunchView;
import com.yang.ulife.widget.version.AppVersion;
import com.yang.ulife.widget.version.VersionController;

/**
 * 启动页: store-review flag, launch version check, then the main screen.
 */
public class LaunchActivity extends BaseMvpActivity<ActivitySplashBinding, LaunchPresenter> implements LaunchView {

    /**
     * Created in initView and reused in onVersionGet.
     */
    VersionController versionController;

    @Override
    protected void initView() {
        mPresenter.getExamineVersionNum();
        versionController = new VersionController(mPresenter, this);
        versionController.launchCheckVersion();
    }

    @Override
    public void onVersionGet(AppVersion version) {
        // A usable version needs no prompt, so the main screen opens directly.
        if (version.isAvailable()) {
            startMain();
        } else {
            versionController.handleVersion(version);
        }
    }

    @Override
    public void onIgnoreWeakUpdate() {
        startMain();
    }

    @Override
    public void onVersionGetFailed() {
        startMain();
    }

    private void startMain() {
        MainActivity.actionStart(mActivity);
        // Finishing removes the splash, so Back from the main screen does not return to it.
        finish();
    }
}
