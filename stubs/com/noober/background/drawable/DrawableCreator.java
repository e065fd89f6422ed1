// Stand-in for DrawableCreator of the background library (com.noober.background), which no registry serves:
// the Builder makes a rounded shape with a solid or pressed/normal fill and a stroke, wrapped in a ripple
// when one is asked for.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableCreator {
    private DrawableCreator() {}

    public static class Builder {
        private float strokeWidth;
        private int strokeColor;
        private float cornersRadius;
        private ColorStateList fill = ColorStateList.valueOf(Color.TRANSPARENT);
        private boolean ripple;
        private int rippleColor;

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setSolidColor(int color) {
            fill = ColorStateList.valueOf(color);
            return this;
        }

        /** Fills with pressedColor while pressed and normalColor otherwise. */
        public Builder setPressedSolidColor(int pressedColor, int normalColor) {
            fill = new ColorStateList(
                    new int[][] {{android.R.attr.state_pressed}, {}}, new int[] {pressedColor, normalColor});
            return this;
        }

        public Builder setRipple(boolean ripple, int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable shape = shape();
            shape.setColor(fill);
            if (strokeWidth > 0) {
                shape.setStroke(Math.round(strokeWidth), strokeColor);
            }
            if (!ripple) {
                return shape;
            }
            // The mask keeps the ripple inside the rounded corners.
            GradientDrawable mask = shape();
            mask.setColor(Color.WHITE);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), shape, mask);
        }

        private GradientDrawable shape() {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setCornerRadius(cornersRadius);
            return shape;
        }
    }
}
