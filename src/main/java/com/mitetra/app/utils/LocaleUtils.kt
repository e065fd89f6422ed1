/*
 * Stores the app locale in SharedPrefUtils and applies it. setLocale saves the locale, makes it
 * the JVM default and writes it into the given context's resources. getLocalString maps the saved
 * locale to a short language code.
 */
package com.mitetra.app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources

import java.util.Locale

object LocaleUtils {
    val localString: String @JvmName("localString") get() = getLocalString()

    fun current(context: Context): Locale {
        return SharedPrefUtils.getLocale()
    }

    fun onAttach(context: Context): Context {
        val locale = SharedPrefUtils.getLocale()
        return setLocale(context, locale)
    }

    /**
     * Returns the context it received, after changing that context's resources in place.
     */
    fun setLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        SharedPrefUtils.setLocale(locale)
        return updateResourcesLegacy(context, locale)
    }

    fun getLocalString(): String {
        // Matching uses Locale equality, so the region matters. zh_CN equals SIMPLIFIED_CHINESE
        // and gives "zh", but ja_JP is not JAPANESE and a plain ko is not KOREA, so both of those
        // give "en".
        return when {
            SharedPrefUtils.getLocale() == Locale.ENGLISH -> {
                "en"
            }
            SharedPrefUtils.getLocale() == Locale.SIMPLIFIED_CHINESE -> {
                "zh"
            }
            SharedPrefUtils.getLocale() == Locale.KOREA -> {
                "kr"
            }
            SharedPrefUtils.getLocale() == Locale.JAPANESE -> {
                "jp"
            }
            else -> "en"
        }
    }

    private fun updateResources(context: Context, locale: Locale): Context {
        var context = context
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        context = context.createConfigurationContext(configuration)
        return context
    }

    private fun updateResourcesLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
