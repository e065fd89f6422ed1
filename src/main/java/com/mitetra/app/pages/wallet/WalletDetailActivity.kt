/*
 * Hosts a navigation graph whose destinations supply the wallet screens, and keeps the title bar
 * in step with the current destination. The title bar's back action walks back through the graph
 * and closes the activity once there is nothing left to pop. When a result arrives for request
 * code 3 with a target URI, the wallet from Neo2Utils is serialised to JSON on an IO coroutine and
 * written to that URI. A toast reports success or failure on the main thread.
 */
package com.mitetra.app.pages.wallet

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.google.gson.Gson
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityWalletDetailBinding
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletDetailActivity : BaseVBActivity<ActivityWalletDetailBinding, WalletDetailViewModel>() {

    private lateinit var navHost: NavHostFragment

    override fun initView() {
        // Must run before initListener, which reads navHost.
        navHost = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment

        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))

        initListener()
    }

    private fun initListener() {
        binding.titleBar.setBack {
            // navigateUp returns false at the start destination, so finish closes the screen
            // instead.
            if (!navHost.navController.navigateUp()) {
                finish()
            }
        }

        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->

            when (destination.id) {
                R.id.walletBackupFragment -> {
                    binding.titleBar.setTitle(getString(R.string.login_private_info))
                }
                R.id.walletDetailFragment -> {
                    binding.titleBar.setTitle(getString(R.string.wallet_settings))
                }
            }

        }
    }

    override fun initData() {
        mViewModel.initWalletInfo()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes fall through to super below; a cancelled result or one without a
        // data URI writes nothing.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.data?.also { uri ->
                    saveFile(uri)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun saveFile(uri: Uri) {
        lifecycleScope.launch(Dispatchers.IO) {
            // A null wallet ends the coroutine without any toast.
            val neoWallet = Neo2Utils.wallet(this@WalletDetailActivity) ?: return@launch
            try {
                // An empty accounts list throws here and is reported by the error toast below.
                neoWallet.accounts[0].label = neoWallet.accounts[0].address ?: ""
                withContext(Dispatchers.IO) {
                    // Both use blocks close the stream and descriptor even if write throws.
                    contentResolver.openFileDescriptor(uri, "w")?.use {
                        FileOutputStream(it.fileDescriptor).use {
                            it.write(Gson().toJson(neoWallet).toByteArray())
                        }
                    }
                }
            } catch (e: Throwable) {
                // Toasts need the main thread, so the coroutine leaves IO here.
                withContext(Dispatchers.Main) {
                    DialogUtils.toastError(this@WalletDetailActivity, R.string.error_failed)
                }
                return@launch
            }
            try {
                withContext(Dispatchers.Main) {
                    DialogUtils.toast(this@WalletDetailActivity, R.string.global_saved_successfully)
                }
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    DialogUtils.toastError(this@WalletDetailActivity, R.string.error_failed)
                }
            }
        }
    }

    override fun initVM() = getActivityViewModel(WalletDetailViewModel::class.java)

    override fun startObserve() {}

}
