/*
 * Hosts the NFT pages in a navigation host and gives them one NeoTransferViewModel at activity
 * scope. initVM copies the contract, image and name from the launching intent into that view
 * model, so the fragments can read them. initView then adds a destination listener that resets
 * parts of the view model as the user moves between pages. Barcode scan results come back through
 * onActivityResult. Each one is checked as an address for the current wallet type before it is
 * passed to the view model.
 */
package com.mitetra.app.pages.nft

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityNeo2NftBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.transaction.NeoTransferViewModel
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.WalletsUtils

class NeoNftActivity : BaseVBActivity<ActivityNeo2NftBinding, NeoTransferViewModel>() {
    private lateinit var navHost: NavHostFragment

    override fun initVM(): NeoTransferViewModel = getActivityViewModel(NeoTransferViewModel::class.java).also { vm ->
        vm.contract = intent.getStringExtra("contract") ?: ""
        // For Neo2 the image is taken from the intent. For other chain types it is a logo URL
        // built from chainType and contract, so contract must be assigned before this line.
        vm.nftImage = if (vm.chainType == WalletTypeEnum.Neo2.name) intent.getStringExtra("imageUrl") ?: "" else WalletsUtils.getAssetLogoUrl(vm.chainType, vm.contract)
        vm.nftName = intent.getStringExtra("name") ?: ""
    }

    override fun initView() {
        navHost = supportFragmentManager.findFragmentById(R.id.nftNavHost) as NavHostFragment
        initListener()
    }

    override fun initData() {}

    private fun initListener() {
        // Arriving on the home page clears the target address. Arriving on the send page drops any
        // transaction objects built before, so each visit starts with none.
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.homeFragment -> {
                    BarUtils.transparentStatusBar(this)
                    mViewModel.target.set("")
                }

                R.id.neoNftSendFragment -> {
                    mViewModel.transaction = null
                    mViewModel.neo2Transaction = null
                }
            }
        }
    }

    override fun startObserve() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // A null result (nothing was read) or an address that fails the check for the wallet
            // type stored in shared preferences shows an error and does nothing else.
            if (result.contents == null || !WalletsUtils.check(result.contents, "address", SharedPrefUtils.walletType)) {
                DialogUtils.toastError(this, R.string.error_scan_address)
                return
            } else {
                mViewModel.setScanResult(result.contents)
            }
        } else {
            // Results that IntentIntegrator does not recognise as a scan go to the default
            // handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
