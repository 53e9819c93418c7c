package com.yang.base.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {

    /**
     * Opens url in whatever app views it (the browser for web pages).
     */
    public static void forIntentView(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
