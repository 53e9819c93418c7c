/*
 * Builds a fragment's view across the lifecycle. onAttach keeps the host activity and onCreateView
 * inflates the VB binding by reflection. onViewCreated creates RxPermissions, sizes the fake
 * status bar, wires getClickViews to onBindClick, optionally registers with EventBus and finally
 * calls initView. It implements BaseView through the host activity with one lazily made
 * LoadingDialog, and onDestroy unregisters, clears disposables and hides the dialog.
 */
package com.yang.base.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yang.base.R;
import com.yang.base.base.mvp.BaseView;
import com.yang.base.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment: inflates the binding named by the type argument, wires the click views, then
 * calls initView(..).
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements BaseView {
    protected VB mBinding;
    protected FragmentActivity mActivity;
    protected RxPermissions mPermissions;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private LoadingDialog loadingDialog;
    /**
     * -1000 lets the first click pass, since uptimeMillis minus -1000 is at least 1000.
     */
    private long lastClickTime = -1000;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Calls VB.inflate(LayoutInflater, ViewGroup, boolean) with attachToParent false, because
        // the fragment manager adds the returned root to container itself.
        mBinding = TypeArguments.inflate(this,
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPermissions = new RxPermissions(mActivity);
        // Looked up in this fragment's own view; a layout without a status view passes null.
        setFakeStatusParams(view.findViewById(R.id.status));
        View[] clickViews = getClickViews();
        if (clickViews != null) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(this::onBindClick);
                }
            }
        }
        // onViewCreated runs again each time the view is recreated while the fragment lives, and
        // EventBus throws on a second register of the same subscriber.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(view, savedInstanceState);
    }

    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected View[] getClickViews() {
        return null;
    }

    protected void onBindClick(View v) {
    }

    /**
     * fakeStatusBar (id status, may be null) takes the place of the status bar.
     */
    protected void setFakeStatusParams(View fakeStatusBar) {
        StatusBarUtils.setFakeStatusParams(fakeStatusBar, Color.WHITE, 255);
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Guards against double taps: false when the last accepted click was under 500 ms ago.
     */
    protected boolean clickable() {
        long now = SystemClock.uptimeMillis();
        // Example: an accepted click at 5,000 ms blocks taps until 5,500. A tap at 5,499 gives 499
        // and is refused.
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
        return String.format(getString(resId), args);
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
        // mActivity is null before onAttach. The dialog is built on the activity because a
        // fragment has no window of its own.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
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
        // Null before onAttach.
        return mActivity;
    }

    @Override
    public void onDestroy() {
        // Tied to the fragment's onDestroy, not onDestroyView, so the EventBus registration and
        // disposables outlive a destroyed view until the fragment itself ends.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mCompositeDisposable.clear();
        hideLoadingDialog();
        super.onDestroy();
    }
}
