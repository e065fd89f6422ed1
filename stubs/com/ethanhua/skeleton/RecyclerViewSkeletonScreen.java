// Stand-in for RecyclerViewSkeletonScreen of the skeleton library (com.ethanhua.skeleton), which no registry
// serves: show() puts an adapter of placeholder rows (the given layout, under a moving shimmer of the given
// colour and period) in the list, and hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {
    /**
     * This stub always shows ten rows; the library's builder also takes a row count through
     * count(), with ten as its default.
     */
    private static final int ROWS = 10;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<?> skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        skeletonAdapter = new SkeletonAdapter(
                builder.layout, ContextCompat.getColor(recyclerView.getContext(), builder.color), builder.duration);
    }

    @Override
    public void show() {
        // The list's layout is not frozen while the placeholders show, unlike the library, which
        // freezes it by default.
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        /**
         * Colour, duration and layout stay 0 when unset here, so getColor or inflate fails on
         * resource 0 and the shimmer gets no time; the library's builder falls back to its own row
         * layout, a shimmer colour and 1000 ms.
         */
        private int color;
        private int duration;
        private int layout;

        Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The list's real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        /** The shimmer's colour resource. */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** The time one shimmer takes to cross a row, in milliseconds. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The layout resource of a placeholder row. */
        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    private static class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int color;
        private final int duration;

        SkeletonAdapter(int layout, int color, int duration) {
            this.layout = layout;
            this.color = color;
            this.duration = duration;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            view.setForeground(new Shimmer(color, duration));
            return new RecyclerView.ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

        @Override
        public int getItemCount() {
            return ROWS;
        }

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            ((Shimmer) holder.itemView.getForeground()).animator.start();
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            ((Shimmer) holder.itemView.getForeground()).animator.cancel();
        }
    }

    /** A band of the colour, fading out at both edges, that moves across the row and starts again. */
    private static class Shimmer extends Drawable {
        private final Paint paint = new Paint();
        private final int color;
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        Shimmer(int color, int duration) {
            this.color = color;
            animator.setDuration(duration);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> invalidateSelf());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float band = bounds.width() / 2f;
            float start = bounds.left - band + (bounds.width() + band) * (float) animator.getAnimatedValue();
            int clear = color & 0x00FFFFFF;
            paint.setShader(new LinearGradient(start, 0, start + band, 0,
                    new int[] {clear, color, clear}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(bounds, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
