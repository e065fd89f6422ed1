/*
 * Captures TransferGasPrice as a Gson TypeToken for reflective deserialization.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.TransferGasPrice

private class TransferFeeCacheType : TypeToken<TransferGasPrice>()
