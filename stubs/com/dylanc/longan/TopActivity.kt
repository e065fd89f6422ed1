// Stand-in for getTopActivity() of the Longan utility library (com.dylanc.longan), which no registry serves;
// the app calls it as a function beside the topActivity property, so it lives in its own file.
package com.dylanc.longan

import android.app.Activity

fun getTopActivity(): Activity = ActivityStack.top
