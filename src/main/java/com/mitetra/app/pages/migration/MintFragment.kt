/*
 * Runs a mint screen in which the user picks an asset pair, types an amount and submits the mint
 * through MigrationViewModel. The amount and asset state live in that view model. Submitting goes
 * through checkMintSubmit and then a confirmation dialog. After that comes either a fingerprint
 * prompt or password verification, and then resolveMint. The result comes back through mintState,
 * whose observer closes the loader and clears the amount on success.
 */
package com.mitetra.app.pages.migration

import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.DialogMigrationConfirm
import com.mitetra.app.components.DialogMintChooseCurrency
import com.mitetra.app.components.DialogTransferPass
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.databinding.FragmentMintBinding
import com.mitetra.app.models.MintData
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.setOnGroupClickListener

class MintFragment: BaseVBFragment<FragmentMintBinding,MigrationViewModel>() {
    override fun initVM(): MigrationViewModel {
        // The view model is scoped to the hosting activity, not this fragment, so its values
        // outlive this fragment's view.
        return ViewModelProvider(requireActivity()).get(MigrationViewModel::class.java)
    }

    override fun initData() {
    }

    /**
     * Set just before each resolveMint call and dismissed by the mintState observer; it stays null
     * until the first submission, hence the safe call there.
     */
    var loader: DialogLoader? = null

    override fun initView() {
        binding.viewModel = mViewModel
        initListener()
    }

