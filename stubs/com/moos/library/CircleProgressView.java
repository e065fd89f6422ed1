// Stand-in for CircleProgressView of the material progress library (com.moos.library), which no registry
// serves: a ring drawn clockwise from the top to the progress (0 to 100).
package com.moos.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

public class CircleProgressView extends AnimatedProgressView {
    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float stroke = size / 12;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = (size - stroke) / 2;
        canvas.drawCircle(cx, cy, r, trackPaint);
        float sweep = 360f * Math.max(0f, Math.min(progress, 100f)) / 100f;
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, sweep, false, progressPaint);
    }
}
