/*
 * Copies text to the system clipboard as a plain-text clip labelled with the package name. It uses
 * the application from AppUtils, so AppUtils must already be initialised, as UtilsFileProvider
 * does at startup.
 */
package com.valterio.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardUtils {

    /**
     * Copy the text to clipboard.
     *
     * @param text The text.
     */
    public static void copyText(final CharSequence text) {
                ClipboardManager clipboard = (ClipboardManager) AppUtils.getApp()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(AppUtils.getApp()
                        .getPackageName(), text));
    }

}
