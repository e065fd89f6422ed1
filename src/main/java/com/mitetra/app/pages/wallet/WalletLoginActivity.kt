/*
 * Runs the password login screen for wallets kept in the local database. initView loads every
 * wallet whose registerStatus is zero or more on an IO coroutine, picks the selected one, then on
 * the main thread fills the wallet card and attaches the listeners, so no control reacts before
 * the list is loaded. The login button sends the password to Neo2 or Neo3 verification according
 * to the wallet's tag. On success it switches the active wallet and opens the main or message
 * screen; on failure it shows an error and dismisses the loader.
 */
package com.mitetra.app.pages.wallet

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.components.DialogChooseWallet
import com.mitetra.app.components.DialogLoader
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.database.MiteTraDatabase
import com.mitetra.app.database.NeoWallet
import com.mitetra.app.databinding.ActivityWalletLoginBinding
import com.mitetra.app.models.WalletTypeEnum
import com.mitetra.app.pages.common.FingerPrintActivity
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.pages.main.WalletManageActivity
import com.mitetra.app.pages.messages.MessageCenterActivity
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.Neo2Utils
import com.mitetra.app.utils.Neo3Utils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletLoginActivity : BaseBindingActivity<ActivityWalletLoginBinding>() {
    /**
     * Filled once from the IO coroutine in initView, then only read on the main thread by the
     * listeners; selectIndex indexes into it.
     */
    val walletArr = ArrayList<NeoWallet>()
    /**
     * -1 means nothing is selected; it is set by the IO coroutine and later by the wallet chooser
     * callback.
     */
    var selectIndex = -1
    /**
     * Kept as a field so both verification callbacks and onDestroy can dismiss it; each login
     * press replaces it.
     */
    var loader: DialogLoader? = null
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // On API 23 and up the fingerprint link is shown only when the device can authenticate and
        // the fingerprint preference is on; otherwise it keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FingerprintM().canAuthenticate(this) && SharedPrefUtils.fingerprint)
                binding.walletLoginChangeTV.visibility = View.VISIBLE
        } else {
            binding.walletLoginChangeTV.visibility = View.GONE;
        }
        lifecycleScope.launch(Dispatchers.IO) {
            // If the database or DAO is null, walletArr stays empty and selectIndex ends at -1.
            MiteTraDatabase.getInstance(this@WalletLoginActivity)?.neoWalletDao()?.getAll()?.filter {
                // Wallets with a negative status are left out; a null status throws here.
                it.registerStatus!! >= 0
            }?.let { it1 ->
                walletArr.addAll(it1)
            }
            // Falls back to the first wallet when no kept wallet matches the stored address, and
            // stays -1 only when the list is empty; initWallet and the login button skip that case.
            selectIndex = walletArr.indexOfFirst {
                it.address == SharedPrefUtils.address
            }
            if (selectIndex < 0 && walletArr.isNotEmpty()) selectIndex = 0
            // Views are touched below, so this part must run on the main thread.
            withContext(Dispatchers.Main) {
                if (selectIndex >= 0) initWallet()
                initListener()
            }
        }
    }

    override fun onDestroy() {
        // The loader is only dismissed if it is still attached to the fragment manager;
        // dismissAllowingStateLoss avoids an IllegalStateException after state is saved.
        if (loader != null && loader!!.isAdded) {
            loader?.dismissAllowingStateLoss()
        }
        super.onDestroy()
    }


    fun initListener() {
        binding.walletLoginPassET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Whitespace-only input keeps the button disabled.
                binding.walletLoginBtnTV.isEnabled = !p0.isNullOrBlank()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        binding.walletLoginChooseWalletBg.setOnClickListener {
            // The chooser gets the current index and returns the new one, which is then shown on
            // the card.
            DialogChooseWallet.show(supportFragmentManager, selectIndex) {
                selectIndex = it
                initWallet()
            }
        }
        binding.walletLoginCreateTV.setOnClickListener {
            DialogUtils.confirmTip(this, -1, content = R.string.login_login_create_wallet_clear_tip, ok = R.string.login_login_enter, no = R.string.login_login_cancel) {
                if (it) {
                    // GlobalScope is not tied to this activity's lifecycle, so clearing is not
                    // cancelled when the screen is destroyed.
                    GlobalScope.launch {
                        Neo2Utils.clearAll(this@WalletLoginActivity)
                        withContext(Dispatchers.Main) {
                            val intent = Intent(this@WalletLoginActivity, WalletCreateActivity::class.java)
                            // NEW_TASK with CLEAR_TASK empties the current task, so back cannot
                            // return to login.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }
        }
        binding.walletLoginBtnTV.setOnClickListener {
            // Also guards a click when the wallet list was empty.
            if (binding.walletLoginPassET.text.toString().isEmpty() || selectIndex < 0) return@setOnClickListener
            loader = DialogUtils.loader(supportFragmentManager, R.string.login_login_verifying)
            val tag = walletArr[selectIndex].tag
            // The tag is compared with enum names; any other tag starts no verification.
            if (tag == WalletTypeEnum.Neo2.name) {
                Neo2Utils.verify(this, walletArr[selectIndex].address!!, binding.walletLoginPassET.text.toString(), {
                    // A blank address in the Neo2 result means the password was wrong.
                    if (it.address.isEmpty()) {
                        DialogUtils.toastError(this, R.string.error_password)
                        loader?.dismissAllowingStateLoss()
                    } else {
                        // When the "next" extra is "message", the result is MessageCenterActivity
                        // with isRoot set; a missing or other value gives MainActivity.
                        val next = intent.getStringExtra("next") ?: ""
                        val nextIntent = if (next == "message") Intent(this, MessageCenterActivity::class.java)
                        else Intent(this, MainActivity::class.java)
                        if (next == "message") nextIntent.putExtra("isRoot", true)
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // The chosen wallet is switched to before the next screen starts.
                        WalletManageActivity.switchTo(walletArr[selectIndex])
                        startActivity(nextIntent)
                        finish()
                    }
                }, {
                    // The second callback handles failures other than a wrong password.
                    loader?.dismissAllowingStateLoss()
                    DialogUtils.toastError(this, R.string.error_failed)
                })
            } else if (tag == WalletTypeEnum.Neo3.name) {
                Neo3Utils.verify(this, walletArr[selectIndex].address!!, binding.walletLoginPassET.text.toString(), {
                    // An empty Neo3 result means the password was wrong.
                    if (it.isEmpty()) {
                        DialogUtils.toastError(this, R.string.error_password)
                        loader?.dismissAllowingStateLoss()
                    } else {
                        val next = intent.getStringExtra("next") ?: ""
                        val nextIntent = if (next == "message") Intent(this, MessageCenterActivity::class.java)
                        else Intent(this, MainActivity::class.java)
                        if (next == "message") nextIntent.putExtra("isRoot", true)
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        nextIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        WalletManageActivity.switchTo(walletArr[selectIndex])
                        startActivity(nextIntent)
                        finish()
                    }
                }, {
                    loader?.dismissAllowingStateLoss()
                    DialogUtils.toastError(this, R.string.error_failed)
                })
            }
        }
        binding.walletLoginChangeTV.setOnClickListener {
            startActivity(Intent(this, FingerPrintActivity::class.java))
            // Finishing removes login from the back stack.
            finish()
        }
    }

    fun initWallet() {
        // Expects selectIndex to be a valid index into walletArr.
        binding.walletLoginWalletNameTV.text = walletArr[selectIndex].label
        binding.walletLoginWalletAddressTV.text = walletArr[selectIndex].address
        binding.avatarIv.setAddress(walletArr[selectIndex].address)
        // Forces a redraw after the avatar address changes.
        binding.avatarIv.invalidate()
    }
}
