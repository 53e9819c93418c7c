// Stand-in for DevUtils (dev.utils.DevUtils): holds the application Context the dev.utils helpers use.
package dev.utils;

import android.content.Context;

public final class DevUtils {

    private static Context sContext;

    private DevUtils() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
