/*
 * Pairs a display name with a Locale, which falls back to Locale.ENGLISH when none is given.
 */
package com.mitetra.app.models

import java.util.Locale

data class LanguageItem(val name: String = "", val code: Locale = Locale.ENGLISH)
