// Stand-in for BLConstraintLayout of the background library (com.noober.background), which no registry serves: the app's
// layouts and bindings use it as a plain constraint layout; the background it shows is the one the layout or the code sets.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {
    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
