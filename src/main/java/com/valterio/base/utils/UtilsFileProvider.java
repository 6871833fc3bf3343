/*
 * A FileProvider whose onCreate passes the application to AppUtils. Content providers are created
 * before Application.onCreate, so AppUtils is ready by the time app startup code runs.
 */
package com.valterio.base.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

public class UtilsFileProvider extends FileProvider {

    /**
     * Initialize utils.
     */
    @Override
    public boolean onCreate() {
        AppUtils.init((Application) getContext().getApplicationContext());
        return true;
    }
}
