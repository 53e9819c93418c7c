package com.kwai.filedownloader.e;

public class ThreadNameHelper {

    /**
     * Name for a downloader thread.
     */
    public static String threadName(String name) {
        return "FileDownloader-" + name;
    }
}
