/*
 * Draws an on/off switch itself instead of using button graphics. The checked state from
 * CompoundButton picks the track colour and which end the white thumb sits at. A click toggles
 * that state because the view is clickable, and setChecked redraws.
 */
package com.valterio.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch drawn as a rounded track with a round thumb; a click toggles it.
 */
public class SwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CompoundButton toggles on performClick, so clicks only reach it if the view is
        // clickable.
        setClickable(true);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // onDraw reads isChecked, so every state change needs a redraw.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48×28 dp unless the parent sets a size. Example: at density 2 this is 96×56 px.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(isChecked() ? 0xFF2D57E1 : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The thumb centre sits one radius in from the right end when checked, or from the left
        // end when not, so it touches the rounded end of the track.
        float thumbX = isChecked() ? getWidth() - radius : radius;
        // The thumb is 2 dp smaller in radius than the track, leaving a rim. At 56 px high and
        // density 2 the radius is 28 and the thumb radius is 24.
        canvas.drawCircle(thumbX, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
