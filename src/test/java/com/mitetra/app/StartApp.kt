package com.mitetra.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.mitetra.standin.StandIns
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the app in its host, Robolectric, started as a phone starts it. The
 * stand-in backend and NEO nodes run on this machine with the app's settings pointed at them; the
 * application is created and the launcher activity the manifest declares is launched, then each
 * screen it opens in turn. What the last screen shows is printed and drawn to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val standIns = StandIns.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            // This is null when the manifest declares no launcher activity, and then no screen is
            // built.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen: Activity? = null
            while (intent != null) {
                // The started intent must name its component explicitly. Its class is loaded and
                // cast so that buildActivity can create it.
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                // setup() takes the activity through create, start, resume and visible, so the
                // window is laid out before it is read and drawn.
                screen = Robolectric.buildActivity(type, intent).setup().get()
                // When nextScreen returns null, screen keeps the last activity built.
                intent = nextScreen(app)
            }
            val root = screen!!.window.decorView
            println("Screen: ${screen.javaClass.simpleName}")
            texts(root).forEach { println("  $it") }
            // The bitmap takes the decor view's laid-out size, set by the qualifiers: 393 × 851 dp
            // at xxhdpi (×3) is 1179 × 2553 px.
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            val file = File("target/start-screen.png")
            // PNG is lossless, so the quality argument of 100 has no effect.
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        } finally {
            standIns.stop()
        }
    }

    /** The screen the current one starts, while the app's work goes on; null once it stays 3 s. */
    private fun nextScreen(app: Application): Intent? {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /**
     * Depth-first walk. Hidden views and everything under them are skipped, TextView subclasses
     * such as buttons and fields are read, blank texts are dropped, and other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
