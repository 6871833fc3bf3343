/*
 * Holds the Application passed to init; getApp returns null until init runs.
 */
package com.valterio.base.utils;

import android.app.Application;

public final class AppUtils {

    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
