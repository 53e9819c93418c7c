package com.yang.base.utils;

import android.app.Application;

/**
 * Holds the Application; BaseActivity hands it over in onCreate.
 */
public class SmallUtils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
