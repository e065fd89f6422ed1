/*
 * Shows the locally stored migration records in a list, lets the user expand a row, copy any of
 * its three transaction ids or open one in a block explorer, and keeps pending records current.
 * initData reads every row from the database on the IO dispatcher into migrationRecord, which then
 * backs the adapter. A timer asks the view model for details of each record with status -1.
 * startObserve writes each result's three hashes into the matching record, sets status 1 once all
 * are non-blank, saves the record and redraws the list.
 */
package com.mitetra.app.pages.migration

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.R
import com.mitetra.app.adapters.MigrationRecordAdapter
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoMigration
import com.mitetra.app.databinding.ActivityMigrationRecordBinding
import com.mitetra.app.utils.CommonUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MigrationRecordActivity : BaseVBActivity<ActivityMigrationRecordBinding, MigrationViewModel>(false) {

    private val adapter by lazy { MigrationRecordAdapter() }
    /**
     * Backing list handed to the adapter by setNewInstance; the timer and the observer read and
     * update this same list on the main thread.
     */
    private val migrationRecord = mutableListOf<NeoMigration>()
    /**
     * Holds the polling subscription so onDestroy can stop it.
     */
    private var disposable: Disposable? = null

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setStatusFontDark()
        binding.activityHead.setTitle(getString(R.string.wallet_nft_transaction))
        binding.rv.adapter = adapter
        adapter.setEmptyView(CommonUtils.getEmptyView(this, "- " + getString(R.string.global_empty) + " -", R.drawable.ic_no_transaction_record))
        // Hidden until the database load finishes; initData shows it only when nothing was loaded.
        adapter.emptyLayout?.visibility = View.GONE
        initListener()
    }

    private fun initListener() {
        // Only the views registered here reach the child click listener below.
        adapter.addChildClickViewIds(R.id.migrationArrowIV, R.id.neoLegacyCopyIV, R.id.neoLegacyBrowserIV, R.id.polyCopyIV, R.id.polyBrowserIV, R.id.neoN3CopyIV, R.id.neoN3BrowserIV)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val migrationRecord = (adapter.data[position] as NeoMigration)
            when(view.id) {
                R.id.migrationArrowIV -> {
                    // The arrow toggles all three sections of the same row, found through the
                    // arrow's parent; each flips on its own, so they stay in step only if they
                    // start in step. Only the legacy section's new state is reported to the
                    // adapter, keyed by the record's neoLegacyTxId.
                    val neoLegacyCTL = (view.parent as ViewGroup).findViewById<View>(R.id.neoLegacyCTL)
                    neoLegacyCTL.visibility = if (neoLegacyCTL.visibility == View.VISIBLE) View.GONE  else View.VISIBLE
                    (adapter as MigrationRecordAdapter).setExpandStatus(migrationRecord.neoLegacyTxId, neoLegacyCTL.visibility == View.VISIBLE)

                    val polyCTL = (view.parent as ViewGroup).findViewById<View>(R.id.polyCTL)
                    polyCTL.visibility = if (polyCTL.visibility == View.VISIBLE) View.GONE  else View.VISIBLE

                    val neoN3CTL = (view.parent as ViewGroup).findViewById<View>(R.id.neoN3CTL)
                    neoN3CTL.visibility = if (neoN3CTL.visibility == View.VISIBLE) View.GONE  else View.VISIBLE
                }
                R.id.neoLegacyCopyIV -> {
                    // A null id copies an empty string.
                    CommonUtils.copy(this, migrationRecord.neoLegacyTxId ?: "")
                }
                R.id.polyCopyIV -> {
                    CommonUtils.copy(this, migrationRecord.neoPolyTxId ?: "")
                }
                R.id.neoN3CopyIV -> {
                    CommonUtils.copy(this, migrationRecord.neoN3TxId ?: "")
                }
                R.id.neoLegacyBrowserIV -> {
                    // Only the legacy id gets a 0x prefix before being appended to the explorer
                    // base.
                    CommonUtils.goToBrowser(this, GlobalConfig.neo2scan + "0x" + migrationRecord.neoLegacyTxId)
                }
                R.id.polyBrowserIV -> {
                    CommonUtils.goToBrowser(this, GlobalConfig.poly_tx + migrationRecord.neoPolyTxId)
                }
                R.id.neoN3BrowserIV -> {
                    CommonUtils.goToBrowser(this, GlobalConfig.n3scan + migrationRecord.neoN3TxId)
                }
            }
        }
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dbRecord = withContext(Dispatchers.IO) {
                MiteTraDatabase.getInstance(this@MigrationRecordActivity)?.neoMigrationDao()?.getAll()
            }
            // A null database instance or DAO leaves the list empty, which shows the empty view.
            dbRecord?.let { migrationRecord.addAll(dbRecord) }
            if (migrationRecord.isEmpty()) {
                adapter.emptyLayout?.visibility = View.VISIBLE
            } else {
                adapter.setNewInstance(migrationRecord)
            }
        }

        // Periodically query details for migrations that are still pending (status -1)
        disposable = Observable.interval(3, 10, TimeUnit.SECONDS).subscribe {
            // The tick arrives on the interval's scheduler thread; the list is read on the main
            // thread, where it is also mutated.
            runOnUiThread {
                // The first tick comes after 3 seconds, then every 10; every pending record gets
                // its own request on each tick, so a record is asked for again until the observer
                // sets its status to 1.
                migrationRecord.forEach {
                    if (it.status == -1) {
                        mViewModel.getMigrationPolyTxDetail(it.txHash)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the timer so it no longer posts work for a destroyed activity.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }

    override fun initVM() = getActivityViewModel(MigrationViewModel::class.java)

    override fun startObserve() {
        mViewModel.migrationTxDetail.observe(this) {
            // A result with no state list is ignored, leaving the record pending for the next
            // tick.
            if (it.first != null && it.first?.transactionState?.isNotEmpty() == true) {
                val transactionState = it.first?.transactionState
                // The result's second value is matched against txHash to find the record; a hash
                // not in the list is dropped.
                val index = migrationRecord.indexOfFirst { mR -> mR.txHash == it.second }
                val item = if (index == -1) null else migrationRecord[index]
                if (item != null) {
                    // States are ordered: Neo Legacy, Poly, Neo N3
                    item.neoLegacyTxId = transactionState?.get(0)?.hash
                    item.neoPolyTxId = transactionState?.get(1)?.hash
                    item.neoN3TxId = transactionState?.get(2)?.hash
                    // For example, hashes "a", "b" and "" keep status -1, so polling goes on; only
                    // three non-blank hashes set status 1 and end requests for this record.
                    if (item.neoLegacyTxId?.isNotBlank() == true
                        && item.neoPolyTxId?.isNotBlank() == true
                        && item.neoN3TxId?.isNotBlank() == true
                    ) {
                        item.status = 1
                    }
                    migrationRecord[index] = item

                    // The write runs on the IO dispatcher and is not awaited, so the redraw below
                    // does not wait for it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        MiteTraDatabase.getInstance(this@MigrationRecordActivity)?.neoMigrationDao()
                            ?.insertAll(item)
                    }
                    // Reassigning the same list and notifying redraws every row with the new
                    // hashes and status.
                    adapter.setNewInstance(migrationRecord)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