    /**
     * Index of the last chosen pair, passed to the dialog as its current selection; it starts at
     * 0, so choosing index 0 first only changes the input type.
     */
    private var selectedPosition = 0
    private fun initListener() {

        binding.fromAssetGroup.setOnGroupClickListener {
            DialogMintChooseCurrency.show(childFragmentManager, selectedPosition,mViewModel.mintAssetsList){ position, data ->
                updateAssetData(position,data)
            }
        }
        // Both groups open the same dialog with the same callback, so one pick sets the from and
        // to sides together.
        binding.toAssetGroup.setOnGroupClickListener {
            DialogMintChooseCurrency.show(childFragmentManager, selectedPosition,mViewModel.mintAssetsList){ position, data ->
                updateAssetData(position,data)
            }
        }
        binding.amountET.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as "0", but an empty field is sent as an empty string;
                // mintFromAssetName must already hold a value.
                mViewModel.updateMintAmount(s?.toString() ?: "0", mViewModel.mintFromAssetName.get()!!,mViewModel.mintFromAssetHash)
                mViewModel.updateMintReceiveAmountStr(s?.toString())
            }
        })
        binding.mintTV.setOnClickListener {
            var checkTransferSubmit = mViewModel.checkMintSubmit()
            // The first value false blocks submission, and the second value, when present, is the
            // error shown.
            if (!checkTransferSubmit.first) {
                if (checkTransferSubmit.second != null) {
                    DialogUtils.error(requireContext(),checkTransferSubmit.second!!)
                }
                return@setOnClickListener
            }
            // The same amount and the same wallet address fill both the from and to slots of the
            // confirmation.
            DialogMigrationConfirm.show(childFragmentManager,getString(R.string.neo_mint),mViewModel.mintAmount.get()!!,mViewModel.mintAmount.get()!!,
                mViewModel.mintFromAssetName.get()!!,mViewModel.mintToAssetName.get()!!,SharedPrefUtils.getAddress(),SharedPrefUtils.getAddress(),
                mViewModel.mintFromAssetIcon.get()!!,mViewModel.mintToAssetIcon.get()!!){
                // The returned prompt is stored in fingerprint; below API level 23 it is null and
                // no verification runs.
                if (CommonUtils.isFingerPrintEnable){
                    fingerprint = fingerprintSend()
                }else{
                    DialogTransferPass.show(childFragmentManager){pwd->
                        if (pwd == "") {
                            fingerprint?.cancellationSignal?.cancel()
                        }else{
                            var verifyLoader = DialogUtils.loader(childFragmentManager, R.string.wallet_transfer_verifying)
                            Neo2Utils.verify(requireContext(),SharedPrefUtils.getAddress(),pwd,{
                                // An empty address from verify counts as a failed check.
                                if (it.address.isEmpty()) {
                                    verifyLoader.dismissAllowingStateLoss()
                                    DialogUtils.error(requireContext(),99599)
                                    return@verify
                                }
                                verifyLoader.dismissAllowingStateLoss()
                                // The loader is assigned before resolveMint so the mintState
                                // observer can dismiss it.
                                loader = DialogUtils.loader(childFragmentManager, R.string.neo_mint)
                                mViewModel.resolveMint()
                            }){
                                verifyLoader.dismissAllowingStateLoss()
                                DialogUtils.error(requireContext(),99999)
                            }
                        }
                    }
                }
            }
        }
    }

    var fingerprint: FingerprintM? = null

    override fun startObserve() {
        // A first value of true means success; anything else, including null, shows the failure
        // toast.
        mViewModel.mintState.observe(this, Observer {
            loader?.dismissAllowingStateLoss()
            if (it.first == true) {
                DialogUtils.toast(requireContext(),R.string.mint_success)
                mViewModel.mintAmount.set("")
                // Clears the amount and estimate the same way an asset switch does.
                mViewModel.mintAmountMoney.set("≈ ${0.0}")
            } else {
                DialogUtils.toastError(requireContext(),R.string.error_failed)
            }
        })
    }

    fun updateAssetData(poi: Int, mintData: MintData) {

        // NEO and nNEO amounts accept only whole numbers, and other assets allow decimals; this
        // runs even when the same pair is picked again.
        if (mintData.fromAssetName == "NEO" || mintData.fromAssetName == "nNEO") {
            binding.amountET.inputType = InputType.TYPE_CLASS_NUMBER
        } else {
            binding.amountET.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }
        // Picking the pair already selected keeps the typed amount; otherwise every field is
        // replaced and the amount and receive text reset.
        if (selectedPosition != poi) {
            selectedPosition = poi
            mViewModel.mintFromAssetName.set(mintData.fromAssetName)
            mViewModel.mintFromAssetHash = mintData.fromAssetHash
            mViewModel.mintFromAssetIcon.set(mintData.fromAssetIcon)
            mViewModel.mintToAssetName.set(mintData.toAssetName)
            mViewModel.mintToAssetHash = mintData.toAssetHash
            mViewModel.mintToAssetIcon.set(mintData.toAssetIcon)
            mViewModel.mintAmount.set("")
            mViewModel.mintAmountMoney.set("≈ ${0.0}")
            mViewModel.updateMintBalance()
            mViewModel.updateMintReceiveAmountStr("0")
            mViewModel.mintDecimal = mintData.decimals


        }

    }
    /**
     * Returns null below API level 23; on newer versions it returns the object even when no prompt
     * is shown, so nothing follows in that case.
     */
    fun fingerprintSend(): FingerprintM? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            val m = FingerprintM()
            val canUseFingerprint = m.canAuthenticate(requireContext())
            if (canUseFingerprint && SharedPrefUtils.getFingerprint()){
                m.authenticate(requireActivity(),childFragmentManager){ status ->
                    when (status) {
                        m.unavailable -> {

                        }
                        m.onCancel -> {

                        }
                        m.onFailed -> {

                        }
                        m.noneEnrolled -> {

                        }
                        // Only success continues to the mint; cancel, failure, no enrolment and
                        // unavailability do nothing.
                        m.onSuccess -> {
                            DialogUtils.toast(requireContext(),R.string.wallet_transfer_verification_succeeded)
                            loader = DialogUtils.loader(childFragmentManager, R.string.neo_mint)
                            mViewModel.resolveMint()
                        }
                    }
                }
            }
            return m
        }
        return null
    }
}
