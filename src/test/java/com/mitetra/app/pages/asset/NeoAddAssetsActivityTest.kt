/*
 * Drives the token pages of NeoAddAssetsActivity. A tap on a row's add icon in the popular list
 * adds that token. The title bar's end icon then opens the manage page, and a tap there hides the
 * token again. State is read back from the neoTokenDao of TransferStage, where one token moves
 * from the display list to the watched list. The RecyclerView is looked up again after navigating,
 * because the manage page holds its own list and adapter.
 */
package com.mitetra.app.pages.asset

import android.app.Activity
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mitetra.app.R
import com.mitetra.app.adapters.AddAssetAdapter
import com.mitetra.app.pages.transaction.TransferStage
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_ALICE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Add a popular token, then hide it again on the manage page. */
@RunWith(RobolectricTestRunner::class)
class NeoAddAssetsActivityTest {
    private val stage = TransferStage("Neo3", N3_ALICE)

    @After
    fun tearDown() = stage.close()

    /**
     * The page on screen is the primary navigation fragment of the NavHostFragment in
     * fragmentContainer. The non-null assertion throws if navigation has not set one.
     */
    private fun NeoAddAssetsActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * The list is measured and laid out in a 1000 by 4000 box before the lookup. Without a layout
     * pass, findViewHolderForAdapterPosition returns null and the !! throws.
     */
    private fun RecyclerView.tapChild(position: Int) {
        measure(0, 0); layout(0, 0, 1000, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.addAssetTypeIV).performClick()
    }

    @Test
    fun addedTokenIsShownAndManagedBackToWatched() {
        val activity = Robolectric.buildActivity(NeoAddAssetsActivity::class.java).setup().visible().get()
        var rv = activity.page().requireView().findViewById<RecyclerView>(R.id.rv)
        stage.waitUntil("the popular tokens") { (rv.adapter as AddAssetAdapter).data.isNotEmpty() }
        // The first popular token is kept so its contract can be matched against both DAO lists
        // later.
        val token = (rv.adapter as AddAssetAdapter).data[0]
        rv.tapChild(0)
        stage.waitUntil("the added token") { stage.io { stage.db.neoTokenDao().getDisplayList() }!!.isNotEmpty() }
        assertEquals(token.contract, stage.io { stage.db.neoTokenDao().getDisplayList() }!!.single().contract)
        // Adding a token also sets RESULT_OK on the activity, read through its shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the title bar's end icon opens the manage page, and there switches it to edit mode
        val endIcon = activity.binding.titleBar.findViewById<View>(R.id.headEndIv)
        endIcon.performClick()
        stage.waitUntil("the manage page") { activity.page() is NeoAssetsManageFragment }
        rv = activity.page().requireView().findViewById(R.id.rv)
        stage.waitUntil("the wallet's tokens") { (rv.adapter as AddAssetAdapter).data.isNotEmpty() }
        // The same end icon, now on the manage page, switches the adapter to edit mode. A tap on
        // row 0 there hides the token instead of adding one.
        endIcon.performClick()
        stage.waitUntil("edit mode") { (rv.adapter as AddAssetAdapter).isEdit }
        rv.tapChild(0)
        stage.waitUntil("the hidden token") { stage.io { stage.db.neoTokenDao().getWatchedList() }!!.isNotEmpty() }
        assertEquals(token.contract, stage.io { stage.db.neoTokenDao().getWatchedList() }!!.single().contract)
        assertEquals(0, stage.io { stage.db.neoTokenDao().getDisplayList() }!!.size)
    }
}
