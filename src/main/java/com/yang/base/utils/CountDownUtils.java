/*
 * Runs a per-second countdown on a button and restores the button when the countdown ends or
 * fails.
 */
package com.yang.base.utils;

import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class CountDownUtils {

    /**
     * Disables btn and shows the seconds left ("59s"); at the end shows endText and enables it.
     */
    public static Disposable countDown(int seconds, String endText, TextView btn) {
        btn.setEnabled(false);
        // Emits 0 through seconds, the first at once and then one each second, so for seconds = 60
        // the button reads "60s" down to "0s" before endText; disposing the result stops it
        // without re-enabling the button.
        return Flowable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> btn.setText((seconds - i) + "s"), e -> {
                    btn.setText(endText);
                    btn.setEnabled(true);
                }, () -> {
                    btn.setText(endText);
                    btn.setEnabled(true);
                });
    }
}
