/*
 * Empty versions of every download callback, so a subclass overrides only the events it needs; the
 * library's one-argument completed is passed on to a two-argument form that adds the task's target
 * file path.
 */
package com.yang.base.component;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * FileDownloadListener with empty methods; completed also gets the saved file's path.
 */
public class DownloadListenerAdapter extends FileDownloadListener {
    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        completed(task, task.getTargetFilePath());
    }

    /**
     * Override this rather than completed(task) to get the path the download was saved to; it is
     * reached only through the call above.
     */
    protected void completed(BaseDownloadTask task, String filePath) {
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
    }

    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
