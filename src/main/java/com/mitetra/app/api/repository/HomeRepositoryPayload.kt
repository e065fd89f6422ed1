/*
 * Sends the callback and request body through the Retrofit service and turns the response's
 * success flag into a LineResult.
 */
package com.mitetra.app.api.repository

import com.mitetra.app.api.RetrofitClient
import com.mitetra.app.models.LineResult
import okhttp3.RequestBody
import java.io.IOException

suspend fun payload(callback: String, responseJson: RequestBody): LineResult<Boolean> {
    // Nothing here catches an exception from the call, so it reaches the caller.
    val response = RetrofitClient.service.payload(callback, responseJson)
    return if (response.success) {
        LineResult.Success(true)
    } else {
        // The IOException has no message, and the code is fixed at -1.
        LineResult.Error(IOException(), -1)
    }
}
