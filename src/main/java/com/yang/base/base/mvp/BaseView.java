package com.yang.base.base.mvp;

import android.app.Activity;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What a presenter may ask of its screen.
 */
public interface BaseView {
    void showLoadingDialog();

    void showLoadingDialog(String message);

    void hideLoadingDialog();

    /**
     * Ends a chain (.as(..)) when the screen is destroyed.
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();

    Activity getRunActivity();
}
