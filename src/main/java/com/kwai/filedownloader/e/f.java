package com.kwai.filedownloader.e;

public class f {

    /**
     * Name for a downloader thread.
     */
    public static String f(String name) {
        return "FileDownloader-" + name;
    }
}
