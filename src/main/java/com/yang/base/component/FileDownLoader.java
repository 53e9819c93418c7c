/*
 * Starts an apk download into app-private storage through the FileDownloader library and reports
 * its events to the given listener.
 */
package com.yang.base.component;

import android.os.Environment;

import com.liulishuo.filedownloader.FileDownloader;
import com.yang.base.utils.SmallUtils;

import java.io.File;

public class FileDownLoader {

    /**
     * Downloads the apk at url into the app's download folder, reporting to listener.
     */
    public static void executeDownloadApk(String url, DownloadListenerAdapter listener) {
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files dir is the fallback.
        File dir = SmallUtils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = SmallUtils.getApp().getFilesDir();
        }
        // The name comes from the URL's hash, so the same URL always maps to the same file path.
        String path = new File(dir, "ulife_" + Math.abs(url.hashCode()) + ".apk").getAbsolutePath();
        FileDownloader.getImpl().create(url).setPath(path).setListener(listener).start();
    }
}
