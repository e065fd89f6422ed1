// Stand-in for BLImageView of the background library (com.noober.background), which no registry serves: the app's
// layouts and bindings use it as a plain image view; the background it shows is the one the layout or the code sets.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class BLImageView extends AppCompatImageView {
    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
