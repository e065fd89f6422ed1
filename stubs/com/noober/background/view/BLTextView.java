// Stand-in for BLTextView of the background library (com.noober.background), which no registry serves: the app's
// layouts and bindings use it as a plain text view; the background it shows is the one the layout or the code sets.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
