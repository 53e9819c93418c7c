/*
 * Fetches the app version from the server and turns it into update dialogs, then downloads and
 * installs the APK. httpCheckVersion decides on the result itself. launchCheckVersion only hands
 * the result or the failure to the LaunchView. handleVersion applies the same decision to a
 * version already in hand. Both requests are added to the presenter's disposables and bound to the
 * view's lifecycle. The downloadDialog field is shared between doAppUpdate and the download
 * listener callbacks, and it is assigned before each download starts.
 */
package com.yang.ulife.widget.version;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.yang.base.app.ActivityManager;
import com.yang.base.base.mvp.BasePresenter;
import com.yang.base.component.DownloadListenerAdapter;
import com.yang.base.component.FileDownLoader;
import com.yang.base.part.MapParamsBuilder;
import com.yang.base.utils.IntentUtils;
import com.yang.base.utils.LL;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.subscriber.AppSubscriber;
import com.yang.http.surpport.BaseVersion;
import com.yang.ui.dialog.DownloadApkDialog;
import com.yang.ulife.R;
import com.yang.ulife.api.HttpManager;
import com.yang.ulife.ui.view.LaunchView;

/**
 * UPDATE
 */

public class VersionController {

    BasePresenter<?> mPresenter;

    LaunchView mView;

    public VersionController(BasePresenter<?> presenter, LaunchView launchView) {
        mPresenter = presenter;
        mView = launchView;
    }

    /**
     * Same decision as httpCheckVersion's _onNext, but it shows no toast when the app is already
     * current.
     */
    public void handleVersion(AppVersion version) {
        //服务器版本和当前版本的比较
        boolean available = version.isAvailable();
        if(!available) {//服务器版本号比较高
            if(version.isForceUpdate()) {
                reqForceUpdate(version);
            } else {
                reqWeakUpdate(version);
            }
        }
    }

    /**
     * upToDateTip is shown as a toast only when no update is needed. Pass null or an empty string
     * to stay silent.
     */
    public void httpCheckVersion(String upToDateTip) {
        mPresenter.getDisposable().add(HttpManager.commonApi().getAppVersion(
                new MapParamsBuilder().put("type", 1).get())
                .compose(RxHelper.<AppVersion>handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AppVersion>(mView) {

                    @Override
                    protected void _onNext(AppVersion version) {
                        //服务器版本和当前版本的比较
                        boolean available = version.isAvailable();
                        if(!available) {//服务器版本号比较高
                            if(version.isForceUpdate()) {
                                reqForceUpdate(version);
                            } else {
                                reqWeakUpdate(version);
                            }
                        } else if(!StringUtils.isEmpty(upToDateTip)) {
                            ToastUtils.showShort(upToDateTip);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // The failure is only logged and the loading dialog hidden; no retry is
                        // made and the user gets no message.
                        LL.V("获取版本信息失败!");
                        mView.hideLoadingDialog();
                    }
                })
        );
    }

    public void launchCheckVersion() {
        mPresenter.getDisposable().add(HttpManager.commonApi().getAppVersion(
                new MapParamsBuilder().put("type", 1).get())
                .compose(RxHelper.<AppVersion>handleResult())
                .as(mView.bindAutoDispose())
                .subscribeWith(new AppSubscriber<AppVersion>(mView) {

                    @Override
                    protected void _onNext(AppVersion version) {
                        // Leaves the whole decision, including when to call handleVersion, to the
                        // view.
                        mView.onVersionGet(version);
                    }

                    @Override
                    protected void _onError(String message) {
                        mView.onVersionGetFailed();
                    }
                })
        );
    }

    //弱更新,自动判断
    private void reqWeakUpdate(final BaseVersion version) {
        // Falls back to a fixed message when the server sends no description.
        String message = TextUtils.isEmpty(version.updateDescribe()) ? "部分功能优化" : version.updateDescribe();

        AlertDialog.Builder builder = new AlertDialog.Builder(mView.getRunActivity());
        builder.setMessage(message);
        builder.setTitle("有新版本啦");
        builder.setNegativeButton("忽略", (dialog, which) -> {
            dialog.dismiss();
            onIgnoreWeakUpdate(version);
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            doAppUpdate(version);
        });
        final Dialog dialog = builder.create();
        // The dialog cannot be dismissed by back or an outside touch, so the user must choose
        // ignore or confirm.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    private  void onIgnoreWeakUpdate(BaseVersion version) {
        // Only notifies the view; the version argument is not forwarded.
        mView.onIgnoreWeakUpdate();
    }

    //强更新
    private void reqForceUpdate(final BaseVersion version) {
        String message = TextUtils.isEmpty(version.updateDescribe()) ? "部分功能优化" : version.updateDescribe();
        AlertDialog.Builder builder = new AlertDialog.Builder(mView.getRunActivity());
        builder.setMessage(message);
        // Non-cancelable on both the builder and the dialog, so the only ways out are quitting or
        // updating.
        builder.setCancelable(false);
        builder.setTitle("有新版本啦");
        builder.setNegativeButton("退出", (dialog, which) -> {
            dialog.dismiss();
            // Quitting finishes every activity tracked by ActivityManager.
            reqExistApp();
        });
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            doAppUpdate(version);
        });

