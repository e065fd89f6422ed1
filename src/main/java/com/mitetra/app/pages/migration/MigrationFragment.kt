/*
 * Runs the screen for moving an asset to a Neo3 address, with the fragment's views bound to a view
 * model shared at activity level. Dialogs pick the asset pair and the target address, and the
 * amount field's text is passed into the view model on every edit. Submitting goes through a
 * validity check, then a confirm dialog, then a password dialog, and then starts the migration
 * with a loader shown. The loader is dismissed in the migrationState observer, which also shows
 * the outcome. A window-insets callback keeps the percent bar riding on top of the keyboard.
 */
package com.mitetra.app.pages.migration

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mitetra.app.R
import com.mitetra.app.api.GlobalConfig
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.DialogMigrationChooseCurrency
import com.mitetra.app.components.DialogMigrationConfirm
import com.mitetra.app.components.DialogPassword
import com.mitetra.app.components.DialogTransferContactMine
import com.mitetra.app.databinding.FragmentMigrationBinding
import com.mitetra.app.models.MintData
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.launch

class MigrationFragment : BaseVBFragment<FragmentMigrationBinding, MigrationViewModel>() {
    /**
     * Index of the asset pair last chosen in the currency dialog, and passed back to it as the
     * preselected row; updateAssetData resets the fields only when a different index arrives, so
     * picking index 0 first changes nothing beyond the input type.
     */
    private var selectedPosition: Int = 0
    /**
     * Keyboard inset captured on the first frame of an IME animation, used as the baseline for
     * later frames, and cleared in onEnd.
     */
    private var keyBoardHeight: Int? = null

    var loader: DialogLoader? = null

    override fun initVM(): MigrationViewModel {
        // Scoped to the activity, so any fragment of the same activity asking for this class gets
        // the same instance and its state.
        return ViewModelProvider(requireActivity()).get(MigrationViewModel::class.java)
    }

    override fun initView() {
        binding.viewModel = mViewModel
        initListener()
    }

