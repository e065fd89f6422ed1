// Stand-in for the activity tracking of the Longan utility library (com.dylanc.longan), which no registry
// serves: it keeps the app's live activities in the order they came to the front, for topActivity.
package com.dylanc.longan

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle

/** The top activity: the one created or resumed last that is not destroyed. */
val topActivity: Activity
    get() = ActivityStack.top

internal object ActivityStack : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()
    private var application: Application? = null

    val top: Activity
        get() {
            // Without the start-up provider below, tracking begins at the first use, from the running
            // Application and the activities the process already has, the resumed one on top. A new
            // Application (a new process, or a new test) starts a new stack.
            val threadClass = Class.forName("android.app.ActivityThread")
            val app = threadClass.getMethod("currentApplication").invoke(null) as Application
            if (app !== application) {
                attach(app)
                val thread = threadClass.getMethod("currentActivityThread").invoke(null)
                val records = field(thread, "mActivities") as Map<*, *>
                // Paused records get the key false and sort first, so an activity still resumed is
                // added last and becomes top; the library itself fills its stack from lifecycle
                // callbacks and does not read ActivityThread's records.
                records.values.sortedBy { field(it!!, "paused") == false }.forEach { toTop(field(it!!, "activity") as Activity) }
            }
            return activities.lastOrNull() ?: throw IllegalStateException("No activity is running")
        }

    fun attach(app: Application) {
        if (app === application) return
        application?.unregisterActivityLifecycleCallbacks(this)
        activities.clear()
        application = app
        app.registerActivityLifecycleCallbacks(this)
    }

    private fun field(obj: Any, name: String): Any? =
        obj.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(obj)

    private fun toTop(activity: Activity) {
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = toTop(activity)
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) = toTop(activity)
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}

/**
 * Starts the tracking before the first activity when the manifest declares it:
 * `<provider android:name="com.dylanc.longan.ActivityStackInitializer"
 * android:authorities="${applicationId}.longan-init" android:exported="false" />`
 */
class ActivityStackInitializer : ContentProvider() {
    override fun onCreate(): Boolean {
        ActivityStack.attach(context!!.applicationContext as Application)
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
