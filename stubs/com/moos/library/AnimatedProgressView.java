// Part of the stand-in for the progress views of the material progress library (com.moos.library), which no
// registry serves: the progress (0 to 100) that HorizontalProgressView and CircleProgressView draw, set at
// once or animated from a start to an end value, in the theme's accent colour over a faint track.
package com.moos.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public abstract class AnimatedProgressView extends View {
    protected final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float progress;
    private float startProgress;
    private float endProgress;
    private int duration;

    protected AnimatedProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        progressPaint.setColor(a.getColor(0, 0xFF00A86B));
        a.recycle();
        trackPaint.setColor(0x1F000000);
    }

    /** Shows this progress at once. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStartProgress(float startProgress) {
        this.startProgress = startProgress;
    }

    public void setEndProgress(float endProgress) {
        this.endProgress = endProgress;
    }

    /** The time, in milliseconds, that startProgressAnimation takes. */
    public void setProgressDuration(int duration) {
        this.duration = duration;
    }

    /** Moves the shown progress from the start value to the end value. */
    public void startProgressAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(startProgress, endProgress);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setProgress((float) a.getAnimatedValue()));
        animator.start();
    }
}
