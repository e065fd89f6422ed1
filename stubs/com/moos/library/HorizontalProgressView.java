// Stand-in for HorizontalProgressView of the material progress library (com.moos.library), which no registry
// serves: a rounded bar filled from the left to the progress (0 to 100).
package com.moos.library;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class HorizontalProgressView extends AnimatedProgressView {
    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        canvas.drawRoundRect(left, top, left + width, bottom, radius, radius, trackPaint);
        float filled = width * Math.max(0f, Math.min(progress, 100f)) / 100f;
        canvas.drawRoundRect(left, top, left + filled, bottom, radius, radius, progressPaint);
    }
}
