/*
 * Provides a slide-to-confirm control: a ViewGroup whose only child, a SlideButton, is dragged
 * horizontally. The button reports its drag through OnSlideListener, and the parent keeps the last
 * committed offset plus the live drag delta. The parent lays the button out at that position and
 * draws a filled track behind it, with normal or completion text. On release short of the right
 * edge it can snap back; at the edge it can lock the button and notifies OnSlideCompleteListener.
 */
package com.valterio.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.valterio.android.R;

public class SlideView extends ViewGroup {

    /**
     * Static and never assigned in this class, so both keep their default of 0 and are shared by
     * all instances.
     */
    private static int sidePadding;
    private static int verticalPadding;

    private SlideButton slideButton;

    /**
     * When false, the button stops accepting touches once it has been slid all the way.
     */
    private boolean enableWhenFull;
    /**
     * When true, a release short of the right edge snaps the button back to the start.
     */
    private boolean resetWhenNotFull;

    private int backgroundDrawable;
    private int iconDrawable;
    private int completeIconDrawable;
    private int secondaryColor;

    private int textColor;
    private int completeTextColor;
    private float textSize;
    private int minHeight;
    private int iconWidth;
    /**
     * Offset committed at the last release, already clamped by the button to between 0 and parent
     * width minus button width.
     */
    private int dragOffset = 0;
    /**
     * Live distance from the press point during a drag; it is not clamped and can be negative, so
     * onLayout and onDraw handle both ends.
     */
    private int dragDelta = 0;

    private Paint.FontMetrics fontMetrics;
    private Paint fillPaint;
    private Paint textPaint;
    private OnSlideListener slideListener = null;

