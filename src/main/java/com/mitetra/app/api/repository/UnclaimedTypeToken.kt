/*
 * Gson type token that captures Unclaimed so JSON can be parsed into it.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.Unclaimed

internal class UnclaimedTypeToken: TypeToken<Unclaimed>()
