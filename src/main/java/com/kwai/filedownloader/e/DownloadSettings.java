package com.kwai.filedownloader.e;

/**
 * Download settings (singleton).
 */
public class DownloadSettings {
    private static final DownloadSettings INSTANCE = new DownloadSettings();

    /**
     * Delay in milliseconds before a started task's data is handed over to the second store.
     */
    public final long handoverDelayMillis = 2000;

    public static DownloadSettings getInstance() {
        return INSTANCE;
    }
}
