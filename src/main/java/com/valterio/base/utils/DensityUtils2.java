package com.valterio.base.utils;

import android.content.res.Resources;

public final class DensityUtils2 {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
