/*
 * Builds the general settings screen: a vertical list of rows for language, currency unit, an
 * optional fingerprint switch, theme mode and cache clearing, and handles taps on those rows.
 * initView colors the status bar, then initMenu creates and fills the adapter, then initListener
 * attaches the click handler to that adapter, so initMenu must run first. A tap opens a
 * bottom-sheet selector, fetches currencies, runs fingerprint authentication or clears the cache.
 * Saving a new language or currency restarts MainActivity with CLEAR_TOP.
 */
package com.mitetra.app.pages.setting

import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.mitetra.app.R
import com.mitetra.app.api.repository.HomeRepository
import com.mitetra.app.adapters.MenuAdapter
import com.mitetra.app.base.BaseBindingActivity
import com.mitetra.app.components.BottomSelectorList
import com.mitetra.app.components.FingerprintM
import com.mitetra.app.databinding.ActivitySettingGeneralBinding
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.MenuModel
import com.mitetra.app.pages.main.MainActivity
import com.mitetra.app.utils.CommonUtils
import com.mitetra.app.utils.DialogUtils
import com.mitetra.app.utils.LocaleUtils
import com.mitetra.app.utils.SharedPrefUtils
import com.mitetra.app.utils.Utils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SettingGeneralActivity : BaseBindingActivity<ActivitySettingGeneralBinding>() {

    /**
     * Assigned in initMenu, which initView calls before initListener reads this field.
     */
    private lateinit var menuAdapter: MenuAdapter

    /**
     * Set by fingerPrintVerify so that its result callback can compare the result against this
     * instance's result fields; stays null below API 23.
     */
    private var fingerprint: FingerprintM? = null

    override fun initView() {
        BarUtils.setStatusBarColor(binding.statusSpaceView, getColor(R.color.colorBackground))

        initMenu()
        initListener()
    }

    private fun initMenu() {
        // With no item animator, row updates made by setTip and updateSwitch are redrawn without
        // change animations.
        binding.menuPagerRV.itemAnimator = null
        binding.menuPagerRV.isNestedScrollingEnabled = false
        menuAdapter = MenuAdapter(arrayListOf())
        binding.menuPagerRV.layoutManager = LinearLayoutManager(this)
        binding.menuPagerRV.adapter = menuAdapter

        // Base order is language, currency, theme, then clear cache. The cache row shows the
        // current cache size as its tip, or an empty tip when Utils returns null.
        val menus = arrayListOf(
            MenuModel(
                0,
                -1,
                getString(R.string.my_common_setting_lang_text),
                "",
                R.drawable.ic_section_arrow_right
            ),
            MenuModel(
                1,
                -1,
                getString(R.string.my_common_setting_currency_unit_text),
                "",
                R.drawable.ic_section_arrow_right
            ),
            MenuModel(
                4,
                -1,
                getString(R.string.theme_mode),
                "",
                R.drawable.ic_section_arrow_right
            ),
            MenuModel(3, -1, getString(R.string.my_common_clear_text), Utils.getTotalCacheSize(this) ?: ""),
        )
        // The fingerprint row is inserted at index 2 only on API 23+ and only when the device can
        // authenticate, giving row ids 0,1,2,4,3; otherwise there are four rows and the cache row
        // is still last.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FingerprintM().canAuthenticate(this))
                menus.add(
                    2,
                    MenuModel(
                        2,
                        -1,
                        getString(R.string.my_common_setting_fp_text),
                        isSwitch = true
                    )
                )
        }
        menuAdapter.set(menus)
    }

    private fun initListener() {

        // Dispatches on the value the adapter reports for a tap; the cases use the same numbers as
        // the first MenuModel argument of each row.
        menuAdapter.setOnItemClickListener { position ->
            when (position) {
                0 -> {
                    // The selector built for "languages" has an empty callback; the chosen key
                    // comes back through the callback passed to show below.
                    val tempBottomSelector = BottomSelectorList.init(this, "languages") { _, _ -> }
                    BottomSelectorList.show(supportFragmentManager, tempBottomSelector) { key, _ ->
                        val locale = when (key) {
                            getString(R.string.my_common_setting_chinese) -> Locale.SIMPLIFIED_CHINESE
                            getString(R.string.my_common_setting_english) -> Locale.ENGLISH
                            getString(R.string.my_common_setting_korea) -> Locale.KOREA
                            getString(R.string.my_common_setting_japanese) -> Locale.JAPANESE
                            else -> Locale.ENGLISH
                        }
                        // Only a real change is saved, followed by a restart of MainActivity so
                        // the new locale is applied; choosing the current language does nothing.
                        if (locale != LocaleUtils.current(this)) {
                            LocaleUtils.setLocale(this, locale)
                            val intent = Intent(this, MainActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                }
                1 -> {
                    // Launched on the main dispatcher so the bottom sheet and the error dialog can
                    // be shown directly once the suspend call returns.
                    GlobalScope.launch(Dispatchers.Main) {
                        val repository = HomeRepository()
                        val currencies = repository.getCurrencies()
                        if (currencies is LineResult.Success) {
                            // Builds one Selection per currency in server order and checks the one
                            // whose name equals the stored rate; for example, a stored rate "USD"
                            // checks only the USD row.
                            var currencySelections = arrayOf<BottomSelectorList.Selection>()
                            currencies.data.forEach {
                                currencySelections += BottomSelectorList.Selection(
                                    it.name,
                                    "",
                                    SharedPrefUtils.getRate() == it.name
                                )
                            }
                            BottomSelectorList.show(
                                supportFragmentManager,
                                getString(R.string.my_common_setting_currency_unit_text),
                                currencySelections
                            ) { it ->
                                val currLang = currencySelections[it].key
                                // Picking the currency that is already stored closes this screen
                                // instead of restarting MainActivity.
                                if (currLang == SharedPrefUtils.getRate()) {
                                    finish()
                                } else {
                                    // The rate name and its symbol are saved together before the
                                    // restart, so both reflect the same currency.
                                    SharedPrefUtils.setRate(currLang)
                                    SharedPrefUtils.setRateSymbol(currencies.data[it].symbol)
                                    val intent = Intent(this@SettingGeneralActivity, MainActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    startActivity(intent)
                                }
                            }
                        }
                        // Only an Error result shows a dialog; any other result that is not
                        // Success does nothing.
                        if (currencies is LineResult.Error) {
                            DialogUtils.error(this@SettingGeneralActivity, currencies.errorCode)
                        }
                    }

                }

                2 -> {
                    fingerPrintVerify()
                }

                3 -> {
                    Utils.clearAllCache(this)
                    // The size is read again after clearing and written into the last row, which
                    // is always the cache row whether or not the fingerprint row was inserted.
                    menuAdapter.setTip(menuAdapter.getItemCount() - 1, Utils.getTotalCacheSize(this) ?: "")
                }

                4 -> {
                    // The theme is stored under "darkThemeMode" and defaults to "system"; each of
                    // the three options is checked by comparing it with that stored value.
                    val oldDarkMode = SharedPrefUtils.getString("darkThemeMode", "system")
                    val languages = arrayOf(
                        BottomSelectorList.Selection(
                            getString(R.string.follow_system),
                            "",
                            oldDarkMode == "system"
                        ),
                        BottomSelectorList.Selection(
                            getString(R.string.light_mode),
                            "",
                            oldDarkMode == "light"
                        ),
                        BottomSelectorList.Selection(
                            getString(R.string.dark_mode),
                            "",
                            oldDarkMode == "dark"
                        )
                    )
                    BottomSelectorList.show(
                        supportFragmentManager,
                        getString(R.string.theme_mode),
                        languages
                    ) { it ->
                        val selectDarkMode = when (it) {
                            0 -> "system"
                            1 -> "light"
                            else -> "dark"
                        }
                        if (oldDarkMode != selectDarkMode) {
                            CommonUtils.setDarkMode(selectDarkMode)
                        }
                    }
                }
            }
        }
    }

    private fun fingerPrintVerify() {
        // A new FingerprintM is created on every tap. Below API 23 the field stays null and the
        // method does nothing.
        fingerprint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) FingerprintM() else null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprint != null) {
            if (fingerprint!!.canAuthenticate(this)) {
                fingerprint!!.authenticate(this, supportFragmentManager) { result ->
                    when (result) {
                        // Results are compared with fields of the same instance. A cancel resets
                        // the switch at row 2, where the fingerprint row was inserted. Failure, no
                        // enrolled fingerprint and an unavailable sensor leave it unchanged.
                        fingerprint?.unavailable -> {
                            /*No Op*/
                        }
                        fingerprint?.onCancel -> {
                            menuAdapter.updateSwitch(2)
                        }
                        fingerprint?.onFailed, fingerprint?.noneEnrolled -> {
                            /*No Op*/
                        }
                        fingerprint?.onSuccess -> {
                            // Only a successful authentication stores the fingerprint setting and
                            // shows the confirmation toast.
                            SharedPrefUtils.setFingerprint()
                            DialogUtils.toast(
                                this,
                                R.string.my_common_setting_fp_verification_succeeded
                            )
                        }
                    }
                }
            }
        }
    }
}
