/*
 * Screen for adding or editing one address book entry for a wallet type, backed by an
 * activity-scoped view model. initView copies arguments into the view model, and the confirm click
 * validates input, checks for duplicates on the IO dispatcher, then inserts a row. Address edits
 * clear any resolved domain and may start a name lookup. startObserve resolves that lookup after a
 * pause and shows the result only if the field still matches. A separate collector deletes the
 * entry by id when the view model signals it.
 */
package com.mitetra.app.pages.setting

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.View.OnFocusChangeListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.mitetra.app.R
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentAddContactAddressBinding
import com.mitetra.app.database.NeoAddressBook
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce

class SettingAddContactAddressFragment : BaseVBFragment<FragmentAddContactAddressBinding, AddressBookViewModel>() {

    /**
     * -1 marks a new entry; any other value means editing, and it becomes the inserted row's id.
     */
    private val id: Long by lazy {
        requireArguments().getLong("id", -1)
    }

    override fun initView() {
        binding.vm = mViewModel
        // Without arguments the type comes from shared preferences; with arguments, "walletType"
        // must be present or the !! throws.
        mViewModel.walletType = (if(arguments == null) SharedPrefUtils.getWalletType() else requireArguments().getString("walletType"))!!

        arguments?.getString("name")?.let { mViewModel.name.set(it) }
        arguments?.getString("address")?.let { mViewModel.address.set(it) }
        // The delete action is shown only when editing an existing id.
        mViewModel.deleteVisible.value = id != -1L
        initListener()
    }

    private fun initListener() {
        binding.addAddressConfirmTV.setOnClickListener {
            val name = binding.addAddressNameET.text.toString()
            val address = binding.addAddressAddressET.text.toString()

            // Blank input is ignored with no message.
            if (name.isBlank() || address.isBlank()) {
                return@setOnClickListener
            }

            // A failed address check is tolerated only when a domain has already been resolved
            // into ensPair.
            if (mViewModel.walletType == WalletTypeEnum.Neo2.name) {
                if (!Neo2Utils.check(address, "address") && mViewModel.ensPair == null) return@setOnClickListener
            } else {
                if (!Neo3Utils.check(address, "address") && mViewModel.ensPair == null) return@setOnClickListener
            }

            lifecycleScope.launch {
                val db = MiteTraDatabase.getInstance(requireContext())
                // A match is the same address with the same tag, or the same resolved domain
                // compared case-insensitively; a null database gives false.
                val addressIsExists = withContext(Dispatchers.IO) {
                    db?.neoAddressDao()?.getAll()
                }?.any {
                    (it.address == address && it.tag == mViewModel.walletType)
                            || (mViewModel.ensPair != null && mViewModel.ensPair?.first?.lowercase() == it.domain?.lowercase())
                } ?: false

                // Duplicates block only new entries, so saving an edited row that matches itself
                // still goes through.
                if (addressIsExists && id == -1L) {
                    withContext(Dispatchers.Main) {
                        DialogUtils.toastError(requireContext(), "Address already exists")
                    }
                    return@launch
                }

                withContext(Dispatchers.IO) {
                    // With a resolved domain the address is stored empty and the domain kept.
                    // updateAt is in seconds, e.g. 1700000000123 ms becomes 1700000000.
                    db?.neoAddressDao()?.insertAll(
                        NeoAddressBook(
                            address = if (mViewModel.ensPair == null) address else "",
                            name = name,
                            tag = mViewModel.walletType,
                            domain = mViewModel.ensPair?.first,
                            updateAt = System.currentTimeMillis().div(1000),
                            id = if (id == -1L) null else id
                        )
                    )
                }

                DialogUtils.toast(requireContext(), R.string.global_saved_successfully)

                requireView().findNavController().navigateUp()
            }
        }

        binding.addAddressNameET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Every name change re-runs the view model's check.
                mViewModel.check()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        })
        binding.addAddressAddressET.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The address container's background follows the field's focus.
                binding.addAddressAddressInput.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_focus)
                return@OnFocusChangeListener
            }

            binding.addAddressAddressInput.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_unfocus)
        }
        binding.addAddressAddressET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val address = p0?.toString()
                // Any edit discards the earlier resolution and hides its views, so a stale pair
                // cannot be saved with new text.
                mViewModel.ensPair = null
                binding.ensGroup.visibility = View.GONE
                binding.domainLabelTV.visibility = View.GONE
                // "alice.neo" starts a lookup, while "0xab.c" or text without a dot does not.
                if (!address.isNullOrBlank() && !address.startsWith("0x") && address.contains(".")) {
                    mViewModel.setNeoNSState(address)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        }
        )
    }


    override fun initData() {}

    /**
     * Taken from the activity, so its state outlives this fragment.
     */
    override fun initVM(): AddressBookViewModel = getActivityViewModel(AddressBookViewModel::class.java)

    override fun startObserve() {
        lifecycleScope.launch {
            // Only the latest emission after a 1.5 s pause in emissions is resolved.
            mViewModel.ensState
                .debounce(1500)
                .collect { address ->
                    if (address != mViewModel.address.get()) {
                        return@collect
                    }

                    binding.ensProgress?.visibility = View.VISIBLE
                    val neoNS = mViewModel.resolveNeoNS(address)
                    binding.ensProgress?.visibility = View.GONE

                    // Accepted only if the resolved name still equals the field and the returned
                    // address passes the wallet-type check.
                    if (neoNS != null && neoNS?.first == mViewModel.address.get() &&
                        WalletsUtils.check(neoNS?.second ?: "", "address", mViewModel.walletType)) {
                        mViewModel.ensPair = neoNS
                        binding.ensAddressTV.text = neoNS?.second
                        binding.ensGroup.visibility = View.VISIBLE
                        binding.domainLabelTV.visibility = View.VISIBLE
                    }
                }
        }

        lifecycleScope.launchWhenResumed {
            mViewModel.deleteState.collect {
                // true counts as already handled, and a new entry has nothing to delete.
                if (it || id == -1L) return@collect

                withContext(Dispatchers.IO) {
                    MiteTraDatabase
                        .getInstance(BaseApplication.CONTEXT)
                        ?.neoAddressDao()
                        ?.deleteById(id)
                }
                // Setting the state to true makes later emissions skip the delete.
                mViewModel.setDeleteState(true)
                view?.findNavController()?.popBackStack()
            }
        }
    }
}
