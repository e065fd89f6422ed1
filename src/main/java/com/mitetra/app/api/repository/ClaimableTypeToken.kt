/*
 * Gson type token that captures Claimable so JSON can be parsed into it.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.Claimable

internal class ClaimableTypeToken: TypeToken<Claimable>()
