/*
 * Reads the chain type from the fragment arguments and validates the form through the view model.
 * It then imports and saves the key on a background coroutine and reports back on the main thread.
 * A new wallet restarts the app at MainActivity; a duplicate or failure shows a toast. The QR icon
 * on the key field starts a scan whose contents replace the key text.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletImportPrivateKeyBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.ScanQRCodeActivity
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Import tab 0: a WIF (52 characters) or a hex private key (64), a name and a new password with
 * its confirmation; the key is encrypted under that password and saved.
 */
class WalletImportPrivateKeyFragment :
    BaseVBFragment<FragmentWalletImportPrivateKeyBinding, WalletImportViewModel>() {

    override fun initVM(): WalletImportViewModel {
        // Required argument; !! throws if "walletType" is absent.
        val chainType = requireArguments().getString("walletType")!!

        return getFragmentViewModel(WalletImportViewModel::class.java).apply {
            this.chainType = chainType
            type.set(0)
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        initListener()
    }

    override fun initData() {}

    override fun startObserve() {}

    private fun initListener() {
        binding.walletImportSubmitTV.setOnClickListener {
            if (!mViewModel.check()) {
                return@setOnClickListener
            }
            val chainType = mViewModel.chainType
            // Any chain type other than these two leaves the click doing nothing after validation.
            if (chainType == WalletTypeEnum.Neo2.name || chainType == WalletTypeEnum.Neo3.name) {
                import(chainType)
            }
        }

        binding.walletImportPriWifTIL.setEndIconOnClickListener {
            val integrator = IntentIntegrator.forSupportFragment(this).setCaptureActivity(ScanQRCodeActivity::class.java)
            integrator.setOrientationLocked(true)
            integrator.initiateScan()
        }
    }

    /**
     * 1 saved, 0 the wallet exists already, -1 the key gave no wallet.
     */
    private fun import(chainType: String) {
        val dialog = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        // Taken before the coroutine starts: requireContext throws once the fragment is detached,
        // and the work runs in GlobalScope, which outlives the fragment.
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            val import = if (chainType == WalletTypeEnum.Neo2.name) {
                Neo2Utils.import(mViewModel.priName, mViewModel.priKey.get()!!, mViewModel.priPass)
            } else {
                Neo3Utils.import(mViewModel.priName, mViewModel.priKey.get()!!, mViewModel.priPass)
            }
            // A null import or a null wallet in it maps to -1; any save result other than 1 maps
            // to 0, so a save returning -1 still reports that the wallet exists.
            val result = if (import?.first == null) {
                -1
            } else {
                val save = if (chainType == WalletTypeEnum.Neo2.name) {
                    Neo2Utils.save(appContext, import.first!!, import.second)
                } else {
                    Neo3Utils.save(appContext, import.first!!, import.second)
                }
                if (save == 1) 1 else 0
            }

            withContext(Dispatchers.Main) {
                // The loader may already be gone if the fragment left; dismissAllowingStateLoss
                // avoids the exception a dismiss after state save would raise.
                if (dialog.isAdded) dialog.dismissAllowingStateLoss()
                when (result) {
                    1 -> {
                        val intent = Intent(appContext, MainActivity::class.java)
                        // NEW_TASK is required when starting from an application context, and with
                        // CLEAR_TASK the existing task is cleared so MainActivity becomes its only
                        // screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        appContext.startActivity(intent)
                    }

                    0 -> DialogUtils.toastError(context, R.string.error_wallet_existed)

                    else -> DialogUtils.toastError(context, R.string.error_failed)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Returns null when the request code is not the scanner's, so other results are ignored.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            mViewModel.priKey.set(result.contents)
        }
    }
}
