/*
 * Hosts the wallet creation navigation graph and owns the WalletCreateViewModel that its fragments
 * share. It sets the view model's chainType from the "walletType" extra, falling back to the
 * stored wallet type. On the backup screen, leaving takes two back presses within 1.5 seconds. On
 * any other destination, back follows the default behaviour.
 */
package com.mitetra.app.pages.wallet

import androidx.navigation.fragment.NavHostFragment
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseVBActivity
import com.mitetra.app.databinding.ActivityWalletCreateBinding
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WalletCreateActivity : BaseVBActivity<ActivityWalletCreateBinding, WalletCreateViewModel>() {
    private lateinit var navHost: NavHostFragment
    /**
     * Set by the first back press on the backup screen and cleared again 1500 ms later.
     */
    private var canExit: Boolean = false

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))
        // navHost is lateinit, so it must be assigned here before onBackPressed reads it.
        navHost = supportFragmentManager.findFragmentById(R.id.walletCreateNavHost) as NavHostFragment
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // Example: a press at 0 s shows the toast and arms canExit, and a second press at 1 s
        // finishes. A second press at 2 s instead counts as a first press again.
        if (navHost.navController.currentDestination?.id == R.id.walletBackupFragment) {
            if (!canExit) {
                canExit = true
                DialogUtils.toastWarning(this, R.string.global_press_again_to_quit)
                // Runs on the main dispatcher, so the reset happens on the same thread that reads
                // canExit in onBackPressed.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1500)
                    canExit = false
                }
            } else {
                finish()
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun startObserve() {
    }

    override fun initVM(): WalletCreateViewModel {
        val vm = getActivityViewModel(WalletCreateViewModel::class.java)
        // An explicit extra takes priority over the default that the view model field already
        // holds.
        vm.chainType = intent.getStringExtra("walletType") ?: SharedPrefUtils.getWalletType()
        return vm
    }

}
