// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions): reports whether permissions are granted
// (it does not show the system request dialog).
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true only when every permission is granted, checked at subscription. */
    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) return false;
            }
            return true;
        });
    }

    public boolean isGranted(String permission) {
        Context context = activity != null ? activity : fragment.requireContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
