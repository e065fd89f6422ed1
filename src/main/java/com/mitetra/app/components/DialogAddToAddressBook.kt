/*
 * Saves an address, or the ens name when one is given, to the address book database under a name
 * the user types and the current wallet type, then reports that name back. The companion show()
 * uses a shared showing flag so a second call is ignored while a dialog is open. It passes address
 * and ens through the arguments Bundle and sets a result listener that clears the flag before
 * calling the caller's callback.
 */
package com.mitetra.app.components

import android.os.Bundle
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.database.NeoAddressBook
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.databinding.DialogAddToAddressBookBinding
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.ifNullOrBlank
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialogAddToAddressBook : BaseDialogFragment<DialogAddToAddressBookBinding>() {

    companion object {
        private var showing = false

        fun show(
            manager: FragmentManager,
            address: String?,
            ens: String? = null,
            callback: (String) -> Unit
        ) {

            if (showing) {
                return
            }

            // A null or blank address opens nothing, leaves showing false and never runs the
            // callback.
            if (address.isNullOrBlank()) {
                return
            }

            showing = true

            val dialog = DialogAddToAddressBook()
            val bundle = Bundle()

            bundle.putString("address", address)
            bundle.putString("ens", ens)

            dialog.arguments = bundle
            dialog.setOnResultListener {
                showing = false
                callback(it)
            }

            dialog.show(manager, "DialogAddToAddressBook")
        }
    }

    private var onResultListener: ((String) -> Unit)? = null

    fun setOnResultListener(block: (String) -> Unit) {
        onResultListener = block
    }

    /**
     * Cancel and back-press dismissals never reach the result listener, so clearing the flag here
     * keeps later show() calls working.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showing = false
    }

    override fun afterOnViewCreated() {
        super.afterOnViewCreated()

        val address = arguments?.getString("address")
        val ens = arguments?.getString("ens")

        mBinding.apply {
            addressTV.apply {
                text = ens ifNullOrBlank { address }
            }

            cancelTV.setOnClickListener {
                dismissAllowingStateLoss()
            }

            confirmTV.setOnClickListener {

                lifecycleScope.launch {

                    val name = nameET.text?.toString()

                    // An empty name returns without saving or dismissing, so the dialog stays open
                    // for another try.
                    if (name.isNullOrBlank()) {
                        return@launch
                    }

                    if (ens.isNullOrBlank() && address.isNullOrBlank()) {
                        return@launch
                    }

                    // The insert runs on the IO dispatcher; lifecycleScope then resumes on the
                    // main thread for the listener and dismissal.
                    withContext(Dispatchers.IO) {
                        // If no database instance is returned, the insert is skipped but the
                        // listener below still reports the name.
                        MiteTraDatabase.getInstance(BaseApplication.CONTEXT)?.neoAddressDao()
                            ?.apply {

                                val addr = ens ifNullOrBlank { address!! }!!
                                // Stored in whole seconds: 12345 ms becomes 12.
                                val time = System.currentTimeMillis() / 1000
                                val walletType = SharedPrefUtils.getWalletType()

                                insertAll(
                                    NeoAddressBook(
                                        address = addr,
                                        name = name,
                                        updateAt = time,
                                        tag = walletType,
                                        domain = ens,
                                        id = null
                                    )
                                )
                            }
                    }

                    onResultListener?.invoke(name)

                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.dialog_add_to_address_book

}
