// Stand-in for TwinklingRefreshLayout (com.lcodecore:twinklingrefreshlayout), written from the
// app's calls: a FrameLayout around one scrolling child. In pure-scroll mode a pull past the
// child's top or bottom drags the child along at half the finger's travel, and it springs back
// on release.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private boolean pureScrollMode;
    private float lastY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPureScrollModeOn() {
        pureScrollMode = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Outside pure-scroll mode this stub acts as a plain FrameLayout and has none of the
        // library's pull-to-refresh or load-more behaviour.
        if (!pureScrollMode || getChildCount() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        View child = getChildAt(0);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - lastY;
            if (Math.abs(dy) > touchSlop && !child.canScrollVertically(dy > 0 ? -1 : 1)) {
                lastY = ev.getY();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pureScrollMode || getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(child.getTranslationY() + (ev.getY() - lastY) / 2);
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                child.animate().translationY(0).setDuration(300).start();
                break;
            default:
                lastY = ev.getY();
        }
        return true;
    }
}
