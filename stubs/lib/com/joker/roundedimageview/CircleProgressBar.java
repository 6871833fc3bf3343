// Stands in for CircleProgressBar of com.joker.roundedimageview: a ring that fills clockwise from
// the top by the current progress (0 to 100) and shows the percentage in its middle.
package com.joker.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    public void setCurrentProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 10f;
        ring.setStrokeWidth(stroke);
        float l = (getWidth() - size + stroke) / 2f, t = (getHeight() - size + stroke) / 2f;
        ring.setColor(Color.LTGRAY);
        canvas.drawArc(l, t, l + size - stroke, t + size - stroke, 0, 360, false, ring);
        ring.setColor(Color.rgb(0x2F, 0x7C, 0xF6));
        canvas.drawArc(l, t, l + size - stroke, t + size - stroke, -90, progress * 3.6f, false, ring);
        text.setTextSize(size / 4f);
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (text.ascent() + text.descent()) / 2f, text);
    }
}
