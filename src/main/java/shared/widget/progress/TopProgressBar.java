/*
 * A progress strip that fakes progress. showProgress makes it visible and runs a 3 s animator
 * whose value sets the fraction of the width the drawable covers. hideProgress stops the animator,
 * clears the fraction and hides the view. Nothing is drawn until setProgressDrawable has supplied
 * a drawable.
 */
package shared.widget.progress;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A thin bar across the top of a page. While shown it fills from the left towards 90% of the
 * width; hiding it takes it away at once.
 */
public class TopProgressBar extends View {

    private Drawable progressDrawable;
    private float fraction;
    /**
     * The fill never passes 90% while showing, because the animator stops at 0.9 and nothing else
     * raises the fraction.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 0.9f).setDuration(3000);

    private TopProgressBar(Activity activity) {
        super(activity);
        // Each animation frame stores the value and redraws. onDraw reads only this field.
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        // Starts hidden. Callers get an instance only through create.
        setVisibility(GONE);
    }

    public static TopProgressBar create(Activity activity) {
        return new TopProgressBar(activity);
    }

    public void setProgressDrawable(Drawable drawable) {
        progressDrawable = drawable;
        invalidate();
    }

    public void showProgress() {
        setVisibility(VISIBLE);
        // A second call while the bar is filling does not restart it from the left.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    public void hideProgress() {
        animator.cancel();
        // Clearing the fraction stops a later show from drawing the old width before the
        // animator's first frame.
        fraction = 0f;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progressDrawable != null) {
            // Example: with a 1000 px wide view and fraction 0.45, the drawable spans 450 px
            // across the full height.
            progressDrawable.setBounds(0, 0, (int) (getWidth() * fraction), getHeight());
            progressDrawable.draw(canvas);
        }
    }
}
