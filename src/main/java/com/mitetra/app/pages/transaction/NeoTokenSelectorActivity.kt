/*
 * Loads the token list into the shared view model's assetData and renders it through showTokens,
 * which filters by the search box. An N3 wallet's list is read from the database in initData and
 * rendered directly. Any other wallet type calls getAssetList, and the selectedAsset callback from
 * startObserve renders the result. A click records the token's index in assetData, hands contract,
 * symbol and target address to NeoTransferActivity, then closes this screen.
 */
package com.mitetra.app.pages.transaction

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.dylanc.longan.intentExtras
import com.mitetra.app.R
import com.mitetra.app.adapters.AssetAdapter
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoToken
import com.mitetra.app.databinding.ActivityNeoTokenSelectorBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.states.AssetState
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * After a scanned address: lists the wallet's tokens (held, then watched), filtered by the search
 * text, and opens the transfer of the picked token to that address.
 */
class NeoTokenSelectorActivity :
    BaseVBActivity<ActivityNeoTokenSelectorBinding, TransactionTransferViewModel>() {

    /**
     * Null when the launching intent has no "address" extra, in which case the target becomes an
     * empty string.
     */
    private val address: String? by intentExtras("address")
    private val adapter by lazy { AssetAdapter() }

    override fun initVM() = getViewModel<TransactionTransferViewModel>()

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        binding.titleBar.setTitle(getString(R.string.transfer_select_token))
        binding.titleBar.setBack { finish() }
        mViewModel.target.set(address ?: "")
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { adp, _, position ->
            val token = adp.data[position] as NeoToken
            // position counts rows of the filtered adapter list, so the index is looked up in the
            // full assetData instead; with search "gas" the only row is position 0, though that
            // token may sit at index 3 in assetData.
            mViewModel.selectedAsset(mViewModel.assetData.indexOf(token))
            startActivity(
                Intent(this, NeoTransferActivity::class.java).putExtras(
                    bundleOf("contract" to token.contract, "symbol" to token.symbol, "address" to mViewModel.target.get())
                )
            )
            // Removed from the back stack, so leaving the transfer screen does not return here.
            finish()
        }
        binding.searchET.doAfterTextChanged { showTokens() }
    }

    override fun initData() {
        // getAssetList is the Neo Legacy backend's list; an N3 wallet lists the tokens its home
        // stored, held then watched.
        if (SharedPrefUtils.getWalletType() == WalletTypeEnum.Neo3.name) lifecycleScope.launch {
            // The database read runs on the IO dispatcher; a null display list becomes empty so
            // the watched tokens still show, and the joined result is copied into a fresh
            // ArrayList.
            mViewModel.assetData = ArrayList(withContext(Dispatchers.IO) {
                MiteTraDatabase.instance.neoTokenDao().getDisplayList().orEmpty() + AssetState.watch()
            })
            showTokens()
        } else mViewModel.getAssetList()
    }

    override fun startObserve() {
        // getAssetList ends by selecting an asset, so a change here means the list is loaded.
        mViewModel.selectedAsset.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showTokens()
        })
    }

    private fun showTokens() {
        // Matching ignores case and checks symbol or name: " neo " trims to "neo" and keeps "NEO"
        // and any name containing "Neo"; an empty box keeps every token, since every string
        // contains the empty string.
        val key = binding.searchET.text.toString().trim()
        adapter.setNewInstance(mViewModel.assetData.filter {
            it.symbol.contains(key, true) || it.name.contains(key, true)
        }.toMutableList())
    }
}
