/*
 * A text view that fires a listener once per second while it is attached to a window. It uses a
 * self-reposting Runnable on a Handler tied to the constructing thread's looper. Attaching starts
 * the loop and detaching removes every pending callback. While the view's top edge lies outside
 * the screen height, individual ticks are skipped but the loop keeps running.
 */
package com.valterio.android.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.valterio.base.utils.ScreenUtils;

public class CountdownTextView extends AppCompatTextView {

    private CountdownListener listener;

    private Handler handler = new Handler();
    private Runnable tickRunnable = new Runnable() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void run() {
            // The runnable reposts itself whether or not a tick is delivered, so a listener set
            // later starts getting ticks within a second.
            if (null != listener && isVisibleInWindow()) {
                listener.onTick();
            }
            handler.postDelayed(this, 1000);
        }
    };

    public CountdownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    private boolean isVisibleInWindow() {
        int height = ScreenUtils.getScreenHeight();

        int[] location = new int[2];
        getLocationInWindow(location);
        // Only the top edge is tested, and y = 0 counts as hidden. With a screen height of 2000, y
        // = 1999 passes and y = 2000 fails.
        return location[1] > 0 && location[1] < height;
    }

    public void stopCountdown() {
        if (handler != null) {
            // Passing null clears every callback and message on this handler. That ends the loop,
            // because the runnable reposts only from inside run.
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * Call only when no loop is running. Each call posts one more self-reposting runnable, and
     * each one ticks on its own one-second cycle.
     */
    public void startCountdown() {
        if (handler != null) {
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startCountdown();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountdown();
    }

    public void setOnCountDownListener(CountdownListener listener) {
        this.listener = listener;
    }

    public interface CountdownListener {
        void onTick();
    }
}