    private fun initListener() {
        binding.migrationAddressET.setOnClickListener {
            DialogTransferContactMine.show(
                childFragmentManager,
                WalletTypeEnum.Neo3.name,
            ) { address ->
                lifecycleScope.launch {
                    // The loader covers the address check; it is dismissed after the check and
                    // also when the address is empty and no check runs.
                    loader = DialogUtils.loader(
                        childFragmentManager,
                        R.string.global_verifying
                    )
                    if (address.isNotEmpty()) {
                        // An address that fails the check is dropped without a message, leaving
                        // the previous address in place.
                        if (mViewModel.checkNeo3Address(address))
                            mViewModel.migrationAddress.set(address)
                    }
                    loader?.dismissAllowingStateLoss()
                }
            }
        }
        // The from and to rows open the same dialog with the same callback, since one choice sets
        // both sides of the pair.
        binding.fromLL.setOnClickListener {
            DialogMigrationChooseCurrency.show(
                childFragmentManager,
                selectedPosition,
                mViewModel.migrationAssetsList
            ) { position: Int, data: MintData ->
                updateAssetData(position, data)
                updateNoticeText()
            }
        }
        binding.toLL.setOnClickListener {
            DialogMigrationChooseCurrency.show(
                childFragmentManager,
                selectedPosition,
                mViewModel.migrationAssetsList
            ) { position: Int, data: MintData ->
                updateAssetData(position, data)
                updateNoticeText()
            }
        }
        binding.amountET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null text is sent as "0"; fromAssetName must already hold a value or the !!
                // throws.
                mViewModel.updateMigrationAmount(
                    s?.toString() ?: "0",
                    mViewModel.fromAssetName.get()!!,
                    mViewModel.fromAssetHash
                )
                mViewModel.updateMigrationReceiveAmountStr(s?.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })
        binding.migrationTV.setOnClickListener {
            val check = mViewModel.checkMigrationSubmit()
            // The check gives a Pair of pass flag and optional error message; a failure with no
            // message stops silently.
            if (!check.first) {
                if (check.second != null)
                    DialogUtils.error(
                        requireContext(),
                        check.second!!
                    )
                return@setOnClickListener
            }

            val amount = mViewModel.amount.get()!!
            val receiveAmount = mViewModel.receiveAmount.get()!!
            val fromAssetName = mViewModel.fromAssetName.get()!!
            val toAssetName = mViewModel.toAssetNameStr.get()!!
            val fromAddress = SharedPrefUtils.address
            val toAddress = mViewModel.migrationAddress.get()!!
            val fromAssetIcon = mViewModel.fromAssetIcon.get()!!
            val toAssetIcon = mViewModel.toAssetIconStr.get()!!
            DialogMigrationConfirm.show(
                childFragmentManager,
                getString(R.string.migration),
                amount,
                receiveAmount,
                fromAssetName,
                toAssetName,
                fromAddress,
                toAddress,
                fromAssetIcon,
                toAssetIcon,
            ) {
                // The loader assigned here is the one dismissed by the migrationState observer
                // once resolveMigration reports a result.
                DialogPassword.show(childFragmentManager, onCancel = {}) {
                    loader =
                        DialogUtils.loader(
                            childFragmentManager,
                            R.string.migration
                        )
                    mViewModel.resolveMigration()
                }
            }
        }
        binding.percent100TV.setOnTouchListener { _, _ ->
            mViewModel.migrationAll()
            // Returning true consumes the touch, so migrationAll runs for every touch event
            // reaching the view and no click is passed on.
            true
        }
        // Keeps the percent bar above the keyboard while it animates in or out
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.amountET as View, object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    if (binding.amountET.isFocused) {
                        val keyboardType = WindowInsetsCompat.Type.ime()
                        val navType = WindowInsetsCompat.Type.systemBars()
                        val keyboardHeight = insets.getInsets(keyboardType).bottom
                        val navInsets = insets.getInsets(navType)

                        // The first frame only sets the baseline; from then on, a rising inset
                        // shows the bar (keyboard opening) and a falling one hides it (keyboard
                        // closing).
                        if (keyBoardHeight == null) {
                            keyBoardHeight = keyboardHeight
                        } else {
                            if (keyboardHeight > keyBoardHeight!!) {
                                binding.percentLL.visibility = View.VISIBLE
                            }
                            if (keyboardHeight < keyBoardHeight!!) {
                                binding.percentLL.visibility = View.GONE
                            }
                        }
                        // The offset subtracts the navigation bar already under the content, e.g.
                        // an IME inset of 800 with a bottom bar of 120 moves the bar up by 680
                        // pixels.
                        binding.percentLL.translationY =
                            -(keyboardHeight - navInsets.bottom).toFloat()
                    }
                    return insets
                }

                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    super.onEnd(animation)

                    // Cleared so the next animation starts from its own first-frame height rather
                    // than the end of this one.
                    keyBoardHeight = null
                }
            }
        )
    }

    /**
     * Fills the notice string's placeholders, in order, with the source asset name, its threshold
     * from the view model and the global gas fee limit.
     */
    fun updateNoticeText() {
        binding.noticeTv.text = getString(
            R.string.migration_notice,
            mViewModel.fromAssetName.get(),
            mViewModel.getThresholds(mViewModel.fromAssetHash),
            GlobalConfig.gas_fee_limit
        )
    }

    override fun startObserve() {
        mViewModel.migrationState.observe(this) {
            loader?.dismiss()
            // A null first element means success, so the entered amount, address and fiat estimate
            // are cleared for a new migration; otherwise the first element is the error shown.
            if (it.first == null) {
                DialogUtils.toast(
                    requireContext(),
                    R.string.migration_success
                )
                mViewModel.amount.set("")
                mViewModel.migrationAddress.set("")
                mViewModel.amountMoney.set("≈ 0.0")
            } else {
                DialogUtils.error(requireContext(), it.first!!)
            }
        }
        // Only a true value refreshes the notice; false or null are ignored.
        mViewModel.noticeState.observe(viewLifecycleOwner) {
            if (it == true) {
                updateNoticeText()
            }
        }
    }

    override fun initData() {
    }

    fun updateAssetData(poi: Int, mintData: MintData) {
        // NEO and nNEO take whole numbers only, so the decimal flag is left off for them, while
        // other assets allow a decimal point.
        if (mintData.fromAssetName == "NEO" || mintData.fromAssetName == "nNEO") {
            binding.amountET.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.amountET.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Choosing the row already selected keeps the typed amount and address; only a new pair
        // resets them.
        if (selectedPosition != poi) {
            selectedPosition = poi
            mViewModel.fromAssetName.set(mintData.fromAssetName)
            mViewModel.fromAssetHash = mintData.fromAssetHash
            mViewModel.fromAssetIcon.set(mintData.fromAssetIcon)
            mViewModel.toAssetName.set(mintData.toAssetName)
            mViewModel.toAssetHash = mintData.toAssetHash
            mViewModel.toAssetIcon.set(mintData.toAssetIcon)
            // The displayed target name and icon fall back to the source asset's, except when the
            // source is nNEO or CGAS, e.g. source nNEO shows the pair's toAssetName and
            // toAssetIcon.
            mViewModel.toAssetNameStr.set(
                if (mViewModel.fromAssetName.get() != "nNEO" && mViewModel.fromAssetName.get() != "CGAS") mViewModel.fromAssetName.get() else mViewModel.toAssetName.get()
            )
            mViewModel.toAssetIconStr.set(
                if (mViewModel.fromAssetName.get() != "nNEO" && mViewModel.fromAssetName.get() != "CGAS") mViewModel.fromAssetIcon.get() else mViewModel.toAssetIcon.get()
            )
            // The old amount and address belong to the previous asset, so both are cleared before
            // the balance and received-amount text are recomputed for the new pair.
            mViewModel.amount.set("")
            mViewModel.migrationAddress.set("")
            mViewModel.amountMoney.set("≈ 0.0")
            mViewModel.updateMigrationBalance()
            mViewModel.updateMigrationReceiveAmountStr("0")
            // Decimals are set after the balance and received-amount updates, so those two calls
            // run while decimal still holds the previous pair's value.
            mViewModel.decimal = mintData.decimals
        }
    }
}
