/*
 * A borderless dialog with a FrameLayout that subclasses fill and query through findView. The
 * apply* methods are opt-in setup steps for size, gravity and animations. Only after
 * applyEnterAnim does onStart fade the content in. Only after applyExitAnim does dismiss play a
 * fade out and finish closing from the animation's end callback, instead of closing at once.
 */
package dialog.base.core.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import dialog.base.core.config.ViewConfig;

/**
 * A centred dialog whose content subclasses inflate into contentContainer. The content fades in
 * when shown and out before the dialog goes, once the apply* methods have set that up.
 */
public class BaseDialog extends Dialog {

    /**
     * Set and read only by subclasses; nothing in this class uses it.
     */
    protected ViewConfig config;

    protected ViewGroup contentContainer;

    /**
     * Both stay null until the matching apply* call, and null means no animation.
     */
    private Animation enterAnim;
    private Animation exitAnim;

    public BaseDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The FrameLayout is the whole content view, so findView and the animations work on
        // everything subclasses add.
        contentContainer = new FrameLayout(activity);
        setContentView(contentContainer);
    }

    public View findView(int id) {
        return contentContainer.findViewById(id);
    }

    /** The dialog takes 85% of the screen width and the height its content needs. */
    protected void applyLayoutSize() {
        // Example: a 1080 px wide screen gives a 918 px wide dialog.
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected void setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
    }

    protected void applyGravity() {
        getWindow().setGravity(Gravity.CENTER);
    }

    protected void applyEnterAnim() {
        enterAnim = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
    }

    protected void applyExitAnim() {
        exitAnim = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the dialog is shown, so a reused dialog fades in again on every
        // show.
        if (enterAnim != null) {
            contentContainer.startAnimation(enterAnim);
        }
    }

    @Override
    public void dismiss() {
        // With no exit animation, or when the dialog is not on screen, it closes immediately.
        // There would be nothing to animate, and the end callback might never come.
        if (exitAnim == null || !isShowing()) {
            super.dismiss();
            return;
        }
        // The listener is set again on each call. Only its end callback matters.
        exitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Calling the Dialog version directly skips this override. Otherwise the same exit
                // animation would start again in an endless loop.
                BaseDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(exitAnim);
    }
}
