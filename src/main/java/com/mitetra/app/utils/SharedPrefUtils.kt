/*
 * Stores the app's wallet choice, display settings and flags in one private SharedPreferences file
 * named by PREF_APP, opened through BaseApplication.CONTEXT. Every getter and setter opens that
 * file afresh and works on a fixed key string, so the generic typed helpers and the named
 * accessors share data only through matching keys. The properties at the top only forward to the
 * named functions. Writes use apply(), which updates the in-memory values at once and saves to
 * disk in the background, so a read right after a write sees the new value.
 */
package com.mitetra.app.utils

import android.content.Context

import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.WalletTypeEnum

import java.util.Locale

/**
 * Shared Preference Manager
 */
object SharedPrefUtils {

    private const val PREF_APP = "com.mitetra.app.prefs"
    var address: String @JvmName("address") get() = getAddress() @JvmName("address") set(v) = setAddress(v)
    var walletType: String @JvmName("walletType") get() = getWalletType() @JvmName("walletType") set(v) = setWalletType(v)
    var WIF: String @JvmName("WIF") get() = getWIF() @JvmName("WIF") set(v) = setWIF(v)
    val wif: String get() = getWIF()
    val locale: Locale @JvmName("locale") get() = getLocale()
    val fingerprint: Boolean @JvmName("fingerprint") get() = getFingerprint()
    val hideBalance: Boolean @JvmName("hideBalance") get() = getHideBalance()
    val rateSymbol: String @JvmName("rateSymbol") get() = getRateSymbol()

    fun getString(key: String, default: String = ""): String {

        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getString(key, default) ?: default
    }

    fun setString(key: String, value: String) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.putString(key, value)?.apply()
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {

        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getBoolean(key, default) ?: default
    }

    fun setBoolean(key: String, value: Boolean) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.putBoolean(key, value)?.apply()
    }

    /**
     * An absent key reads as 0, and no other default can be passed.
     */
    fun getLong(key: String): Long {

        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getLong(key, 0) ?: 0
    }

    fun setLong(key: String, value: Long) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.putLong(key, value)?.apply()
    }

    fun setAddress(address: String) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putString("chosen_address", address).apply()
    }

    fun setWIF(wif: String) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putString("chosen_wif", wif).apply()
    }

    fun setRegister(res: Boolean) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putBoolean("register_device", res).apply()
    }

    fun getRegister(): Boolean {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getBoolean("register_device", false) ?: false
    }

    /**
     * Takes no value: each call flips the stored flag, so two calls restore it, and the first call
     * on a fresh install stores true.
     */
    fun setFingerprint() {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.putBoolean("setFingerprint", !getFingerprint())?.apply()
    }

    fun getFingerprint(): Boolean {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getBoolean("setFingerprint", false) ?: false
    }

    fun getAddress(): String {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getString("chosen_address", "") ?: ""
    }

    fun getWIF(): String {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getString("chosen_wif", "") ?: ""
    }

    /**
     * Matches the exact toString form, so Locale.KOREA stores 3 and reads back as Locale.KOREA,
     * while Locale("en", "US") gives "en_US", misses every branch and stores 0, which getLocale
     * treats like no choice at all.
     */
    fun setLocale(locale: Locale) {
        val key = when (locale.toString()) {
            "ko_KR" -> 3
            "en" -> 2
            "zh_CN" -> 1
            "ja" -> 4
            else -> 0
        }
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putInt("language", key).apply()
    }

    fun getLocale(): Locale {
        // -1 means the key was never written and 0 means an unlisted locale was saved; both follow
        // the system default through resolveLocale.
        return when (BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).getInt("language", -1)) {
            0, -1 -> resolveLocale(Locale.getDefault())
            1 -> Locale.SIMPLIFIED_CHINESE
            2 -> Locale.ENGLISH
            3 -> Locale.KOREA
            4 -> Locale.JAPANESE
            else -> Locale.ENGLISH
        }
    }

    @Suppress("DEPRECATION")
    private fun resolveLocale(locale: Locale): Locale {
        val language = locale.language
        // All four constants share the language code "zh", so any Chinese system locale, e.g.
        // zh_TW, maps to simplified Chinese and every other language to English.
        val isChinese = language == Locale.CHINESE.language
                || language == Locale.SIMPLIFIED_CHINESE.language
                || language == Locale.TRADITIONAL_CHINESE.language
                || language == Locale.CHINA.language

        return if (isChinese) Locale.SIMPLIFIED_CHINESE else Locale.ENGLISH
    }

    fun getHideBalance(): Boolean {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getBoolean("hide_balance", false) ?: false
    }

    /**
     * Flips the flag like setFingerprint; the balance starts shown because the default is false.
     */
    fun setHideBalance() {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.putBoolean("hide_balance", !getHideBalance())?.apply()
    }

    fun getRate(): String {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getString("rate", "CNY") ?: "CNY"
    }

    /**
     * Only the currency code changes here; the symbol is kept separately under rate_symbol, so
     * callers must set both to keep them in step, as the defaults CNY and ¥ are.
     */
    fun setRate(rate: String) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putString("rate", rate).apply()
    }

    fun getRateSymbol(): String {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.getString("rate_symbol", "¥") ?: "¥"
    }

    fun setRateSymbol(rate: String) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putString("rate_symbol", rate).apply()
    }

    /**
     * Falls back to the name of WalletTypeEnum.Neo3 when no type has been saved.
     */
    fun getWalletType(): String {
        return BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)
            ?.getString("wallet_type", WalletTypeEnum.Neo3.name) ?: WalletTypeEnum.Neo3.name
    }

    fun setWalletType(walletType: String) {
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putString("wallet_type", walletType).apply()
    }

    fun rmAddress() {
        // Both keys are removed in one editor, so a single apply commits them together and no
        // reader sees one without the other.
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().let {
            it.remove("chosen_wif")
            it.remove("chosen_address")
            it.apply()
        }
    }

    fun clearAuth() {
        // remove() on an absent key does nothing, so calling this with no stored tokens is
        // harmless.
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.remove("token")?.apply()
        BaseApplication.CONTEXT.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE)?.edit()?.remove("refresh_token")?.apply()
    }

}
