// Stand-in for registerForStartActivityResult of the Longan utility library (com.dylanc.longan.activityresult),
// which no registry serves.
package com.dylanc.longan.activityresult

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

fun ActivityResultCaller.registerForStartActivityResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback)
