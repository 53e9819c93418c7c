package com.yang.base.utils;

import android.net.Uri;
import android.text.TextUtils;

public class OssUtils {

    /**
     * The object path of a file URL on the storage server ("/video/a.mp4"), "" when there is none.
     */
    public static String getVideoPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = Uri.parse(url).getPath();
        return path == null ? "" : path;
    }
}