    private String text = "";
    private String completeText = "";
    private OnSlideCompleteListener completeListener = null;

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SlideView, 0, 0);
        try {
            resetWhenNotFull = ta.getBoolean(R.styleable.SlideView_reset_not_full, true);
            enableWhenFull = ta.getBoolean(R.styleable.SlideView_enable_when_full, false);
            backgroundDrawable = ta.getResourceId(R.styleable.SlideView_bg_drawable, android.R.drawable.btn_default);
            completeIconDrawable = ta.getResourceId(R.styleable.SlideView_icon_drawable_complete, android.R.drawable.btn_default);
            iconDrawable = ta.getResourceId(R.styleable.SlideView_icon_drawable, android.R.drawable.btn_default);
            // Fallbacks are raw pixels, not dp, when the attributes are missing.
            minHeight = ta.getDimensionPixelSize(R.styleable.SlideView_min_height, 240);
            iconWidth = ta.getDimensionPixelSize(R.styleable.SlideView_icon_drawable_width, 240);

            ta.getFloat(R.styleable.SlideView_icon_ratio, 0.2f);

            text = ta.getString(R.styleable.SlideView_bg_text);
            if (text == null) {
                text = "";
            }
            completeText = ta.getString(R.styleable.SlideView_bg_text_complete);
            if (completeText == null) {
                completeText = "";
            }

            textColor = ta.getColor(R.styleable.SlideView_bg_text_color, Color.BLACK);
            completeTextColor = ta.getColor(R.styleable.SlideView_bg_text_color_complete, Color.BLACK);
            textSize = ta.getDimensionPixelSize(R.styleable.SlideView_bg_text_size, 44);

            // With no attribute the fill colour is 0, which is fully transparent, so the track
            // fill is invisible.
            secondaryColor = ta.getColor(R.styleable.SlideView_secondary_color, 0);

        } finally {
            ta.recycle();
        }

        // Must run after the attributes are read, because the paints and child use those values.
        initViews();
    }

    private void initViews() {
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        // Cached once; onDraw uses it to centre the text baseline vertically.
        fontMetrics = textPaint.getFontMetrics();

        fillPaint = new Paint();
        fillPaint.setColor(secondaryColor);

        setBackgroundResource(backgroundDrawable);

        slideButton = new SlideButton(getContext());
        slideButton.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(slideButton);

        slideListener = new OnSlideListener() {

            @Override
            public void onSlideMoved(int offset) {
                if (slideButton != null) {
                    // The button moves on the next layout pass and the track and text are redrawn.
                    dragDelta = offset;
                    requestLayout();
                    invalidate();
                }
            }
            @Override
            public void onSlideReleased(int finalOffset) {
                dragOffset = finalOffset;
                dragDelta = 0;
                // Completion means the button reaches the right edge. Example: parent 1000 px and
                // button 240 px; the button clamps offsets at 760, and 760 + 240 is not below
                // 1000, so releasing there completes.
                if (dragOffset + slideButton.getMeasuredWidth() < getMeasuredWidth()) {
                    if (resetWhenNotFull) {
                        dragOffset = 0;
                        // Both sides are reset, because the button keeps its own accumulated
                        // offset that would otherwise resume from the old spot.
                        slideButton.resetPosition();
                        requestLayout();
                        invalidate();
                    }
                } else {
                    if (!enableWhenFull) {
                        // A disabled button still consumes touches, so the control stays full and
                        // can no longer be dragged.
                        slideButton.setSlideEnabled(false);
                    }
                    if (completeListener != null) {
                        completeListener.onSlideComplete();
                    }
                }
            }
        };

        slideButton.setSlideListener(slideListener);
    }

    public void setCompleteListener(OnSlideCompleteListener listener) {
        completeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Baseline that centres the text vertically. Example: height 240, top −40, bottom 10 gives
        // (240 + 40 − 10) / 2 = 135.
        float textHeight = (getMeasuredHeight() - fontMetrics.top - fontMetrics.bottom) / 2f;
        if (dragOffset + dragDelta + slideButton.getMeasuredWidth() < getMeasuredWidth()) {
            textPaint.setColor(textColor);
            canvas.drawText(text, getMeasuredWidth() / 2, textHeight, textPaint);
            // The icon is swapped during drawing, so it follows whichever state the current
            // position falls in.
            slideButton.setBackgroundResource(iconDrawable);
        }

        if (dragOffset + dragDelta > 0) {
            // The fill runs from the left edge to the button's position plus half the button's
            // height, so it ends under the button rather than at its right side.
            RectF rect = new RectF(SlideView.sidePadding,
                    verticalPadding,
                    SlideView.sidePadding + (dragOffset + dragDelta + slideButton.getMeasuredHeight() / 2),
                    getMeasuredHeight() - SlideView.verticalPadding);
            canvas.drawRoundRect(rect, 12, 12, fillPaint);
        }

        // This test uses >= against the same sum, so exactly one of the two text branches draws.
        if (dragOffset + dragDelta + slideButton.getMeasuredWidth() >= getMeasuredWidth()) {
            textPaint.setColor(completeTextColor);
            canvas.drawText(completeText, getMeasuredWidth() / 2, textHeight, textPaint);
            slideButton.setBackgroundResource(completeIconDrawable);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Three cases keep the button inside the track: a net drag at or left of the start pins it
        // left, reaching the right edge pins it right, and anything between follows the finger.
        if (dragOffset + dragDelta <= 0) {
            slideButton.layout(sidePadding,
                    SlideView.verticalPadding,
                    sidePadding + slideButton.getMeasuredWidth(),
                    slideButton.getMeasuredHeight() - SlideView.verticalPadding);

        } else if (dragOffset + dragDelta + slideButton.getMeasuredWidth() >= getMeasuredWidth()) {
            slideButton.layout(getMeasuredWidth() - slideButton.getMeasuredWidth() - sidePadding,
                    verticalPadding,
                    getMeasuredWidth() - sidePadding,
                    slideButton.getMeasuredHeight() - SlideView.verticalPadding);
        } else {
            slideButton.layout(dragOffset + dragDelta + sidePadding,
                    verticalPadding,
                    dragOffset + dragDelta + slideButton.getMeasuredWidth() + sidePadding,
                    slideButton.getMeasuredHeight() - SlideView.verticalPadding);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the button, which uses minHeight when the height is wrap-content.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The button added in initViews is the only child, so index 0 is always it.
        slideButton = (SlideButton) this.getChildAt(0);
        setMeasuredDimension(widthMeasureSpec, slideButton.getMeasuredHeight());
    }

    /**
     * Private slide button view class
     */
    private class SlideButton extends View {

        /**
         * When false, every touch is consumed and ignored.
         */
        private boolean enabled;
        private OnSlideListener listener;
        /**
         * Raw screen X at press, so the delta is not affected by the button moving under the
         * finger.
         */
        private float downX;
        /**
         * Offset accumulated across drags and clamped on each release; it is what is reported as
         * the final offset.
         */
        private float offsetX;
        /**
         * Distance from the press point during the current drag; it is folded into offsetX on
         * release.
         */
        private float pendingDelta;

        public SlideButton(Context context) {
            this(context, null);
        }

        public SlideButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            downX = 0.0f;
            offsetX = 0.0f;
            pendingDelta = 0.0f;
            listener = null;
            // Reads the outer class's iconDrawable, which is already set because the button is
            // created after the attributes are read.
            resetIcon();
        }

        private void resetIcon() {
            setBackgroundResource(iconDrawable);
            enabled = true;
        }

        /**
         * Only resets state; the parent requests the layout that actually moves the button.
         */
        public void resetPosition() {
            downX = 0.0f;
            pendingDelta = 0.0f;
            offsetX = 0.0f;
            enabled = true;
        }

        public void setSlideEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setSlideListener(OnSlideListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize =  MeasureSpec.getSize(heightMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            // Under AT_MOST the parent is sizing to content, so minHeight is used; otherwise the
            // given height is used. The width is always iconWidth.
            if (heightMode != MeasureSpec.AT_MOST) {
                setMeasuredDimension(MeasureSpec.makeMeasureSpec(iconWidth, widthMode),
                        MeasureSpec.makeMeasureSpec(heightSize, heightMode));
            } else {
                setMeasuredDimension(MeasureSpec.makeMeasureSpec(iconWidth, widthMode),
                        MeasureSpec.makeMeasureSpec(minHeight, heightMode));
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (this.enabled) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Returning true on down is required to receive the following move and up
                    // events.
                    this.downX = event.getRawX();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    this.downX = 0.0f;
                    offsetX += this.pendingDelta;
                    // Clamps to the track. Example: parent 1000, button 240, offsetX 700 plus a
                    // pending 200 gives 900, clamped to 760; a negative total becomes 0.
                    offsetX = Math.max(0.0f, Math.min(offsetX,
                            SlideView.this.getMeasuredWidth() - getMeasuredWidth()));
                    this.pendingDelta = 0.0f;
                    if (listener != null) {
                        listener.onSlideReleased((int) offsetX);
                    }
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Measured from the press point rather than the previous move, so the parent
                    // simply replaces dragDelta with it.
                    this.pendingDelta = event.getRawX() - this.downX;
                    if (listener != null) {
                        listener.onSlideMoved((int) this.pendingDelta);
                    }
                    return true;
                }
                // Other actions are left unhandled.
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Listener interfaces
     */

    public interface OnSlideCompleteListener {
        /**
         * Called from the button's release handling once the button reaches the right edge.
         */
        void onSlideComplete();
    }

    /**
     * onSlideMoved receives the unclamped distance since the press; onSlideReleased receives the
     * clamped accumulated offset.
     */
    private interface OnSlideListener {
        void onSlideMoved(int offset);
        void onSlideReleased(int finalOffset);
    }

}
