/*
 * Helpers for the migration tests. openWallet imports and saves a wallet from a WIF the same way
 * the import job does, after resetting the database singleton. The other helpers poll with a
 * 20-second waitUntil until a sheet, view or list row appears, then look it up again and act on
 * it. Sheets are found among the DialogFragments of a given FragmentManager by a view id that they
 * contain.
 */
package com.mitetra.app.pages.migration

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import kotlinx.coroutines.runBlocking

/** The password the test wallets are saved under. */
const val PASSWORD = "a1234567"

/** Makes the wallet of this WIF the current one as the import job does (import, then save); returns its address. */
fun openWallet(wif: String, neo2: Boolean): String = runBlocking {
    // Clears the database singleton by reflection, so that the next getInstance builds one for
    // this test's context instead of reusing a previous test's instance.
    MiteTraDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    // The wallet utilities and DAO callers read BaseApplication.CONTEXT, so it must point at this
    // test's application before the import.
    val context = ApplicationProvider.getApplicationContext<Context>().also { BaseApplication.CONTEXT = it }
    // import returns the wallet together with its key, and both are passed on to save.
    val (wallet, key) = if (neo2) Neo2Utils.import("test", wif, PASSWORD) else Neo3Utils.import("test", wif, PASSWORD)
    if (neo2) Neo2Utils.save(context, wallet!!, key) else Neo3Utils.save(context, wallet!!, key)
    // The returned address is that of the wallet's first account.
    wallet.accounts[0].address
}

/** Runs the main looper (its clock too, for animations and delays) until the condition holds, while the stand-ins answer on their own threads. */
fun waitUntil(condition: () -> Boolean) = com.mitetra.app.pages.waitUntil("the condition", 20_000, condition)

/** The dialog of a sheet showing in this manager that holds the view of this id. */
fun sheetWith(fm: FragmentManager, id: Int): Dialog? =
    fm.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog }.firstOrNull { it.findViewById<View>(id) != null }

/** Waits for a sheet with this view and taps the view, as a user confirms a sheet. */
fun tapInSheet(fm: FragmentManager, id: Int) {
    waitUntil { sheetWith(fm, id) != null }
    // The wait keeps no result, so the sheet is looked up again before its view is clicked.
    sheetWith(fm, id)!!.findViewById<View>(id).performClick()
}

/** Types the wallet password into the password sheet and confirms it. */
fun enterPassword(fm: FragmentManager) {
    waitUntil { sheetWith(fm, R.id.passwordET) != null }
    val sheet = sheetWith(fm, R.id.passwordET)!!
    // Every test wallet is saved under PASSWORD, so this is the password that unlocks it.
    sheet.findViewById<EditText>(R.id.passwordET).setText(PASSWORD)
    sheet.findViewById<View>(R.id.confirmTV).performClick()
}

/** The row at this position once the list has laid it out. */
fun rowAt(rv: RecyclerView, position: Int): RecyclerView.ViewHolder {
    waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
    // Safe to dereference here, because the wait above ended only once this holder existed.
    return rv.findViewHolderForAdapterPosition(position)!!
}
