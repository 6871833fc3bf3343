/*
 * Binds a fixed position to a click: each instance keeps the callback and index given at
 * construction and, when clicked, passes that index and the view to the callback.
 */
package com.valterio.android.listener;

import android.view.View;

/**
 * 共用监听器
 */
public final class PositionClickListener implements View.OnClickListener {

    final ClickCallback listener;
    final int position;


    public PositionClickListener(ClickCallback callback, int index) {
        this.listener = callback;
        this.position = index;
    }

    @Override
    public void onClick(View v) {
        listener.onPositionClick(position, v);
    }


    public interface ClickCallback {
        void onPositionClick(int position, View v);
    }
}
