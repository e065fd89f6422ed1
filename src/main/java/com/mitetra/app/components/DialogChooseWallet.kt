/*
 * Shows a bottom sheet listing stored wallets and reports the row the user taps. The companion
 * show method builds the fragment with an optional preset index, attaches the callback and opens
 * it, but returns early while the static showing flag is set; onDismiss clears that flag. Once the
 * view exists, wallets are read from the database on the IO dispatcher, and the list is then bound
 * to a WalletAdapter.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.arguments
import com.dylanc.longan.withArguments
import com.mitetra.app.adapters.WalletAdapter
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.databinding.DialogChooseWalletBinding
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogChooseWallet :
    BaseBottomSheetDialog<DialogChooseWalletBinding>() {

    /**
     * The value -1 means the caller gave no preset index, so the index is looked up from the saved
     * address.
     */
    private val selectIndex: Int by arguments("selectIndex", -1)

    private var callback: ((Int) -> Unit)? = null

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        binding.chooseWalletPagerRV.layoutManager = LinearLayoutManager(requireContext())
        binding.chooseWalletCloseIV.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initData()

    }

    private fun initData() {
        lifecycleScope.launch {
            val db = MiteTraDatabase.getInstance(requireContext())
            val list: ArrayList<NeoWallet> = ArrayList()
            // Rows whose registerStatus is negative are dropped. A null database or DAO result
            // leaves the list empty. A null registerStatus throws here.
            withContext(Dispatchers.IO) {
                list.addAll(
                    db?.neoWalletDao()?.getAll()?.filter {
                        it.registerStatus!! >= 0
                    } ?: arrayListOf()
                )
            }
            var index = selectIndex

            // No preset selection: highlight the wallet currently in use
            if (index == -1) {
                // For example, if the saved address matches the third kept wallet, index becomes
                // 2. If nothing matches, it stays -1.
                for ((position, chooseIndex) in list.withIndex()) {
                    if (chooseIndex.address == SharedPrefUtils.getAddress()) {
                        index = position
                        break
                    }
                }
            }

            val walletAdapter = WalletAdapter(index)
            walletAdapter.setNewInstance(list)
            binding.chooseWalletPagerRV.adapter = walletAdapter
            // The position passed to the callback indexes the filtered list, not the full table.
            walletAdapter.setOnItemClickListener { adapter, view, position ->
                callback?.invoke(position)
                dismissAllowingStateLoss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    private fun setCallBack(callback: (Int) -> Unit) {
        this.callback = callback
    }

    companion object {

        /**
         * This flag is shared by every instance. It stays true from show until onDismiss, so a
         * second show call in between is ignored.
         */
        private var showing = false

        fun show(
            fragmentManager: FragmentManager,
            selectIndex: Int = -1,
            callback: (Int) -> Unit
        ) {
            if (showing) return
            showing = true
            DialogChooseWallet().apply {
                withArguments(
                    "selectIndex" to selectIndex
                )
            }.apply {
                setCallBack { callback.invoke(it) }
            }.show(
                fragmentManager,
                "DialogChooseWallet"
            )
        }
    }
}
