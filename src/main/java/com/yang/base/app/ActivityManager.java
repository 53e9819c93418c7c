/*
 * Keeps one shared list of live activities behind a static instance. finishAllActivity finishes
 * every entry not already finishing and walks a copy, so the loop stays valid if the list changes
 * during finish calls.
 */
package com.yang.base.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in start order (BaseActivity adds and removes itself).
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager instance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Emptied at once, so later removeActivity calls from onDestroy find nothing to remove.
        activities.clear();
    }
}
