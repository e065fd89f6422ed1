/*
 * Shows the wallet entry screen, where the user picks whether to create or import a wallet,
 * switches the app language and accepts the agreement. The create and import buttons only act
 * while the `agree` flag is set. The agreement label toggles that flag and also carries a
 * clickable link. A language choice applies a new locale and relaunches this activity with its own
 * intent. Back needs two presses within 1.5 seconds to leave.
 */
package com.mitetra.app.pages.wallet

import android.content.Intent
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.adapters.DialogWalletType
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.components.BottomSelectorList
import com.mitetra.app.databinding.ActivityWalletGuardBinding
import com.mitetra.app.models.SpannableSetItem
import com.mitetra.app.pages.common.BrowserActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.LocaleUtils
import com.mitetra.app.utils.SharedPrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class WalletGuardActivity : BaseBindingActivity<ActivityWalletGuardBinding>() {

    /**
     * Starts true, so create and import work at once until the user taps the agreement label to
     * untick it.
     */
    private var agree = true
    /**
     * Built in initView and rebuilt on every tap of the language label; its callback writes the
     * chosen text into that label.
     */
    private var languagesSelector: BottomSelectorList? = null

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // Highlights the agreement phrase inside the label's own text and makes it clickable. The
        // click opens BrowserActivity with one page for the simplified Chinese locale and another
        // page for every other locale.
        val spannable = CommonUtils.highlight(text = binding.walletGuardAgreeTV.text.toString(), arrayListOf(
            SpannableSetItem(reg = getString(R.string.login_create_import_agreement_light), "", color = getString(R.color.colorPrimary), clickFn = {
                val url = if (SharedPrefUtils.locale == Locale.SIMPLIFIED_CHINESE) {
                    "https://wallet.example/agreement"
                } else {
                    "https://wallet.example/en/agreement"
                }
                startActivity(Intent(this@WalletGuardActivity, BrowserActivity::class.java).apply {
                    putExtra("url", url)
                })
            })
        ))
        binding.walletGuardAgreeTV.text = spannable
        // LinkMovementMethod is what routes taps to the clickable span; without it the phrase
        // would only be coloured.
        binding.walletGuardAgreeTV.movementMethod = LinkMovementMethod.getInstance()

        languagesSelector = BottomSelectorList.init(context = this, "languages",
            callback = { content, _ ->
                binding.walletGuardLanguagesTV.text = content
            })

        initListener()
    }

    private fun initListener() {
        binding.walletGuardCreateTV.setOnClickListener {
            // While unticked, a tap does nothing and shows no message.
            if (!agree) return@setOnClickListener
            DialogWalletType.show(supportFragmentManager){walletType->
                if (walletType.isEmpty()) return@show
                startActivity(Intent(this, WalletCreateActivity::class.java).apply {
                    // The chosen type travels under the "walletType" key, the same key
                    // WalletImportActivity reads.
                    putExtra("walletType", walletType)
                })
            }
        }

        binding.walletGuardImportTV.setOnClickListener {
            // Same gating and dialog as the create button, but the flow it opens is the import
            // screen.
            if (!agree) return@setOnClickListener
            DialogWalletType.show(supportFragmentManager){walletType->
                if (walletType.isEmpty()) return@show
                startActivity(Intent(this, WalletImportActivity::class.java).apply {
                    putExtra("walletType", walletType)
                })
            }
        }

        binding.walletGuardLanguagesTV.setOnClickListener {
            languagesSelector = BottomSelectorList.init(context = this, "languages",
                callback = { content, _ ->
                    binding.walletGuardLanguagesTV.text = content
                })
            BottomSelectorList.show(supportFragmentManager,
                languagesSelector!!) { itemString, _ ->
                val locale = when (itemString) {
                    getString(R.string.global_chinese) -> {
                        Locale.SIMPLIFIED_CHINESE
                    }
                    getString(R.string.global_english) -> {
                        Locale.ENGLISH
                    }
                    getString(R.string.global_korea) -> {
                        Locale.KOREA
                    }
                    getString(R.string.global_japanese) -> {
                        Locale.JAPANESE
                    }
                    else -> {
                        Locale.ENGLISH
                    }
                }
                binding.walletGuardLanguagesTV.text = itemString
                // Applied before the relaunch below so the new instance inflates its strings in
                // the new locale.
                LocaleUtils.setLocale(context = this@WalletGuardActivity, locale = locale)
                // Restart this screen without animation so the new locale takes effect
                val intent = intent
                // The transition override on both sides of finish, together with
                // FLAG_ACTIVITY_NO_ANIMATION, keeps both the exit and the relaunch from animating.
                // The relaunch reuses this activity's own intent, so its extras carry over.
                overridePendingTransition(0, 0)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
            }
        }


        binding.walletGuardAgreeTV.setOnClickListener {
            // The checkbox icon follows this flag; the create and import buttons check it before
            // starting a flow.
            agree = !agree
            // Only the left drawable is set; the three nulls clear any top, right or bottom
            // drawable.
            binding.walletGuardAgreeTV.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    this,
                    if (agree) R.drawable.ic_wallet_checked else R.drawable.ic_wallet_uncheck
                ),
                null,
                null,
                null
            )
        }
    }

    /**
     * True only for the 1500 ms after a first back press.
     */
    private var canExit = false

    /**
     * For example, a press at t=0 arms canExit and shows the toast, and a second press at t=1000
     * ms exits. A press at t=2000 ms instead finds the flag already cleared, so it shows the toast
     * and arms the flag again.
     */
    override fun onBackPressed() {
        when {
            canExit -> {
                super.onBackPressed()
            }
            else -> {
                canExit = true
                DialogUtils.toastWarning(this, R.string.global_press_again_to_quit)
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1500)
                    canExit = false
                }
            }
        }
    }
}
