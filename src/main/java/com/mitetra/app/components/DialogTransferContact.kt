/*
 * Bottom-sheet picker that lists saved addresses for the wallet type in its arguments and returns
 * the choice through one string callback. The list is read from the database on the IO dispatcher
 * and handed to the adapter on the main thread. A row tap, or the picker behind bottomTV,
 * dismisses the sheet and reports a string. The companion's flag blocks a second sheet until the
 * callback fires.
 */
package com.mitetra.app.components

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.mitetra.app.R
import com.mitetra.app.adapters.ContactAdapter
import com.mitetra.app.database.NeoAddressBook
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.databinding.DialogTransferContactBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.ifNullOrBlank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地址簿
 */
class DialogTransferContact : BaseBottomSheetDialog<DialogTransferContactBinding>() {
    private val addressBookItemAdapter by lazy { ContactAdapter() }
    /**
     * Set by show and compared against WalletTypeEnum names, so a value that is neither Neo2 nor
     * Neo3 gives an empty list.
     */
    private val walletType by safeArguments<String>("walletType")

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()
        binding.dialogTransferContactListRV.layoutManager = LinearLayoutManager(context)
        binding.dialogTransferContactListRV.adapter = addressBookItemAdapter
        lifecycleScope.launch(Dispatchers.IO) {
            val instance = MiteTraDatabase.getInstance(requireContext())
            val list = when (walletType) {
                WalletTypeEnum.Neo2.name -> {
                    // A null database instance or DAO falls back to an empty list, which then
                    // shows the empty view.
                    ArrayList(instance?.neoAddressDao()?.getNEO2AddressAll() ?: arrayListOf())
                }
                WalletTypeEnum.Neo3.name -> {
                    ArrayList(instance?.neoAddressDao()?.getNEO3AddressAll() ?: arrayListOf())
                }
                else -> arrayListOf()

            }
            withContext(Dispatchers.Main) {
                if (list.size == 0) {
                    addressBookItemAdapter.emptyLayout?.visibility = View.VISIBLE
                } else {
                    addressBookItemAdapter.emptyLayout?.visibility = View.GONE
                }
                addressBookItemAdapter.setNewInstance(list as MutableList<NeoAddressBook>?)


            }
        }

        // These steps run before the coroutine's main-thread block, so the empty view is attached
        // and hidden first and is made visible only if the query returns nothing.
        addressBookItemAdapter.emptyLayout?.visibility = View.GONE
        addressBookItemAdapter.setEmptyView(
            CommonUtils.getEmptyView(
                requireContext(),
                getString(R.string.no_address)
            )
        )
        addressBookItemAdapter.setOnItemClickListener { adapter, _, position ->
            val item = (adapter.data[position]) as NeoAddressBook
            dialog!!.dismiss()
            // Reports the address, or the domain when the address is null or blank, or an empty
            // string if both are missing.
            onDismissListener?.invoke(item.address.ifNullOrBlank { item.domain } ?: "")
        }
        binding.bottomTV.setOnClickListener {
            DialogTransferContactMine.show(childFragmentManager, walletType) {
                dialog!!.dismiss()
                onDismissListener?.invoke(it)
            }
        }
    }

    var onDismissListener: ((String) -> Unit)? = null
        set(value) {
            field = value
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet without a choice still reports an empty string, which also clears the
        // showing flag in show.
        onDismissListener?.invoke("")
    }

    companion object {
        private var showing = false
        fun show(manager: FragmentManager, walletType: String, callback: (String) -> Unit) {
            // Repeat calls return early until the listener below resets the flag.
            if (showing) return
            showing = true
            val bottomSheetDialog =
                DialogTransferContact().withArguments("walletType" to walletType)
            bottomSheetDialog.onDismissListener = { contract ->
                showing = false
                callback(contract)
            }
            bottomSheetDialog.show(manager, "selector")
        }
    }
}
