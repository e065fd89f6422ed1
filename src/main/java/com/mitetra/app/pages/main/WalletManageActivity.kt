/*
 * Lists the stored wallets of one chain type, lets the user switch between the Neo2 and Neo3
 * lists, and makes a tapped wallet the current one. chainType starts from the saved wallet type in
 * SharedPrefUtils. setData and initSwitchButton both read chainType, so the switch handler changes
 * it before calling them. Tapping a row saves that wallet through switchTo, posts its label and
 * address to the shared view model, and closes the screen. The create and import screens receive
 * chainType as the "walletType" extra.
 */
package com.mitetra.app.pages.main

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.adapters.WalletAdapter
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.databinding.ActivityWalletManageBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.wallet.WalletCreateActivity
import com.mitetra.app.pages.wallet.WalletImportActivity
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletManageActivity : BaseBindingActivity<ActivityWalletManageBinding>() {

    private val adapter by lazy { WalletAdapter(null, false) }
    /**
     * Switching lists changes only this field; SharedPrefUtils.walletType changes only when a
     * wallet is picked.
     */
    private var chainType = SharedPrefUtils.walletType

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        initSwitchButton()
        binding.rv.adapter = adapter
        setData()
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position] as NeoWallet
            adapter.selected = position
            adapter.notifyDataSetChanged()
            switchTo(item)
            sharedViewModel.setChangeWalletState(
                mapOf(
                    "name" to item.label,
                    "address" to item.address
                )
            )
            finish()
        }
        binding.switchTV.setOnClickListener {
            // Any value other than the Neo2 name, including the Neo3 name, switches to Neo2.
            chainType = if (chainType == WalletTypeEnum.Neo2.name) {
                WalletTypeEnum.Neo3.name
            } else {
                WalletTypeEnum.Neo2.name
            }
            setData()
            initSwitchButton()
        }
        binding.createTV.setOnClickListener {
            val intent = Intent(this, WalletCreateActivity::class.java)
                .putExtras(bundleOf("walletType" to chainType))
            startActivity(intent)
        }
        binding.importTV.setOnClickListener {
            val intent = Intent(this, WalletImportActivity::class.java)
                .putExtras(bundleOf("walletType" to chainType))
            startActivity(intent)
        }
    }

    private fun setData() {
        lifecycleScope.launch {
            val list: MutableList<NeoWallet> = mutableListOf()
            // The database reads run on the IO dispatcher. A null database or DAO yields an empty
            // list, and a chainType matching neither name leaves the list empty.
            if (chainType == WalletTypeEnum.Neo2.name) {
                list.addAll(withContext(Dispatchers.IO) {
                    MiteTraDatabase.getInstance(this@WalletManageActivity)?.neoWalletDao()
                        ?.getNeo2All()
                        ?: arrayListOf()
                })
            } else if (chainType == WalletTypeEnum.Neo3.name) {
                list.addAll(withContext(Dispatchers.IO) {
                    MiteTraDatabase.getInstance(this@WalletManageActivity)?.neoWalletDao()
                        ?.getNeo3All()
                        ?: arrayListOf()
                })
            }
            // Only wallets with a non-negative register status are listed
            adapter.setNewInstance(list.filter { it.registerStatus!! >= 0 }.toMutableList())
        }
    }

    companion object {
        /** Makes the wallet the current one, here and on a login. */
        fun switchTo(item: NeoWallet) {
            item.address?.let { SharedPrefUtils.address = it }
            item.wif?.let { SharedPrefUtils.WIF = it }
            // The tag is written every time, while the address and WIF keep their old values when
            // the wallet's are null.
            SharedPrefUtils.walletType = item.tag
        }
    }

    private fun initSwitchButton() {
        // Labels the button with the other chain, so showing Neo2 offers N3 and showing Neo3
        // offers legacy. Any other value leaves the text unchanged.
        when (chainType) {
            WalletTypeEnum.Neo2.name -> {
                binding.switchTV.text = getString(R.string.neo_n3)
            }
            WalletTypeEnum.Neo3.name -> {
                binding.switchTV.text = getString(R.string.neo_legacy)
            }
        }
    }
}
