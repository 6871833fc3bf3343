/*
 * Reads the screen size in pixels from the system resources' display metrics, not from an
 * activity's.
 */
package com.valterio.base.utils;

import android.content.res.Resources;

public final class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
