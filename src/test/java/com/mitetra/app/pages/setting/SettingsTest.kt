/*
 * Tests the settings tab of MainActivity, the rows of SettingGeneralActivity and the update check
 * of SettingAboutActivity under Robolectric, with StandIns started and a test wallet set before
 * each test. clickRow lays a list out before clicking a row, started() takes the next Intent an
 * activity launched, and pick() drives the bottom selector tagged "selector" until it closes.
 * Locale, rate and night mode live in SharedPrefUtils and AppCompatDelegate, which outlast a
 * single test in the JVM. So tests set the values they depend on first, and
 * forgetEarlierActivities clears AppCompat's record of older activities before a night-mode
 * change.
 */
package com.mitetra.app.pages.setting

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.adapters.MenuAdapter
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.pages.common.BrowserActivity
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.pages.main.SettingFragment
import com.mitetra.app.pages.messages.MessageCenterActivity
import com.mitetra.app.pages.layOut
import com.mitetra.app.pages.useTestWallet
import com.mitetra.app.pages.waitUntil
import com.mitetra.app.services.DownloadService
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.standin.StandIns
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The application, cast to BaseApplication, supplies the package manager, system services and
     * shadows for the fingerprint and download tests.
     */
    private val app: BaseApplication = ApplicationProvider.getApplicationContext()
    private lateinit var standIns: StandIns

    @Before
    fun setUp() {
        standIns = StandIns.start()
        useTestWallet()
    }

    @After
    fun tearDown() {
        standIns.stop()
    }

    private fun clickRow(rv: RecyclerView, position: Int) {
        // The list has to be laid out (layOut is given 4000) before
        // findViewHolderForAdapterPosition returns a holder; the !! fails if the row is still
        // unbound.
        layOut(rv, 4000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * nextStartedActivity removes the Intent it returns, so consecutive calls see consecutive
     * launches.
     */
    private fun started(activity: AppCompatActivity): Intent = shadowOf(activity).nextStartedActivity

    /** Picks a row of the bottom selector the page opened; the language list confirms with its save button. */
    private fun pick(activity: AppCompatActivity, position: Int) {
        lateinit var selector: DialogFragment
        // The fragment is kept only once its dialog exists, because a DialogFragment's dialog is
        // created after the fragment is added.
        waitUntil("selector") {
            (activity.supportFragmentManager.findFragmentByTag("selector") as DialogFragment?)?.dialog
                ?.also { selector = activity.supportFragmentManager.findFragmentByTag("selector") as DialogFragment } != null
        }
        val dialog = selector.dialog!!
        clickRow(dialog.findViewById(R.id.bottomSelectorListPagerRV), position)
        dialog.findViewById<View>(R.id.bottomSelectorListSaveTV).takeIf { it.visibility == View.VISIBLE }?.performClick()
        // Waiting for the tag to go makes sure the choice has closed the selector before the test
        // reads its effect.
        waitUntil("selector closed") { activity.supportFragmentManager.findFragmentByTag("selector") == null }
    }

    /**
     * A night-mode change recreates every activity AppCompat still knows, also those earlier tests in this JVM
     * left undestroyed, whose looper has been reset since; they are let go as their destroy would.
     */
    private fun forgetEarlierActivities(keep: AppCompatActivity) {
        // This reaches AppCompatDelegate's private static sActivityDelegates and
        // removeActivityDelegate by reflection; if either name is absent, getDeclaredField or
        // getDeclaredMethod throws.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.get(null) as Collection<*>
        val remove = AppCompatDelegate::class.java.getDeclaredMethod("removeActivityDelegate", AppCompatDelegate::class.java)
            .apply { isAccessible = true }
        // mapNotNull drops cleared weak references, and every live delegate other than keep's is
        // removed, so only keep stays tracked.
        delegates.mapNotNull { (it as WeakReference<*>).get() }.filter { it !== keep.delegate }.forEach { remove.invoke(null, it) }
    }

    @Test
    fun settingsTabShowsTheUnreadCountAndOpensEachPage() {
        SharedPrefUtils.setLocale(Locale.ENGLISH)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.mainNavigator.selectedItemId = R.id.main_setting
        lateinit var settings: SettingFragment
        waitUntil("settings tab") {
            main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().firstOrNull()
                ?.also { settings = it }?.view != null
        }
        waitUntil("unread count") { settings.binding.myMessageCountTV.visibility == View.VISIBLE }
        settings.binding.myMessageIV.performClick()
        assertEquals(MessageCenterActivity::class.java.name, started(main).component!!.className)
        val pages = listOf(SettingGeneralActivity::class.java, AddressBookActivity::class.java,
            BrowserActivity::class.java, SettingAboutActivity::class.java)
        for ((row, page) in pages.withIndex()) {
            clickRow(settings.binding.menuPagerRV, row)
            val intent = started(main)
            assertEquals(page.name, intent.component!!.className)
            if (page == BrowserActivity::class.java) assertEquals("https://wallet-site.example/en/help", intent.getStringExtra("url"))
        }
    }

    @Test
    fun languageChoiceRestartsTheAppAndIsKeptAcrossARestart() {
        SharedPrefUtils.setLocale(Locale.ENGLISH)
        val page = Robolectric.buildActivity(SettingGeneralActivity::class.java).setup()
        // a list open when the page is re-created closes, its listeners being gone; the row opens a new one
        clickRow(page.get().binding.menuPagerRV, 0)
        waitUntil("selector") { page.get().supportFragmentManager.findFragmentByTag("selector") != null }
        val general = page.recreate().get()
        waitUntil("the re-created list closed") { general.supportFragmentManager.findFragmentByTag("selector") == null }
        clickRow(general.binding.menuPagerRV, 0)
        pick(general, 3)
        val restart = started(general)
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The infix and binds tighter than !=, so this tests the masked flag bit.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(Locale.JAPANESE, SharedPrefUtils.getLocale())
        val again = Robolectric.buildActivity(SettingGeneralActivity::class.java).setup().get()
        assertEquals(Locale.JAPANESE.language, again.resources.configuration.locales[0].language)
    }

    @Test
    fun currencyThemeAndCacheRows() {
        val general = Robolectric.buildActivity(SettingGeneralActivity::class.java).setup().get()
        val rows = general.binding.menuPagerRV
        // currency: the list comes from the backend; the choice is kept with its symbol
        SharedPrefUtils.setRate("none")
        clickRow(rows, 1)
        pick(general, 1)
        assertFalse(SharedPrefUtils.getRate() == "none")
        assertEquals(MainActivity::class.java.name, started(general).component!!.className)
        // theme: dark
        forgetEarlierActivities(general)
        clickRow(rows, 2)
        pick(general, 2)
        assertEquals("dark", SharedPrefUtils.getString("darkThemeMode"))
        // The default night mode is static, so it stays MODE_NIGHT_YES for later tests in this
        // JVM.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // cache: cleared, and the row shows the new size
        val junk = File(general.cacheDir, "junk").apply { writeBytes(ByteArray(4096)) }
        clickRow(rows, rows.adapter!!.itemCount - 1)
        assertFalse(junk.exists())
        // The tip is read from the last row's holder after the click and must show the size as
        // "0".
        assertEquals("0", general.findViewById<RecyclerView>(R.id.menuPagerRV)
            .findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView
            .findViewById<TextView>(R.id.adapterMenuTipTV).text.toString())
    }

    /** The fingerprint row asks the sensor; a sensor error (too many tries) closes the prompt, which has no button. */
    @Test
    fun aFingerprintSensorErrorClosesThePrompt() {
        // The fingerprint feature, detected hardware and one enrolled fingerprint are set before
        // the page is built, so the row offers its switch.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        val general = Robolectric.buildActivity(SettingGeneralActivity::class.java).setup().get()
        layOut(general.binding.menuPagerRV, 4000)
        (general.binding.menuPagerRV.findViewHolderForAdapterPosition(2) as MenuAdapter.ViewHolder).fingerprintS.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(general.supportFragmentManager.findFragmentByTag("MiteTra") != null)
        // The prompt's callback is private, so it is reached through SettingGeneralActivity's
        // fingerprint field and FingerprintM's authenticationCallback, then given error 7 with
        // "Too many attempts".
        val asked = SettingGeneralActivity::class.java.getDeclaredField("fingerprint").apply { isAccessible = true }.get(general)
        (FingerprintM::class.java.getDeclaredField("authenticationCallback").apply { isAccessible = true }.get(asked)
            as FingerprintManagerCompat.AuthenticationCallback).onAuthenticationError(7, "Too many attempts")
        // Idling the main looper lets the dismissal run before the tag is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(general.supportFragmentManager.findFragmentByTag("MiteTra") == null)
    }

    @Test
    fun newerVersionIsDownloadedWithProgressAndHandedToTheInstaller() {
        // The created service's binder is registered so that binding to DownloadService from the
        // app returns this instance.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, DownloadService::class.java), service.onBind(Intent(app, DownloadService::class.java)))
        val about = Robolectric.buildActivity(SettingAboutActivity::class.java).setup().get()
        // the backend's version is the app's own (73): nothing to update
        clickRow(about.binding.rv, 2)
        waitUntil("latest") { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.error_version_latest),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv).text.toString())
        // Raising the version to 74 makes the same row open the update dialog instead.
        standIns.setAppVersion(74, false)
        clickRow(about.binding.rv, 2)
        waitUntil("update dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.dialogUpdateEnterTV) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogUpdateEnterTV).performClick()
        lateinit var install: Intent
        // peekNextStartedActivity leaves the Intent in place; 30_000 is passed as the limit for
        // the download and hand-over.
        waitUntil("installer", 30_000) { shadowOf(app).peekNextStartedActivity()?.also { install = it }?.action == Intent.ACTION_VIEW }
        assertEquals("application/vnd.android.package-archive", install.type)
        // The APK is handed over through a content URI whose authority is the package name plus
        // ".provider", with the APK MIME type.
        assertEquals("${app.packageName}.provider", install.data!!.authority)
        assertTrue(File(app.getExternalFilesDir(null), "Download/MiteTra.apk").length() > 0)
    }
}
