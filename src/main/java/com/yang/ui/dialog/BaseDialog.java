/*
 * Gives subclasses a fixed setup order in onCreate: inflate the binding named on the generic
 * superclass, make its root the content view, apply the subclass's WindowParams, set touch-outside
 * cancelling, wire the listed click views to onBindClick, then call initView. Every hook runs
 * after mBinding is set, so hooks may read it. The consumer stays null until subscribe is called,
 * so code that delivers a result must check it.
 */
package com.yang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.util.Consumer;
import androidx.viewbinding.ViewBinding;

import com.yang.ui.dialog.params.WindowParams;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Dialog whose binding VB is inflated from the subclass' generic arguments; results of type T go
 * to the consumer given to subscribe().
 */
public abstract class BaseDialog<VB extends ViewBinding, T> extends Dialog {
    protected Context context;
    /**
     * Null until onCreate runs, which happens when the dialog is first shown or created, so
     * constructors must not touch it.
     */
    protected VB mBinding;
    protected Consumer<T> consumer;

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void subscribe(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = inflateBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        applyWindowParams(getWindowParams());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        // Asked for only after inflation, so an override can return views from mBinding. A null
        // array or null entries are skipped, and all listed views share onBindClick.
        View[] views = getClickViews();
        if (views != null) {
            for (View v : views) {
                if (v != null) {
                    v.setOnClickListener(this::onBindClick);
                }
            }
        }
        initView(mBinding.getRoot());
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        // Walks up from the runtime class, so a further subclass without its own type arguments
        // still works. For X extends TextTipDialog, X's superclass is a plain Class and is
        // skipped, then TextTipDialog's BaseDialog<DialogIosAlertBinding, Integer> yields
        // DialogIosAlertBinding. The first Class argument implementing ViewBinding wins, and type
        // variables are passed over.
        for (Class<?> c = getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (Exception e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("no ViewBinding type argument on " + getClass());
    }

    private void applyWindowParams(WindowParams params) {
        Window window = getWindow();
        if (window == null || params == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = params.getGravity();
        lp.width = params.getWidth();
        lp.height = params.getHeight();
        lp.dimAmount = params.getDimAmount();
        // FLAG_DIM_BEHIND is what lets dimAmount take effect, and the edited attributes apply only
        // through setAttributes.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    protected abstract void initView(View root);

    protected abstract WindowParams getWindowParams();

    protected View[] getClickViews() {
        return null;
    }

    protected void onBindClick(View v) {
    }

    protected boolean canceledOnTouchOutside() {
        return true;
    }

    protected String format(@StringRes int resId, Object... args) {
        return String.format(context.getString(resId), args);
    }
}
