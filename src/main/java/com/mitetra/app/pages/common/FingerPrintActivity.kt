/*
 * Shows a fingerprint unlock screen and routes the user on by the outcome. startFingerPrint builds
 * a new FingerprintM on API 23 and up and, if it reports it can authenticate, starts a prompt
 * whose callback result is compared against that instance's own result values. Failures accumulate
 * in failCount across retries. Success opens the screen named by the "next" extra, while repeated
 * failure or the change-login link opens WalletLoginActivity. Back needs two presses within 1.5
 * seconds, and the first press cancels the running prompt.
 */
package com.mitetra.app.pages.common

import android.content.Intent
import android.os.Build
import android.widget.TextView

import com.mitetra.app.R
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.databinding.ActivityFingerprintLoginBinding
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.pages.messages.MessageCenterActivity
import com.mitetra.app.pages.wallet.WalletLoginActivity
import com.mitetra.app.utils.DialogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerPrintActivity : BaseBindingActivity<ActivityFingerprintLoginBinding>() {

    /**
     * Replaced on every startFingerPrint call, so onDestroy and onBackPressed cancel only the most
     * recent prompt.
     */
    private var fingerprint: FingerprintM? = null
    /**
     * Never reset when the prompt restarts, so it counts failures over the activity's whole
     * lifetime.
     */
    private var failCount = 0
    private lateinit var changeLoginTV: TextView
    private var canExit = false

    override fun initView() {
        startFingerPrint()
        // Tapping the fingerprint image restarts the prompt, for example after a back press
        // cancelled it.
        binding.fingerprintLoginContentIV.setOnClickListener {
            startFingerPrint()
        }
    }

    private fun startFingerPrint(){
        // Stays null below API 23, so no prompt is shown there, but the change-login link is still
        // wired below.
        fingerprint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FingerprintM() else null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && fingerprint != null
            && fingerprint!!.canAuthenticate(this)
        ) {
            fingerprint?.authenticate(this, supportFragmentManager, false) {
                if (fingerprint?.unavailable == it) {
                } else if (fingerprint?.onCancel == it) {
                } else if (fingerprint?.onFailed == it) {
                    failCount++
                    if(failCount >= 4){
                        DialogUtils.toastError(this, R.string.error_fingerprint_verification_failed_more_login)
                        val intent = Intent(
                            applicationContext,
                            WalletLoginActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    }else{
                        DialogUtils.toastError(this, R.string.error_fingerprint_verification_failed_tip)
                    }
                } else if (fingerprint?.noneEnrolled == it) {
                } else if (fingerprint?.onSuccess == it) {
                    DialogUtils.toast(this, R.string.login_fingerprint_verification_succeeded)
                    // Read from the activity's launch intent before the local intent below shadows
                    // that name; a missing extra becomes an empty string.
                    val next = intent.getStringExtra("next") ?: ""
                    // Only "message" leads to MessageCenterActivity, and only that route gets
                    // isRoot set to true; any other value leads to MainActivity.
                    val intent = if (next == "message") Intent(
                        this,
                        MessageCenterActivity::class.java
                    ) else Intent(this, MainActivity::class.java)
                    if (next == "message") intent.putExtra("isRoot", true)
                    // CLEAR_TOP removes activities above an existing instance of the target from
                    // the back stack.
                    intent.apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }
        changeLoginTV = findViewById(R.id.fingerprintLoginChangeTV)
        changeLoginTV.setOnClickListener {
            val intent = Intent(
                applicationContext,
                WalletLoginActivity::class.java
            )
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        fingerprint?.cancellationSignal?.cancel()
    }

    override fun onBackPressed() {
        if(!canExit){
            canExit = true
            DialogUtils.toastWarning(this, R.string.global_press_again_to_quit)
            // Clears canExit after 1500 ms, so a second press only exits if it comes within that
            // window.
            GlobalScope.launch(Dispatchers.Main) {
                delay(1500)
                canExit = false
            }
            fingerprint?.cancellationSignal?.cancel()
        }else{
            super.onBackPressed()
        }
    }

}
