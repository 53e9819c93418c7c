/*
 * Sets up each screen in onCreate in a fixed order. It registers the screen with ActivityManager,
 * lets beforeSetContentView end it early, inflates the VB binding by reflection, styles the status
 * bar on API 23 and up, and wires the return button and getClickViews to onBindClick. It then
 * optionally registers with EventBus and only then calls initView, so subclasses can use mBinding
 * there. For presenters it implements BaseView with one lazily made LoadingDialog and an
 * AutoDispose converter bound to ON_DESTROY. onDestroy undoes the EventBus, disposable, dialog and
 * ActivityManager steps.
 */
package com.yang.base.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yang.base.R;
import com.yang.base.app.ActivityManager;
import com.yang.base.base.mvp.BaseView;
import com.yang.base.utils.SmallUtils;
import com.yang.base.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base screen: inflates the binding named by the type argument, wires the return button and the
 * click views, then calls initView().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView {
    protected VB mBinding;
    protected AppCompatActivity mActivity;
    protected RxPermissions mPermissions;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private LoadingDialog loadingDialog;
    /**
     * Starting at -1000 lets the first click pass: uptimeMillis is at least 0, so now -
     * lastClickTime is at least 1000, which is above 500.
     */
    private long lastClickTime = -1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        SmallUtils.init(getApplication());
        mPermissions = new RxPermissions(this);
        // Added before the early-exit check, so a screen ended by beforeSetContentView stays
        // listed until its onDestroy removes it.
        ActivityManager.instance().addActivity(this);
        if (beforeSetContentView()) {
            finish();
            return;
        }
        // Finds VB among the class's type arguments and calls its static inflate(LayoutInflater).
        // Throws IllegalStateException when there is no ViewBinding argument.
        mBinding = TypeArguments.inflate(this,
                new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Runs only on API 23 (M) and up; below that, the window and the status view are left as
        // the layout defines them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtils.setTransparent(this);
            setStatusBarAboveM(findViewById(R.id.status));
        }
        // A layout without a layReturn view gets no back handler, because findViewById returns
        // null.
        View back = findViewById(R.id.layReturn);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        View[] clickViews = getClickViews();
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(this::onBindClick);
                }
            }
        }
        // Skipped when beforeSetContentView ended the screen, which is why onDestroy checks
        // isRegistered before unregistering.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    /**
     * Runs before the layout is set; true means the screen cannot show (e.g. bad extras) and ends it.
     */
    protected boolean beforeSetContentView() {
        return false;
    }

    protected abstract void initView();

    protected View[] getClickViews() {
        return null;
    }

    protected void onBindClick(View v) {
    }

    /**
     * The window draws under the status bar; fakeStatusBar (id status, may be null) takes its place.
     */
    protected void setStatusBarAboveM(View fakeStatusBar) {
        StatusBarUtils.setLightMode(this);
        StatusBarUtils.setFakeStatusParams(fakeStatusBar, Color.WHITE, 255);
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected void setActivityTitle(CharSequence title) {
        View tv = findViewById(R.id.tvTitle);
        if (tv instanceof TextView) {
            ((TextView) tv).setText(title);
        }
    }

    /**
     * Guards against double taps: false when the last accepted click was under 500 ms ago.
     */
    protected boolean clickable() {
        long now = SystemClock.uptimeMillis();
        // Example: clicks at 10,000 ms and 10,300 ms. The second gives 300, which is under 500, so
        // it returns false without moving lastClickTime; a third click at 10,600 gives 600 and
        // passes.
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    protected String format(@StringRes int resId, Object... args) {
        // String.format uses the default locale and throws IllegalFormatException if args do not
        // fit the resource's format.
        return String.format(getString(resId), args);
    }

    protected void overridePendingTransitionFinishToRight() {
        overridePendingTransition(R.anim.base_in_from_left, R.anim.base_out_to_right);
    }

    protected void overridePendingTransitionFinishAlpha() {
        overridePendingTransition(R.anim.base_alpha_in, R.anim.base_alpha_out);
    }

    protected void overridePendingTransitionFinishToBottom() {
        overridePendingTransition(R.anim.base_stay, R.anim.base_out_to_bottom);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    @Override
    public void showLoadingDialog(String message) {
        // Skipped while finishing. The dialog is created once and reused, so repeated calls only
        // update its text.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show(message);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public Activity getRunActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // clear disposes the added disposables but, unlike dispose, leaves the container usable.
        mCompositeDisposable.clear();
        hideLoadingDialog();
        // Also runs for screens that finishAllActivity already dropped; removing an absent element
        // does nothing.
        ActivityManager.instance().removeActivity(this);
        super.onDestroy();
    }
}
