// Stand-in for BLEditText of the background library (com.noober.background), which no registry serves: the app's
// layouts and bindings use it as a plain edit text; the background it shows is the one the layout or the code sets.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
