// Stand-in for BLLinearLayout of the background library (com.noober.background), which no registry serves: the app's
// layouts and bindings use it as a plain linear layout; the background it shows is the one the layout or the code sets.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
