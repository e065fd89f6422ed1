package com.mitetra.app.pages.apps

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.pages.common.AppBrowserActivity
import com.mitetra.app.pages.main.AppsFragment
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The apps tab, app search and the plain web browser, against the backend stand-in's apps
 * (app.json: Flamingo and GhostMarket recommended, DeFi holds Flamingo and NeoBurger, which asks
 * before opening).
 */
@RunWith(RobolectricTestRunner::class)
class AppsTest {
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
        SharedPrefUtils.setWalletType("Neo3")
    }

    @After
    fun tearDown() = standIns.stop()

    /** Waits until the list holds count rows (the data comes from the backend off the main thread). */
    private fun rows(list: () -> RecyclerView?, count: Int): RecyclerView {
        // At most 500 passes of 20 ms or more, about 10 s. list is a lambda because the view or
        // binding may not exist on the first passes.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            list()?.takeIf { it.adapter?.itemCount == count }?.let {
                // measure(0, 0) passes UNSPECIFIED in both directions, and the layout to 1080 ×
                // 1920 then binds the visible rows. With a count of 0, the list is returned as
                // soon as its adapter is empty.
                it.measure(0, 0); it.layout(0, 0, 1080, 1920)
                return it
            }
            Thread.sleep(20)
        }
        throw AssertionError("the list never held $count rows")
    }

    @Test
    fun appsTabOpensRecommendedAndCategoryAppsInTheBrowser() {
        // commitNow adds the fragment at once, so its binding exists before rows reads it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = AppsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Row 0 of the recommended list is Flamingo.
        rows({ fragment.binding.appsRecommendRV }, 2).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("https://flamingo.example", opened.getStringExtra("url"))
        // type is 0 for Flamingo, which opens directly, and 1 for NeoBurger, which asks first.
        assertEquals(0, opened.getIntExtra("type", -1))
        // the first category page lists DeFi; NeoBurger asks before it opens
        val list = rows({ activity.findViewById(R.id.appListRV) }, 2)
        // Row 1 of the DeFi page is NeoBurger. Its intent also carries the app's name.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val burger = shadowOf(activity).nextStartedActivity
        assertEquals("https://neoburger.example", burger.getStringExtra("url"))
        assertEquals(1, burger.getIntExtra("type", 0))
        assertEquals("NeoBurger", burger.getStringExtra("name"))
    }

    @Test
    fun searchShowsResultsAndKeepsTheKeyInTheHistory() {
        val activity = Robolectric.buildActivity(AppSearchActivity::class.java).setup().get()
        // Waiting for the three hot apps makes sure the home page has loaded before the key is
        // typed.
        rows({ activity.findViewById(R.id.appSearchHomeHotRV) }, 3)
        val field = activity.findViewById<EditText>(R.id.appSearchSV)
        field.setText("burger")
        // Sends the search as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        rows({ activity.findViewById(R.id.appSearchResultRV) }, 1).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("https://neoburger.example", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        // back on the home page the key heads the history; the trash empties it
        activity.findViewById<android.view.View>(R.id.appSearchCancelTV).performClick()
        rows({ activity.findViewById(R.id.appSearchHomeHistoryRV) }, 1)
        activity.findViewById<android.view.View>(R.id.appSearchHomeHistoryTrashIV).performClick()
        // A count of 0 waits until the trash has emptied the history.
        rows({ activity.findViewById(R.id.appSearchHomeHistoryRV) }, 0)
    }

    @Test
    fun plainPageAsksFirstThenLoadsAndReloadsFromTheMenu() {
        // The intent carries type 1 and the name, as the NeoBurger row's intent does, so the
        // browser shows its tips dialog first.
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.mitetra.app", AppBrowserActivity::class.java.name)
            .putExtra("url", "https://neoburger.example").putExtra("type", 1).putExtra("name", "NeoBurger")
        val activity = Robolectric.buildActivity(AppBrowserActivity::class.java, intent).setup().get()
        // the tips dialog names the app before the page is loaded
        val web = shadowOf(activity.binding.webView)
        // No url loads while the dialog is up. The enter button loads it.
        assertNull(web.lastLoadedUrl)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialogAppTipsEnterTV).performClick()
        assertEquals("https://neoburger.example", web.lastLoadedUrl)
        // Robolectric's WebView loads nothing, so the page-finished callback is called directly,
        // as if the page had loaded.
        web.webViewClient.onPageFinished(activity.binding.webView, "https://neoburger.example")
        activity.binding.menuIV.performClick()
        // Idling lets the menu dialog fragment show before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("DialogBrowserMenu") as androidx.fragment.app.DialogFragment)
            .requireView().findViewById<android.view.View>(R.id.refreshIV).performClick()
        // The refresh button reloads the WebView exactly once.
        assertEquals(1, web.reloadInvocations)
    }
}
