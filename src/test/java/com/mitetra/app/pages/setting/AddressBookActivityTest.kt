/*
 * Adds a contact on the N3 chain by an NNS name, then checks that the add page resolves the name
 * and the database keeps the contact. A TransferStage built for Neo3 with N3_ALICE supplies the
 * database, the io and waitUntil helpers, and is closed after the test. The test navigates
 * straight to the add page, types a name and a .neo address, and waits for the resolved address to
 * appear. It then confirms and reads the saved row back.
 */
package com.mitetra.app.pages.setting

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.mitetra.app.R
import com.mitetra.app.pages.transaction.TransferStage
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_ALICE
import com.mitetra.app.pages.transaction.TransferStage.Companion.N3_BOB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The address book: a contact added by its NNS name, which the N3 node resolves. */
@RunWith(RobolectricTestRunner::class)
class AddressBookActivityTest {
    private val stage = TransferStage("Neo3", N3_ALICE)

    @After
    fun tearDown() = stage.close()

    @Test
    fun contactIsAddedByItsNeoName() {
        // visible() attaches the activity's window, on top of what setup() already runs.
        val activity = Robolectric.buildActivity(AddressBookActivity::class.java).setup().visible().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.addressBookNavHost) as NavHostFragment
        // what the add button's chain choice (DialogAddAddressType) leads to
        nav.navController.navigate(
            SettingAddressBookFragmentDirections.actionSettingAddressBookFragmentToSettingAddContactAddressFragment("Neo3", "", "", -1)
        )
        // The navigation completes after navigate returns, so the add page is awaited as the
        // primary fragment before its view is read.
        stage.waitUntil("the add page") { nav.childFragmentManager.primaryNavigationFragment is SettingAddContactAddressFragment }
        val page = nav.childFragmentManager.primaryNavigationFragment!!.requireView()
        page.findViewById<EditText>(R.id.addAddressNameET).setText("Bob")
        page.findViewById<EditText>(R.id.addAddressAddressET).setText("bob.neo")
        // Typing a .neo name starts a lookup, and ensGroup turns visible once the answer arrives;
        // the resolved address must equal N3_BOB.
        stage.waitUntil("the name lookup") { page.findViewById<View>(R.id.ensGroup).visibility == View.VISIBLE }
        assertEquals(N3_BOB, page.findViewById<android.widget.TextView>(R.id.ensAddressTV).text.toString())

        page.findViewById<View>(R.id.addAddressConfirmTV).performClick()
        // stage.io runs the DAO query for the test. The save happens after the click, so the table
        // is polled until it is non-empty.
        stage.waitUntil("the saved contact") { stage.io { stage.db.neoAddressDao().getAll() }.isNotEmpty() }
        val contact = stage.io { stage.db.neoAddressDao().getAll() }.single()
        // The contact keeps the typed name, the chain tag Neo3 and the typed .neo name as its
        // domain. single() fails if more than one row was saved.
        assertEquals(listOf("Bob", "Neo3", "bob.neo"), listOf(contact.name, contact.tag, contact.domain))
    }
}
