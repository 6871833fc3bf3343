/*
 * Slides a bottom bar down out of view as content scrolls down and back up on scroll up, and keeps
 * a Snackbar clear of it. The base class turns nested scrolls and flings into a direction;
 * handleScroll uses hidden so it animates only on a change, through one reused animator on the bar
 * and an alpha fade on the first child of an optional container. Snackbar events adjust the
 * Snackbar's padding or margin and switch scrolling off through enabled until it is removed. The
 * container id comes from the XML constructor's id attribute and is resolved at layout.
 */
package com.valterio.android.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.snackbar.Snackbar;

public final class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V>{

    private static final Interpolator hideInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();

    /**
     * Chosen once by SDK level: API 21 and up pad the Snackbar, older levels set its bottom
     * margin.
     */
    private final SnackbarAdjuster snackbarAdjuster  = Build.VERSION.SDK_INT >= 21 ? new PaddingAdjuster() : new MarginAdjuster();

    private ViewPropertyAnimatorCompat animator;

    private boolean hidden = false;

    /**
     * -1 until the first Snackbar is seen; that height is then kept for every later Snackbar.
     */
    private int snackbarHeight = -1;

    private boolean snackbarIgnored;

    private ViewGroup container;

    /**
     * 0 and -1 both mean no container: the XML constructor stores -1 for a missing attribute, and
     * findContainer returns null for 0.
     */
    private int containerResId;

    private View firstChild;

    private boolean enabled = true;

    /**
     * Set the first time a Snackbar event finds the bar translated; after that each Snackbar event
     * animates the bar instead.
     */
    private boolean translated = false;

    /**
     * The only attribute read, so index 0 of the TypedArray is the id.
     */
    int[] attrs ={android.R.attr.id};

    public BottomNavigationBehavior(){}


    private void animateTranslation(final V child, final int targetTranslation){
        ensureAnimator(child);
        animator.translationY(targetTranslation);
        animator.start();
        // The fade starts with the slide; a positive target hides the bar and fades the child out.
        animateChild(targetTranslation);
    }

    /**
     * Runs alongside the child animation. A positive target passes 0 to alpha(), and any other target
     * passes 1; both use 200 for setDuration().
     */
    private void animateChild(final int targetTranslation) {
        if (this.firstChild == null)
            return;

        ViewPropertyAnimatorCompat animator;
        if (targetTranslation > 0) {
            animator = ViewCompat.animate(this.firstChild);
            animator.alpha(0);
            animator.setDuration(200);
        } else {
            animator = ViewCompat.animate(this.firstChild);
            animator.alpha(1);
            animator.setDuration(200);
        }
        animator.start();
    }

    /**
     * One animator is kept per behavior and reused. When it already exists, cancel() is called on it
     * before it is given a new target.
     */
    private void ensureAnimator(V child) {
        if (this.animator == null) {
            animator = ViewCompat.animate(child);
            // The 100 ms slide is shorter than the 200 ms fade, so the fade ends after the bar
            // stops.
            animator.setDuration(100);
            animator.setInterpolator(hideInterpolator);
        } else {
            // Cancelling stops a running slide, so a reversed direction animates from where the
            // bar is now.
            animator.cancel();
        }
    }

    private ViewGroup findContainer(View view) {
        // findViewById searches the child's own hierarchy, so the container has to sit inside the
        // bar.
        return this.containerResId == 0 ? null : ((ViewGroup) view.findViewById(this.containerResId));
    }

    private void resolveFirstChild() {
        if (this.container != null) {
            // Only the first child fades; a container with no children leaves firstChild null and
            // animateChild does nothing.
            this.firstChild = this.container.getChildAt(0);
        }
    }

    @Override
    public void onScrollChanged(CoordinatorLayout coordinatorLayout, V child, int direction, int consumed,
                                int scrollY) {
    }


