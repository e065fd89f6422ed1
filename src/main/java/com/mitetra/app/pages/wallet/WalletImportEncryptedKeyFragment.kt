/*
 * Imports a wallet from an encrypted key, a name and a password held in WalletImportViewModel,
 * sending the work to Neo2Utils or Neo3Utils depending on the "walletType" argument. initVM sets
 * chainType on the view model, and the click handlers later read it, so initVM must run before
 * them. On submit, check() gates the import. Import and save then run on a background coroutine,
 * and the code switches to the main thread to dismiss the loader and either restart MainActivity
 * or show an error. The end icon of the key field starts a QR scan, and onActivityResult writes
 * the scanned text into encKey.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletImportEncryptedKeyBinding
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

class WalletImportEncryptedKeyFragment :
    BaseVBFragment<FragmentWalletImportEncryptedKeyBinding, WalletImportViewModel>() {

    override fun initVM(): WalletImportViewModel {
        // The !! makes the fragment throw when it is created without a "walletType" argument.
        val chainType = requireArguments().getString("walletType")!!

        return getFragmentViewModel(WalletImportViewModel::class.java).apply {
            this.chainType = chainType
            type.set(1)
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        initListener()
    }

    override fun startObserve() {

    }

    private fun initListener() {
        binding.walletImportSubmitTV.setOnClickListener {
            if (!mViewModel.check()) {
                return@setOnClickListener
            }

            // A chain type that matches neither enum name does nothing: no loader appears and no
            // message is shown.
            when (mViewModel.chainType) {
                WalletTypeEnum.Neo2.name -> {
                    neo2Import()
                }

                WalletTypeEnum.Neo3.name -> {
                    neo3Import()
                }
            }

        }

        binding.walletImportEncKeyTIL.setEndIconOnClickListener {
            val integrator = IntentIntegrator.forSupportFragment(this).setCaptureActivity(ScanQRCodeActivity::class.java)
            integrator.setOrientationLocked(true)
            integrator.initiateScan()
        }
    }

    private fun neo2Import() {
        val dialog = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        // The application context is captured before the launch because GlobalScope is not tied to
        // the fragment, and requireContext would throw once the fragment is detached.
        val appContext = requireContext().applicationContext

        GlobalScope.launch {
            val import =
                Neo2Utils.import(mViewModel.encName, mViewModel.encKey.get()!!, mViewModel.encPass)
            // The result code is 1 when the save returns 1, 0 when the import produced a first
            // value but the save returned anything else, and -1 when the import gave no first
            // value. For example, an import of (null, "password not valid") yields -1 and the
            // password toast.
            val result = if (import?.first != null) {
                val save = Neo2Utils.save(appContext, import.first!!, import.second)

                when (save) {
                    1 -> 1
                    else -> {
                        if (import?.first == null) {
                            -1
                        } else {
                            0
                        }
                    }
                }
            } else {
                -1
            }

            withContext(Dispatchers.Main) {
                // The isAdded check skips a loader that is no longer attached, and
                // dismissAllowingStateLoss allows the dismiss even after the host's state has been
                // saved.
                if (dialog.isAdded) dialog.dismissAllowingStateLoss()

                when (result) {
                    1 -> {
                        val intent = Intent(appContext, MainActivity::class.java)
                        // CLEAR_TASK together with NEW_TASK replaces the whole back stack with
                        // MainActivity. NEW_TASK is also required because the activity is started
                        // from the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        appContext.startActivity(intent)
                    }

                    0 -> {
                        DialogUtils.toastError(context, R.string.error_wallet_existed)
                    }

                    else -> {
                        // The import's second value is compared to this exact text to choose
                        // between the password message and the generic one.
                        if (import?.second == "password not valid") {
                            DialogUtils.toastError(appContext, R.string.error_password)
                        } else {
                            DialogUtils.toastError(context, R.string.error_failed)
                        }
                    }
                }
            }
        }
    }

    /**
     * This follows the same flow and result codes as neo2Import, but uses Neo3Utils for both
     * import and save.
     */
    private fun neo3Import() {
        val dialog = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            val import = Neo3Utils.import(mViewModel.encName, mViewModel.encKey.get()!!, mViewModel.encPass)

            val result = if (import?.first != null) {
                val save = Neo3Utils.save(appContext, import.first!!, import.second)

                when (save) {
                    1 -> 1
                    else -> {
                        if (import?.first == null) {
                            -1
                        } else {
                            0
                        }
                    }
                }
            } else {
                -1
            }

            withContext(Dispatchers.Main) {
                if (dialog.isAdded) dialog.dismissAllowingStateLoss()

                when (result) {
                    1 -> {
                        val intent = Intent(appContext, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        appContext.startActivity(intent)
                    }

                    0 -> {
                        DialogUtils.toastError(context, R.string.error_wallet_existed)
                    }

                    else -> {
                        if (import?.second == "password not valid") {
                            DialogUtils.toastError(appContext, R.string.error_password)
                        } else {
                            DialogUtils.toastError(context, R.string.error_failed)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-OK result, such as a cancelled scan, leaves the current key unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // parseActivityResult returns null for request codes that IntentIntegrator did not start,
        // so unrelated results are ignored.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // The scanned contents replace whatever key was in encKey.
            mViewModel.encKey.set(result.contents)
        }
    }
}
