// Stand-in for HtmlImageLoader of the HTML text library (me.wcy.htmltext), which no registry serves: what
// HtmlText asks of the app to show the images of the HTML.
package me.wcy.htmltext;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface HtmlImageLoader {
    /** Loads the image at url and answers through the callback, on any thread. */
    void loadImage(String url, Callback callback);

    /** Shown while the image loads. */
    Drawable getDefaultDrawable();

    /** Shown when the image fails to load. */
    Drawable getErrorDrawable();

    /** The widest an image may be shown, in pixels; 0 for no limit. */
    int getMaxWidth();

    /** Whether every image is scaled to the maximum width, narrower ones too. */
    boolean fitWidth();

    interface Callback {
        void onLoadComplete(Bitmap bitmap);

        void onLoadFailed();
    }
}