        final Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Prefers the direct APK URL and shows a progress dialog. It then falls back to opening the
     * web URL in a view intent, and finally to a toast when neither URL is set.
     */
    private void doAppUpdate(BaseVersion version) {
        if(!TextUtils.isEmpty(version.fileDownLoadUrl())) {
                String subTitle = String.format(getString(R.string.download_apk_sub_title), version.versionName());
                downloadDialog = new DownloadApkDialog(mView.getRunActivity(),"", subTitle);
                // Dialog status codes: 0 cancels, dismisses and clears all FileDownloader task
                // data; 1 installs from the dialog's saved path; 2 restarts the download of the
                // same URL after an error.
                downloadDialog.subscribe(status -> {
                    switch (status) {
                        case 0:
                            //取消
                            if(downloadDialog.isShowing()) {
                                downloadDialog.dismiss();
                            }
                            FileDownloader.getImpl().clearAllTaskData();
                            break;
                        case 1:
                            //下载完成，安装
                            String path = downloadDialog.getSavePath();
                            if(!TextUtils.isEmpty(path)) {
                                AppUtils.installApp(path);
                            }
                            break;
                        case 2:
                            //继续下载
                            downloadDialog.setStartLoad();
                            this.startDownloadApk(version.fileDownLoadUrl());
                            break;
                    }
                });
            downloadDialog.setCancelable(false);
            downloadDialog.setCanceledOnTouchOutside(false);
                downloadDialog.show();
            // The download starts right after the dialog is shown, and the listener callbacks
            // drive the dialog's progress, error and completed states.
            this.startDownloadApk(version.fileDownLoadUrl());
        } else if(!TextUtils.isEmpty(version.webDownLoadUrl())) {
            IntentUtils.forIntentView(mView.getRunActivity(),version.webDownLoadUrl());
        } else {
            ToastUtils.showLong(R.string.no_update_address);
        }
    }

    /**
     * Reassigned on each doAppUpdate call. The listener callbacks read whichever dialog is
     * current.
     */
    DownloadApkDialog downloadDialog;

    private String getString(int resId) {
        return mView.getRunActivity().getString(resId);
    }
    private void reqExistApp() {
        ActivityManager.instance().finishAllActivity();
    }

    /**
     * Each call starts a new FileDownLoader task for the URL with a fresh listener bound to
     * downloadDialog.
     */
    private void startDownloadApk(String fileUrl) {
        ToastUtils.showLong("开始下载！");
        FileDownLoader.executeDownloadApk(fileUrl, new DownloadListenerAdapter() {
            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // The dialog is switched to its error state only when it exists and is still
                // showing.
                if (downloadDialog != null) {
                    if(downloadDialog.isShowing()) {
                        downloadDialog.setError();
                    }
                }
                // The failed task is paused. A retry through dialog status 2 starts a fresh
                // download rather than resuming this task.
                task.pause();
                ToastUtils.showLong(R.string.download_error);
            }

            @Override
            protected void completed(BaseDownloadTask task, String filePath) {
                if(!TextUtils.isEmpty(filePath)) {
                    ToastUtils.showLong("下载成功!");
                    // Marks the dialog completed with the saved path and installs at once. Status
                    // 1 lets the user trigger the install again from the same path.
                    downloadDialog.setCompleted(filePath);
                    AppUtils.installApp(filePath);
                } else {
                    ToastUtils.showLong(R.string.download_error);
                }
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Passes raw byte counts; the dialog computes the displayed progress from them.
                downloadDialog.setProgress(soFarBytes, totalBytes);
            }
        });
    }
}
