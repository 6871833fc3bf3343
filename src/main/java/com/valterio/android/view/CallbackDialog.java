/*
 * A Dialog that reports its visibility to an optional listener. It calls onShow when the dialog
 * starts and onDismiss when it stops, each time after the superclass call.
 */
package com.valterio.android.view;

import android.app.Dialog;
import android.content.Context;

public class CallbackDialog extends Dialog {

    /**
     * Optional. While it is null, start and stop are not reported.
     */
    private DialogListener listener;

    public CallbackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onShow();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public interface DialogListener {
        void onShow();

        void onDismiss();
    }
}
