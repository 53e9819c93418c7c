/*
 * Binds the activity_login layout and exposes ten views under its root LinearLayoutCompat: a
 * StateButton, a checkbox, two edit texts, three ElementView instances and three text views. A
 * caller gets an instance from inflate, which creates the view tree and optionally attaches it, or
 * from bind, which works on a tree that already exists. bind resolves every child in declaration
 * order and throws as soon as one is missing, so a returned binding has every field set. The
 * caller reads fields directly and uses getRoot as the screen's content view.
 */
package com.yang.ulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.deadline.statebutton.StateButton;
import com.yang.ui.element.ElementView;
import com.yang.ulife.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final StateButton btnLogin;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatEditText etPwd;

    @NonNull
    public final AppCompatEditText etTel;

    @NonNull
    public final ElementView evPwdClear;

    @NonNull
    public final ElementView evTelClear;

    @NonNull
    public final ElementView layReturn;

    @NonNull
    public final AppCompatTextView tvBottomTip;

    @NonNull
    public final AppCompatTextView tvForgetPwd;

    @NonNull
    public final AppCompatTextView tvRegister;

    private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull StateButton btnLogin,
                                 @NonNull AppCompatCheckBox checkbox,
                                 @NonNull AppCompatEditText etPwd,
                                 @NonNull AppCompatEditText etTel,
                                 @NonNull ElementView evPwdClear,
                                 @NonNull ElementView evTelClear,
                                 @NonNull ElementView layReturn,
                                 @NonNull AppCompatTextView tvBottomTip,
                                 @NonNull AppCompatTextView tvForgetPwd,
                                 @NonNull AppCompatTextView tvRegister) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.checkbox = checkbox;
        this.etPwd = etPwd;
        this.etTel = etTel;
        this.evPwdClear = evPwdClear;
        this.evTelClear = evTelClear;
        this.layReturn = layReturn;
        this.tvBottomTip = tvBottomTip;
        this.tvForgetPwd = tvForgetPwd;
        this.tvRegister = tvRegister;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the code below decide on attaching, so the inflater never adds the
        // root to parent by itself.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Carries the ID of the view being resolved. After any break out of the labeled block, it
        // points at the first missing view.
        int id;
        missingId: {
            // Lookups run in field order, starting with btnLogin; a layout missing several of
            // these views reports only the first one in this sequence.
            id = R.id.btnLogin;
            StateButton btnLogin = (StateButton) rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.checkbox;
            AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.etPwd;
            AppCompatEditText etPwd = (AppCompatEditText) rootView.findViewById(id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.etTel;
            AppCompatEditText etTel = (AppCompatEditText) rootView.findViewById(id);
            if (etTel == null) {
                break missingId;
            }

            // evPwdClear, evTelClear and layReturn share the ElementView type, so each one is told
            // apart only by its resource ID.
            id = R.id.evPwdClear;
            ElementView evPwdClear = (ElementView) rootView.findViewById(id);
            if (evPwdClear == null) {
                break missingId;
            }

            id = R.id.evTelClear;
            ElementView evTelClear = (ElementView) rootView.findViewById(id);
            if (evTelClear == null) {
                break missingId;
            }

            id = R.id.layReturn;
            ElementView layReturn = (ElementView) rootView.findViewById(id);
            if (layReturn == null) {
                break missingId;
            }

            // tvBottomTip, tvForgetPwd and tvRegister are all AppCompatTextView. A wrong ID here
            // would still cast without error and bind the wrong view.
            id = R.id.tvBottomTip;
            AppCompatTextView tvBottomTip = (AppCompatTextView) rootView.findViewById(id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tvForgetPwd;
            AppCompatTextView tvForgetPwd = (AppCompatTextView) rootView.findViewById(id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            AppCompatTextView tvRegister = (AppCompatTextView) rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several parameters
            // share a type (two edit texts, three ElementViews, three text views), so a swap would
            // compile and silently mix up the fields.
            return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnLogin, checkbox,
                    etPwd, etTel, evPwdClear, evTelClear, layReturn, tvBottomTip, tvForgetPwd,
                    tvRegister);
        }
        // Reached only through a break. This converts the stored numeric ID into its resource name
        // for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
