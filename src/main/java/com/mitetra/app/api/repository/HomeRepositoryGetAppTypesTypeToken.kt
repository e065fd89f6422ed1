/*
 * Gson type token that keeps the generic type ArrayList<AppType> so a JSON array can be parsed
 * into that list.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.AppType

internal class HomeRepositoryGetAppTypesTypeToken : TypeToken<ArrayList<AppType>>() {
}
