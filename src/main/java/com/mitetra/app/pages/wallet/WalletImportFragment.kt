/*
 * Lets the user import a wallet from a private key, an encrypted key or a JSON wallet file, then
 * saves it and restarts into MainActivity. The "importType" argument picks which of the three
 * inputs is read, and the "walletType" argument picks Neo2Utils or Neo3Utils. File picks and QR
 * scans come back through onActivityResult, which fills view model fields that the submit handler
 * reads later. On submit, the view model's check must pass first; then neo2Import or neo3Import
 * runs the import in a coroutine and reports the outcome on the main thread.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletImportBinding
import com.mitetra.app.models.WalletModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.ScanQRCodeActivity
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletImportFragment : BaseVBFragment<FragmentWalletImportBinding, WalletImportViewModel>() {

    /**
     * Holds an enum name rather than the enum, so the submit handler compares strings; any name
     * other than Neo2 or Neo3 makes submit do nothing.
     */
    private var walletType: String = WalletTypeEnum.Neo2.name



    override fun initVM(): WalletImportViewModel {
        return getFragmentViewModel(WalletImportViewModel::class.java)
    }

    override fun initView() {
        binding.viewModel = mViewModel
        // The type selects the input set used on submit: 0 the private key fields, 1 the encrypted
        // key fields, 2 the picked file; with no arguments it is 0.
        mViewModel.type.set(arguments?.getInt("importType") ?: 0)
        walletType = arguments?.getString("walletType") ?: WalletTypeEnum.Neo2.name
        initListener()
    }
    override fun initData() {}
    override fun startObserve() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled file pick or scan returns early, so the fields keep their earlier values.
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            // Wallet JSON file picked from the file chooser
            996 -> {
                // A null uri makes uri!! throw inside the try, so it ends in the format error
                // toast.
                val uri: Uri? = data?.data
                val gson = Gson()
                try {
                    val text =
                        activity?.contentResolver?.openInputStream(uri!!)?.bufferedReader()?.use { it.readText() }
                    // A null read leaves text as the string "null", which Gson parses to null rather
                    // than throwing, so importFileWallet becomes null and the label falls back to
                    // "miteTra".
                    CommonUtils.log(text.toString())
                    mViewModel.importFileWallet =
                        gson.fromJson(text.toString(), WalletModel::class.java)
                    // Shows the wallet name in place of the hint, so the user can see which file
                    // was loaded.
                    binding.walletImportFileInputTV.text =
                        mViewModel.importFileWallet?.name ?: "miteTra"
                    binding.walletImportFileInputTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextContent))
                } catch (e: Throwable) {
                    CommonUtils.loge(e.message.toString())
                    DialogUtils.toastError(context, "File format error")
                }

            }

            else -> {
                // parseActivityResult returns null for request codes that are not the scanner's,
                // so any other result is ignored here.
                val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
                if (scanResult != null) {
                    val viewPager =
                        requireActivity().findViewById<ViewPager2>(R.id.walletImportPagerVP)
                    // The scan target is chosen by the visible pager page, not by which scan icon
                    // was tapped: page 0 fills the private key field and any other page fills the
                    // encrypted key field; a missing pager counts as page 0.
                    if ((viewPager?.currentItem ?: 0) == 0) {
                        mViewModel.priKey.set(scanResult.contents)
                    } else {
                        mViewModel.encKey.set(scanResult.contents)
                    }
                }
            }
        }
    }

    private fun initListener() {
        binding.apply {
            walletImportFileInputTV.setOnClickListener {
                // The 996 request code passed below is the one matched in onActivityResult to read
                // the chosen file.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/json"
                startActivityForResult(intent, 996)
            }

            walletImportSubmitTV.setOnClickListener {
                // Nothing is imported unless the view model's check passes.
                if (!mViewModel.check())
                    return@setOnClickListener
                if (walletType == WalletTypeEnum.Neo2.name) {
                    neo2Import()
                } else if (walletType == WalletTypeEnum.Neo3.name) {
                    neo3Import()
                }
            }

            // Both scan icons start the same scanner; onActivityResult routes the result to a
            // field by pager page.
            walletImportEncKeyTIL.setEndIconOnClickListener {
                val integrator = IntentIntegrator.forSupportFragment(this@WalletImportFragment)
                integrator.setCaptureActivity(ScanQRCodeActivity::class.java)
                integrator.setOrientationLocked(true)
                integrator.initiateScan()
            }

            walletImportPriWifTIL.setEndIconOnClickListener {
                val integrator = IntentIntegrator.forSupportFragment(this@WalletImportFragment)
                integrator.setCaptureActivity(ScanQRCodeActivity::class.java)
                integrator.setOrientationLocked(true)
                integrator.initiateScan()
            }

        }

    }

    /**
     * Imports with Neo2Utils from the input set chosen by type, saves the result, then either
     * opens MainActivity or shows an error toast.
     */
    private fun neo2Import() {
        // The loader is shown before the coroutine starts and is dismissed on the main thread once
        // the status is known.
        val loadingDialog = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            // 1 = imported, 0 = wallet already exists, -1 = import failed
            var status = 1
            val data = when (mViewModel.type.get()) {
                0 -> Neo2Utils.import(
                    mViewModel.priName,
                    mViewModel.priKey.get()!!,
                    mViewModel.priPass
                )
                1 -> Neo2Utils.import(
                    mViewModel.encName,
                    mViewModel.encKey.get()!!,
                    mViewModel.encPass
                )
                2 -> {
                    // Only the first account's key from the file is used, and the name falls back
                    // to the same label as the file field.
                    val name = mViewModel.importFileWallet?.name ?: "miteTra"
                    Neo2Utils.import(
                        name,
                        mViewModel.importFileWallet!!.accounts[0].key,
                        mViewModel.filePass
                    )
                }
                else -> null
            }
            // Status comes from two steps: no result (a type outside 0 to 2) or a null first
            // component gives -1; otherwise a save that returns anything but 1 gives 0. For
            // example, save returning 0 leads to the wallet exists toast.
            if (data?.first == null) {
                status = -1
            } else {
                // The application context is taken before launch, since the fragment may be
                // detached while the import runs in GlobalScope, which is not tied to its lifecycle.
                val context = appContext
                val ret = Neo2Utils.save(context, data.first!!, data.second)
                if (ret != 1) {
                    status = 0
                }
            }
            withContext(Dispatchers.Main) {
                // Dismissing with state loss allowed avoids an exception if the fragment's state
                // was already saved while the import ran.
                loadingDialog.dismissAllowingStateLoss()
                if (status == 1) {
                    val intent = Intent(context, MainActivity::class.java)
                    // CLEAR_TASK with NEW_TASK clears the current task, so MainActivity becomes
                    // the root and back does not return to the import screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else if (status == 0) {
                    DialogUtils.toastError(context, R.string.error_wallet_existed)
                } else {
                    // A failure with this exact second component is shown as a wrong password; any
                    // other failure gets the generic error.
                    if (data?.second == "password not valid") {
                        DialogUtils.toastError(requireContext(), R.string.error_password)
                    } else {
                        DialogUtils.toastError(context, R.string.error_failed)
                    }
                }
            }
        }
    }

    /**
     * Same flow as neo2Import, but importing and saving through Neo3Utils.
     */
    private fun neo3Import() {
        val loadingDialog = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            // 1 = imported, 0 = wallet already exists, -1 = import failed
            var status = 1
            val data = when (mViewModel.type.get()) {
                0 -> Neo3Utils.import(
                    mViewModel.priName,
                    mViewModel.priKey.get()!!,
                    mViewModel.priPass
                )
                1 -> Neo3Utils.import(
                    mViewModel.encName,
                    mViewModel.encKey.get()!!,
                    mViewModel.encPass
                )
                2 -> {
                    val name = mViewModel.importFileWallet?.name ?: "miteTra"
                    Neo3Utils.import(
                        name,
                        mViewModel.importFileWallet!!.accounts[0].key,
                        mViewModel.filePass
                    )
                }
                else -> null
            }
            // As in neo2Import: a null result or null first component gives -1, and a save result
            // other than 1 gives 0.
            if (data?.first == null) {
                status = -1
            } else {
                val context = appContext
                val ret = Neo3Utils.save(context, data.first!!, data.second)
                if (ret != 1) {
                    status = 0
                }
            }
            withContext(Dispatchers.Main) {
                loadingDialog.dismissAllowingStateLoss()
                if (status == 1) {
                    // Clears the task so MainActivity starts as its only screen after a successful
                    // import.
                    val intent = Intent(context, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else if (status == 0) {
                    DialogUtils.toastError(context, R.string.error_wallet_existed)
                } else {
                    // The password message is matched by exact text; any other failure text falls
                    // through to the generic error.
                    if (data?.second == "password not valid") {
                        DialogUtils.toastError(requireContext(), R.string.error_password)
                    } else {
                        DialogUtils.toastError(context, R.string.error_failed)
                    }
                }
            }
        }
    }
}
