/*
 * Gson type token that captures Neo3TransactionDetail so JSON can be parsed into it.
 */
package com.mitetra.app.api.repository

import com.google.gson.reflect.TypeToken
import com.mitetra.app.models.Neo3.Neo3TransactionDetail

internal class Neo3TxDetailTypeToken: TypeToken<Neo3TransactionDetail>()