    @Override
    public void onVerticalScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx,
                                 int dy, int[] consumed ,  int scrollDirection) {
        handleScroll(child, scrollDirection);
    }

    private void handleScroll(V child, int scrollDirection) {
        if (!enabled)
            return;
        // Only a change of state animates: -1 shows a hidden bar, 1 hides a shown one, and 0 or a
        // repeated direction does nothing.
        if (scrollDirection == -1 && hidden) {
            //显示
            hidden = false;
            animateTranslation(child, 0);
        } else if (scrollDirection == 1 && !hidden) {
            //隐藏
            hidden = true;
            // Moving by its own height puts the bar fully below its laid-out position, e.g. 56 for
            // a 56 px bar.
            animateTranslation(child, child.getHeight());
        }
    }

    @Override
    protected boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target,
                                      float velocityX, float velocityY, int scrollDirection) {
        handleScroll(child, scrollDirection);
        // Always reports the fling as consumed after reacting to it.
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        // Runs for every sibling the layout asks about, not only Snackbars; the adjusters skip
        // other views themselves.
        snackbarAdjuster.adjust(parent, dependency, child);
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, V child,
                                      View dependency) {
        handleSnackbar(dependency, child, false);
        return super.onDependentViewChanged(parent, child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, V child,
                                     View dependency) {
        handleSnackbar(dependency, child, true);
        super.onDependentViewRemoved(parent, child, dependency);
    }

    private void handleSnackbar(View dependency, V child, boolean enable) {
        if (snackbarIgnored || !(dependency instanceof Snackbar.SnackbarLayout))
            return;

        // False while a Snackbar changes and true once it is removed, so scrolling cannot move the
        // bar while a Snackbar is shown.
        this.enabled = enable;
        // The first time ViewCompat.getTranslationY(child) is nonzero, the child is set to 0 and marked shown. After
        // that, every event animates to minus the height, e.g. -56 for a 56 px child.
        if (!translated && ViewCompat.getTranslationY(child) != 0) {
            ViewCompat.setTranslationY(child, 0);
            this.hidden = false;
            this.translated = true;
        } else if (this.translated) {
            this.hidden = true;
            animateTranslation(child, -child.getHeight());
        }
    }

    private class MarginAdjuster implements SnackbarAdjuster {
        @Override
        public void adjust(CoordinatorLayout parent, View dependency, View child) {
            if (snackbarIgnored)
                return;

            if (dependency instanceof Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) {
                    snackbarHeight = dependency.getHeight();
                }

                final int height = child.getMeasuredHeight();
                final int translation = (int) ViewCompat.getTranslationY(child);
                // The margin is the part of the bar still on screen, e.g. height 56 and
                // translation 20 give 36.
                final int bottomMargin = height - translation;

                ((ViewGroup.MarginLayoutParams) dependency.getLayoutParams()).bottomMargin = bottomMargin;
                child.bringToFront();
                if (Build.VERSION.SDK_INT < 19) {
                    child.getParent().requestLayout();
                    ((View) child.getParent()).invalidate();
                }
            }
        }
    }

    private class PaddingAdjuster implements SnackbarAdjuster {
        @Override
        public void adjust(CoordinatorLayout parent, View dependency, View child) {
            if (snackbarIgnored)
                return;

            if (dependency instanceof Snackbar.SnackbarLayout) {
                if (snackbarHeight == -1) {
                    snackbarHeight = dependency.getHeight();
                }

                final int height = child.getMeasuredHeight();
                // Bottom padding is the first Snackbar's height plus the bar's height, e.g. 48 +
                // 56 gives 104.
                dependency.setPadding(dependency.getPaddingLeft(), dependency.getPaddingTop(), dependency.getPaddingRight(),
                        snackbarHeight + height);
            }
        }
    }

    private interface SnackbarAdjuster {
        void adjust(CoordinatorLayout parent, View dependency, View child);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child,
                          int layoutDirection) {
        boolean result = super.onLayoutChild(parent, child, layoutDirection);
        // Resolved once: a found container is kept, while a null result is tried again at the next
        // layout.
        if ((this.container == null) && (this.containerResId != -1)) {
            this.container = findContainer(child);
            resolveFirstChild();
        }
        return result;
    }

    public BottomNavigationBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray  typedArray = context.obtainStyledAttributes(attributeSet, attrs);
        // -1 when the attribute is missing, which onLayoutChild treats as no container.
        this.containerResId = typedArray.getResourceId(0, -1);
        typedArray.recycle();
    }
}
