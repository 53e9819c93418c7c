// Stand-in for AndroidUtilCode (com.blankj.utilcode.util.Utils): holds the Application and its live activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Utils {

    private static Application sApp;
    static final List<Activity> ACTIVITIES = new ArrayList<>();

    private Utils() {
    }

    public static void init(Application app) {
        if (sApp == app) return;
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { ACTIVITIES.add(a); }
            @Override public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }

    public static Application getApp() {
        // Throws when init was never called; the library instead looks up the Application by
        // reflection before failing.
        if (sApp == null) throw new IllegalStateException("Utils.init(Application) was not called");
        return sApp;
    }
}
