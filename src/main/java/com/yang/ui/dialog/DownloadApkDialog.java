/*
 * Builds its views in code and moves through three states: loading, error and completed.
 * setStartLoad, setProgress, setError and setCompleted drive these states, and update redraws the
 * bar, the percent or failure text and the right button. State and percent may be set before the
 * dialog is shown, because onCreate replays the stored state at its end. Neither button dismisses
 * the dialog; each only reports a code through the consumer.
 */
package com.yang.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.yang.ui.utils.DensityUtils;

/**
 * Shows the progress of an apk download. The consumer gets 0 for cancel, 1 for install (after
 * setCompleted) and 2 for retry (after setError).
 */
public class DownloadApkDialog extends Dialog {
    private static final int LOADING = 0, ERROR = 1, COMPLETED = 2;

    private final String title;
    private final String subTitle;
    private Consumer<Integer> consumer;
    private String savePath;
    private int state = LOADING;
    private int percent;

    private TextView tvProgress;
    private ProgressBar progressBar;
    private TextView btnRight;

    public DownloadApkDialog(Activity activity, String title, String subTitle) {
        super(activity);
        this.title = title;
        this.subTitle = subTitle;
    }

    public void subscribe(Consumer<Integer> consumer) {
        this.consumer = consumer;
    }

    /**
     * The downloaded file, known once setCompleted was called; null before.
     */
    public String getSavePath() {
        return savePath;
    }

    public void setStartLoad() {
        percent = 0;
        update(LOADING);
    }

    public void setError() {
        update(ERROR);
    }

    public void setCompleted(String filePath) {
        savePath = filePath;
        percent = 100;
        update(COMPLETED);
    }

    public void setProgress(int soFarBytes, int totalBytes) {
        // Multiplies as long so large files cannot overflow; in int math, 30,000,000 * 100 would
        // pass Integer.MAX_VALUE. Example: 512 of 2048 bytes gives 51200 / 2048 = 25. A total of
        // zero or less yields 0 instead of dividing by zero.
        percent = totalBytes > 0 ? (int) (soFarBytes * 100L / totalBytes) : 0;
        update(LOADING);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = DensityUtils.dp2px(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = text(title, 17, Color.BLACK);
            root.addView(tvTitle);
        }
        root.addView(text(subTitle, 14, Color.DKGRAY));
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tvProgress = text("", 13, Color.GRAY);
        root.addView(tvProgress);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        TextView btnCancel = text("取消", 15, Color.GRAY);
        btnCancel.setOnClickListener(v -> post(0));
        btnRight = text("", 15, Color.parseColor("#D64D70"));
        // The button is gone while loading, so a tap arrives only in the completed state (1) or
        // the error state (2).
        btnRight.setOnClickListener(v -> post(state == COMPLETED ? 1 : 2));
        buttons.addView(btnCancel);
        buttons.addView(btnRight);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The content is 80% of the screen width, e.g. 1080 px gives 864 px.
        setContentView(root, new ViewGroup.LayoutParams((int) (DensityUtils.getScreenWidth() * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
        update(state);
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        int pad = DensityUtils.dp2px(8);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void post(int status) {
        if (consumer != null) {
            consumer.accept(status);
        }
    }

    private void update(int newState) {
        state = newState;
        // Setters called before onCreate stop here with only the state recorded.
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(percent);
        // In the error state the text replaces the percent, but percent keeps its last value, so
        // the bar stays where the download stopped.
        tvProgress.setText(state == ERROR ? "下载失败" : percent + "%");
        btnRight.setVisibility(state == LOADING ? View.GONE : View.VISIBLE);
        btnRight.setText(state == COMPLETED ? "安装" : "重试");
    }
}
