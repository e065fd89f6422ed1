/*
 * A bottom sheet lists the user's own Neo wallets, minus the current address, so one can be picked
 * as a transfer recipient. show() uses the companion flag to stop a second sheet from opening. It
 * passes walletType as an argument and registers the callback. The view loads wallets from the
 * database on the IO dispatcher and filters them by type and registerStatus. It then fills the
 * adapter on the main thread. Tapping a row dismisses the sheet and passes that wallet's address
 * to the listener.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.mitetra.app.R
import com.mitetra.app.adapters.WalletAdapter
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.databinding.DialogTransferContactMyaddrBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogTransferContactMine : BaseBottomSheetDialog<DialogTransferContactMyaddrBinding>() {

    companion object {

        var showing = false

        fun show(
            manager: FragmentManager,
            walletType: String,
            callback: (addr: String) -> Unit
        ) {
            // A call made while a sheet is already open does nothing, and its callback never runs.
            if (showing) {
                return
            }
            showing = true
            val dialog = DialogTransferContactMine()
                .withArguments("walletType" to walletType)
            dialog.show(manager, "selector")
            dialog.setOnConfirmListener {
                // The flag is cleared before the callback runs. onDismiss clears it too, for
                // closes that pick no wallet.
                showing = false
                callback(it)
            }
        }
    }

    /**
     * Read from the arguments that show() attaches.
     */
    private val walletType: String by safeArguments("walletType")
    private var onConfirmListener: ((String) -> Unit)? = null

    private val walletAdapter by lazy { WalletAdapter() }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        binding.rv.adapter = walletAdapter

        lifecycleScope.launch(Dispatchers.IO) {
            val tmpList = mutableListOf<NeoWallet>()
            val neoWalletDao = MiteTraDatabase.getInstance(requireContext())?.neoWalletDao()

            val currentType = SharedPrefUtils.getWalletType()

            // Neo2 wallets are listed when Neo2 is requested or no wallet type is stored yet;
            // otherwise only Neo3 wallets, and only if Neo3 was requested.
            val filterType = (walletType != WalletTypeEnum.Neo2.name && currentType.isNotEmpty())

            // When walletType is neither Neo2 nor Neo3 and a wallet type is stored, neither branch
            // runs, so the list stays empty.
            if (filterType) {

                if (walletType == WalletTypeEnum.Neo3.name) {
                    neoWalletDao?.getNeo3All()?.filter {
                        // Wallets with a negative registerStatus are left out.
                        it.registerStatus!! >= 0
                    }?.let {
                        tmpList.addAll(it)
                    }
                }

            } else {
                neoWalletDao?.getNeo2All()?.filter {
                    it.registerStatus!! >= 0
                }?.let {
                    tmpList.addAll(it)
                }
            }

            // Drops the wallet whose address matches the stored current address, compared ignoring
            // case.
            val list = ArrayList(tmpList.filter {
                !it.address.equals(SharedPrefUtils.getAddress(), true)
            })

            // The adapter and its views are changed only on the main thread.
            withContext(Dispatchers.Main) {
                walletAdapter.emptyLayout?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                walletAdapter.setNewInstance(list)
            }
        }

        // This runs before the background load finishes. The load sets the final visibility once
        // the list is known.
        walletAdapter.emptyLayout?.visibility = View.GONE
        walletAdapter.setEmptyView(
            CommonUtils.getEmptyView(
                requireContext(),
                getString(R.string.my_add_contact_address_empty),
                R.drawable.ic_empty_address
            )
        )

        walletAdapter.setOnItemClickListener { adapter, _, position ->
            val wallet = adapter.data[position] as NeoWallet
            // Dismissing triggers onDismiss, which resets the showing flag.
            dialog!!.dismiss()
            onConfirmListener?.invoke(wallet.address!!)
        }
    }

    fun setOnConfirmListener(listener: (String) -> Unit) {
        this.onConfirmListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the flag on every dismissal, including back or swipe, so show() can open the
        // sheet again.
        showing = false
    }

}
