/*
 * Turns nested scroll events from a scrolling sibling into a vertical direction for subclasses, 1
 * for positive dy and -1 for negative. onNestedPreScroll and onNestedFling keep preScrollDirection
 * and pass it to onVerticalScroll and onVerticalFling. onNestedScroll keeps a separate offset and
 * direction for unconsumed movement and reports them through onScrollChanged. Only nested scrolls
 * with the vertical axis are accepted.
 */
package com.valterio.android.behavior;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.WindowInsetsCompat;

/**
 * 滚动底部导航栏消失显示时使用
 */
public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V>{

    /**
     * The scroll pair tracks dyUnconsumed from onNestedScroll(). The preScroll pair tracks dy from onNestedPreScroll().
     */
    private int scrollOffset = 0;

    /**
     * Running sum of dy since the last reversal of direction.
     */
    private int preScrollOffset = 0;

    /**
     * Stays 0 until unconsumed movement first reverses, so onScrollChanged receives 0 before that.
     */
    private int scrollDirection = 0;

    /**
     * Set only on a reversal or by a fling, so the first scroll from rest passes 0 and the
     * subclass ignores it.
     */
    private int preScrollDirection = 0;

    public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollingBehavior() {}

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild) {
        super.onStopNestedScroll(coordinatorLayout, child, directTargetChild);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child, WindowInsetsCompat insets) {
        super.onApplyWindowInsets(coordinatorLayout, child, insets);
        return insets;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // vertical scroll axis
        return (nestedScrollAxes & 2) != 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
        super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
        // Positive velocityY maps to 1 and anything else, including 0, to -1.
        preScrollDirection = velocityY > 0 ? 1 : -1;

        // Overwrites preScrollDirection, so the next onNestedPreScroll() call continues from the fling direction.
        return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, preScrollDirection);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Resets only when dy opposes the running offset, e.g. dy 10 and 10 give 10 then 20, and
        // dy -5 then resets to 0, sets -1 and leaves -5.
        if(dy > 0 && preScrollOffset < 0) {
            preScrollOffset = 0;
            preScrollDirection = 1;
        }

        else if(dy < 0 && preScrollOffset > 0) {
            preScrollOffset = 0;
            preScrollDirection = -1;
        }
        preScrollOffset += dy;
        // Called on every onNestedPreScroll(), including when the direction is unchanged.
        onVerticalScroll(coordinatorLayout, child, target, dx, dy, consumed, preScrollDirection);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Same reset rule as onNestedPreScroll(), applied to unconsumed movement. dyConsumed is passed through
        // untouched.
        if(dyUnconsumed > 0 && scrollOffset < 0) {
            scrollOffset = 0;
            scrollDirection = 1;

        }

        else if(dyUnconsumed < 0 && scrollOffset > 0) {
            scrollOffset = 0;
            scrollDirection = -1;
        }
        scrollOffset += dyUnconsumed;
        // scrollOffset is passed as scrollY; it is the unconsumed distance since the last
        // reversal, not a view's scroll position.
        onScrollChanged(coordinatorLayout, child, scrollDirection, dyConsumed, scrollOffset);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target,
                                       int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        return super.onSaveInstanceState(parent, child);
    }

    public abstract void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, View target,
                                          int dx, int dy, int[] consumed, int scrollDirection);

    protected abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                      float velocityX, float velocityY, int scrollDirection);

    public abstract void onScrollChanged(CoordinatorLayout coordinatorLayout, V child, int direction,
                                         int dyConsumed, int scrollY);

}
