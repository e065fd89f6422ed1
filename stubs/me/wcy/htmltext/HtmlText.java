// Stand-in for HtmlText of the HTML text library (me.wcy.htmltext), which no registry serves: renders HTML into a
// TextView with Android's HTML parser, shows each <img> through the app's image loader (a placeholder first,
// then the image, or the error drawable), and reports taps on images and links to the app's listener.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class HtmlText {
    private final String source;
    private HtmlImageLoader imageLoader;
    private OnTagClickListener onTagClickListener;

    private HtmlText(String source) {
        this.source = source;
    }

    public static HtmlText from(String source) {
        return new HtmlText(source);
    }

    public HtmlText setImageLoader(HtmlImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public HtmlText setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
        return this;
    }

    public void into(TextView textView) {
        Html.ImageGetter images = imageLoader == null ? null : url -> loadImage(textView, url);
        SpannableStringBuilder text =
                new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, images, null));
        if (onTagClickListener != null) {
            ImageSpan[] imageSpans = text.getSpans(0, text.length(), ImageSpan.class);
            List<String> imageUrls = new ArrayList<>();
            for (ImageSpan span : imageSpans) {
                imageUrls.add(span.getSource());
            }
            for (int i = 0; i < imageSpans.length; i++) {
                int position = i;
                setClick(text, imageSpans[i], widget ->
                        onTagClickListener.onImageClick(widget.getContext(), imageUrls, position));
            }
            for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
                setClick(text, span, widget -> onTagClickListener.onLinkClick(widget.getContext(), span.getURL()));
                text.removeSpan(span);
            }
        }
        textView.setText(text);
    }

    private static void setClick(SpannableStringBuilder text, Object over, View.OnClickListener listener) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, text.getSpanStart(over), text.getSpanEnd(over), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private Drawable loadImage(TextView textView, String url) {
        ImageDrawable image = new ImageDrawable();
        // the loader may answer on any thread; the text view is changed on the main thread
        Handler main = new Handler(Looper.getMainLooper());
        image.show(imageLoader.getDefaultDrawable(), -1, -1);
        imageLoader.loadImage(url, new HtmlImageLoader.Callback() {
            @Override
            public void onLoadComplete(Bitmap bitmap) {
                main.post(() -> {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int maxWidth = imageLoader.getMaxWidth();
                    if (maxWidth > 0 && (imageLoader.fitWidth() || width > maxWidth)) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    image.show(new BitmapDrawable(textView.getResources(), bitmap), width, height);
                    // laid out again, so the text makes room for the image's new size
                    textView.setText(textView.getText());
                });
            }

            @Override
            public void onLoadFailed() {
                main.post(() -> {
                    image.show(imageLoader.getErrorDrawable(), -1, -1);
                    textView.setText(textView.getText());
                });
            }
        });
        return image;
    }

    /** The drawable of one <img>: shows the placeholder, then the image or the error drawable. */
    private class ImageDrawable extends Drawable {
        private Drawable shown;

        /** A size of -1 takes the drawable's own size, or the maximum width (and half of it as height). */
        void show(Drawable drawable, int width, int height) {
            int maxWidth = imageLoader.getMaxWidth();
            if (width < 0) {
                width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : maxWidth;
                height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : width / 2;
            }
            shown = drawable;
            drawable.setBounds(0, 0, width, height);
            setBounds(0, 0, width, height);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            shown.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
            shown.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            shown.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
