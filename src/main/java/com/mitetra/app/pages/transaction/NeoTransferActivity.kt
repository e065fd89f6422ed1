/*
 * Hosts a navigation graph for a NEO transfer flow and fills its view model from the launching
 * intent's contract, symbol and address extras. A destination listener sets the title bar for each
 * page. It hides the scan icon on the confirm page and clears the view model's pending transaction
 * fields whenever the home page is shown. The scan icon starts a QR scan with locked orientation
 * through ScanQRCodeActivity. onActivityResult passes the scanned value to the view model only if
 * WalletsUtils.check accepts it as an address for the view model's chain type.
 */
package com.mitetra.app.pages.transaction

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.google.zxing.integration.android.IntentIntegrator
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityNeoTransferBinding
import com.mitetra.app.pages.common.ScanQRCodeActivity
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.WalletsUtils

class NeoTransferActivity :
    BaseVBActivity<ActivityNeoTransferBinding, NeoTransferViewModel>() {

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Missing extras become empty strings, so contract, symbol and the target value are never null
     * after this.
     */
    override fun initVM(): NeoTransferViewModel {
        return getActivityViewModel(NeoTransferViewModel::class.java).apply {
            contract = intent.getStringExtra("contract") ?: ""
            symbol = intent.getStringExtra("symbol") ?: ""
            target.set(intent.getStringExtra("address") ?: "")
        }
    }

    override fun initView() {
        BarUtils.setStatusBarColor(
            binding.statusSpaceView,
            getColor(R.color.colorBackground)
        )
        // This must run before initListener, which reads this lateinit field; the cast assumes
        // fragmentContainer holds a NavHostFragment.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        initListener()
    }

    private fun initListener() {
        val binding = binding
        val navHostFragment = navHostFragment
        navHostFragment.navController.addOnDestinationChangedListener { controller, destination, arguments ->
            when (destination.id) {
                R.id.homeFragment -> {
                    // Whenever home is shown, for example after backing out of the confirm page,
                    // both transaction fields are cleared.
                    mViewModel.transaction = null
                    mViewModel.neo2Transaction = null
                    binding.titleBar.setTitle(getString(R.string.wallet_transfer_title))
                    binding.titleBar.endIV.visibility = View.VISIBLE
                }
                R.id.neoTransferConfirmFragment -> {
                    binding.titleBar.setTitle(getString(R.string.wallet_transfer_dialog_confirm_title))
                    binding.titleBar.endIV.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        // The scan result arrives later in onActivityResult, not in this listener.
        binding.titleBar.setEndIVListener {
            val scanIntegrator = IntentIntegrator(this)
                .setCaptureActivity(ScanQRCodeActivity::class.java);
            scanIntegrator.setOrientationLocked(true);
            scanIntegrator.initiateScan();
        }

        binding.titleBar.setBack {
            // Leave the screen once there is no page left to go back to
            if (!navHostFragment.navController.navigateUp()) {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            // A cancelled scan gives null contents and gets the same error toast as an address
            // rejected for the chain type.
            if (result.contents != null
                && WalletsUtils.check(result.contents, "address", mViewModel.chainType)
            ) {
                mViewModel.setScanResult(result.contents)
            } else {
                DialogUtils.toastError(this, R.string.error_scan_address)
            }
        } else {
            // Results that IntentIntegrator does not recognise as its own go to the default
            // handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun initData() {

    }

    override fun startObserve() {

    }
}
