/*
 * Imports a wallet from a JSON file chosen with the system content picker, for either the Neo2 or
 * the Neo3 chain. The picker result is parsed with Gson into the view model's importFileWallet.
 * The submit button then runs the view model's check and dispatches on chainType to a
 * chain-specific import that runs on a background coroutine. Each import uses the first account's
 * key with the entered password, saves the result, and turns the outcome into a status that either
 * opens MainActivity or shows an error toast. Both imports read importFileWallet with a non-null
 * assertion, so they depend on a file having been parsed first.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBFragment
import com.mitetra.app.databinding.FragmentWalletImportNep6FileBinding
import com.mitetra.app.models.WalletModel
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import java.io.BufferedReader
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletImportNep6FileFragment : BaseVBFragment<FragmentWalletImportNep6FileBinding, WalletImportViewModel>() {
    override fun initView() {
        binding.viewModel = mViewModel
        initListener()
    }
    
    override fun initVM(): WalletImportViewModel {
        return getFragmentViewModel(WalletImportViewModel::class.java).apply {
            // The "walletType" argument must be present or this throws. It is later compared
            // against WalletTypeEnum names, so a value matching neither name makes submit do
            // nothing.
            chainType = requireArguments().getString("walletType")!!
            type.set(2)
        }
    }
    
    override fun startObserve() { }
    
    private fun initListener() {
        binding.walletImportFileInputTV.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/json"
            // Request code 996 links this picker result to the matching branch in
            // onActivityResult.
            startActivityForResult(intent, 996)
        }
        binding.walletImportSubmitTV.setOnClickListener {
            // Submission stops here whenever check() returns false.
            if (!mViewModel.check()) return@setOnClickListener
            when (mViewModel.chainType) {
                WalletTypeEnum.Neo2.name -> {
                    neo2Import()
                }
                WalletTypeEnum.Neo3.name -> {
                    neo3Import()
                }
            }
        }
    }
    
    private fun neo2Import() {
        val loader = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            // Only the key of the first account is used, so an empty accounts list throws. The
            // wallet name falls back to "miteTra" when the file has none.
            val model = Neo2Utils.import(mViewModel.importFileWallet?.name ?: "miteTra", mViewModel.importFileWallet!!.accounts[0].key, mViewModel.filePass)
            // 1 = imported, 0 = wallet already exists, -1 = import failed
            val status = if (model?.first == null) {
                -1
            } else {
                // This runs only when import returned a non-null first value. Any save result
                // other than 1 gives status 0 on this branch.
                val result = Neo2Utils.save(appContext, model.first!!, model.second)
                if (result != 1) {
                    if (model.first == null) -1 else 0
                } else {
                    1
                }
            }
            // The UI work that follows the background import switches to the main dispatcher. The
            // loader is dismissed only if it is still added, and state loss is allowed.
            withContext(Dispatchers.Main) {
                if (loader.isAdded) loader.dismissAllowingStateLoss()
                if (status == 1) {
                    // Starting an activity from the application context requires NEW_TASK.
                    // CLEAR_TASK removes the existing task, so MainActivity becomes the only
                    // screen.
                    appContext.startActivity(Intent(appContext, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                } else if (status == 0) {
                    DialogUtils.toastError(context, R.string.error_wallet_existed)
                } else {
                    // The password error is detected by an exact text match on the second value.
                    // Any other failure, including a null model, shows the generic error.
                    if (model?.second == "password not valid") {
                        DialogUtils.toastError(appContext, R.string.error_password)
                    } else {
                        DialogUtils.toastError(context, R.string.error_failed)
                    }
                }
            }
        }
    }
    
    /**
     * Follows the same flow and status mapping as neo2Import, but through Neo3Utils.import and
     * Neo3Utils.save.
     */
    private fun neo3Import() {
        val loader = DialogUtils.loader(childFragmentManager, R.string.login_import_wallet_importing)
        val appContext = requireContext().applicationContext
        GlobalScope.launch {
            val model = Neo3Utils.import(mViewModel.importFileWallet?.name ?: "miteTra", mViewModel.importFileWallet!!.accounts[0].key, mViewModel.filePass)
            // 1 = imported, 0 = wallet already exists, -1 = import failed
            val status = if (model?.first == null) {
                -1
            } else {
                val result = Neo3Utils.save(appContext, model.first!!, model.second)
                if (result != 1) {
                    if (model.first == null) -1 else 0
                } else {
                    1
                }
            }
            withContext(Dispatchers.Main) {
                if (loader.isAdded) loader.dismissAllowingStateLoss()
                if (status == 1) {
                    appContext.startActivity(Intent(appContext, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                } else if (status == 0) {
                    DialogUtils.toastError(context, R.string.error_wallet_existed)
                } else {
                    if (model?.second == "password not valid") {
                        DialogUtils.toastError(appContext, R.string.error_password)
                    } else {
                        DialogUtils.toastError(context, R.string.error_failed)
                    }
                }
            }
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed picks are ignored, and only request 996 is handled.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            996 -> {
                val uri: Uri? = data?.data
                val gson = Gson()
                try {
                    // A null uri throws at the assertion and is reported by the catch below, in
                    // the same way as read or parse errors.
                    val inputStream: InputStream? = activity?.contentResolver?.openInputStream(uri!!)
                    val jsonStr = inputStream?.bufferedReader()?.use(BufferedReader::readText)
                    mViewModel.importFileWallet = gson.fromJson(jsonStr.toString(), WalletModel::class.java)
                    // Shows the wallet name, or the fallback name, and switches the label to the
                    // content text colour.
                    binding.walletImportFileInputTV.text = mViewModel.importFileWallet?.name ?: "miteTra"
                    binding.walletImportFileInputTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTextContent))
                } catch (e: Throwable) {
                    CommonUtils.loge(e.message.toString())
                    DialogUtils.toastError(context, "File format error")
                }
            }
        }
    }
}
