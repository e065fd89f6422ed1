/*
 * Converts backend answers into LineResult values and mirrors successful data into the ACache disk
 * store as JSON. safeApiCall runs a request and maps any thrown exception to an Error with a
 * numeric code. The execute methods check the wrapper's status, substitute an empty value for
 * missing data, and cache the result. getCache reads such entries back by the same key.
 */
package com.mitetra.app.api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.mitetra.app.base.BaseApplication
import com.mitetra.app.models.BlockChainResponse
import com.mitetra.app.models.ErrorEnum
import com.mitetra.app.models.LineResult
import com.mitetra.app.models.Response
import com.mitetra.app.utils.ACache
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Base of the repositories: turns the backend's answers into LineResult and keeps them in the disk
 * cache as JSON, under a key and for a time in seconds. An empty key stores nothing.
 */
open class BaseRepository {

    companion object {
        /**
         * One hour in seconds: 3600.
         */
        const val DEFAULT_CACHE_TIME = 60 * 60
    }

    /**
     * A thrown exception becomes an Error: an HTTP status keeps its code, a bad body is a parse
     * error, a timeout a timeout, anything else a failed request.
     */
    suspend fun <T> safeApiCall(call: suspend () -> LineResult<T>): LineResult<T> {
        return try {
            call()
        } catch (e: Exception) {
            // For example, an HTTP 404 answer gives code 404, and a socket timeout gives
            // ErrorTimeout's code.
            val code = when (e) {
                is HttpException -> e.code()
                is JsonParseException -> ErrorEnum.ErrorParse.code
                is SocketTimeoutException -> ErrorEnum.ErrorTimeout.code
                else -> ErrorEnum.ErrorRequest.code
            }
            LineResult.Error(e, code)
        }
    }

    /**
     * Success when status is "success", with data, or emptyResponse when data is null; else an
     * Error with the backend's msg and error_code.
     */
    fun <T : Any> executeBlockChainResponse(
        response: BlockChainResponse<T>,
        emptyResponse: T,
        saveCacheKey: String = "",
        saveCacheTime: Int = DEFAULT_CACHE_TIME
    ): LineResult<T> {
        if (response.status != "success") {
            // A missing error_code becomes -1. The backend's msg travels as the IOException
            // message.
            return LineResult.Error(IOException(response.msg), response.error_code ?: -1)
        }
        // A null payload is replaced before caching, so both the cache and the caller see
        // emptyResponse rather than null.
        val data = response.data ?: emptyResponse
        // Runs before the return. With the default empty key, nothing is written.
        setCache(saveCacheKey, data, saveCacheTime)
        return LineResult.Success(data)
    }

    /**
     * The same rule for the other wrapper.
     */
    fun <T : Any> executeResponse(
        response: Response<T>,
        emptyResponse: T,
        saveCacheKey: String = "",
        saveCacheTime: Int = DEFAULT_CACHE_TIME
    ): LineResult<T> {
        if (response.status != "success") {
            // Here error_code is passed on as it stands, with no -1 fallback.
            return LineResult.Error(IOException(response.msg), response.error_code)
        }
        val body: T? = response.data
        val data = body ?: emptyResponse
        setCache(saveCacheKey, data, saveCacheTime)
        return LineResult.Success(data)
    }

    /**
     * For answers with nothing to keep: success runs only when the answer is a success.
     */
    fun executeResponse(response: Response<Any>, success: () -> Unit): LineResult<Any> {
        // Unit stands in for the absent body, so a success with no data still counts. Nothing is
        // cached, because the key defaults to empty.
        val result = executeResponse(response, Unit)
        if (result is LineResult.Success) {
            success()
        }
        return result
    }

    /**
     * Lets a subclass write response.executeResponse(empty, key). The cache time is always the
     * one-hour default here.
     */
    fun <T : Any> Response<T>.executeResponse(emptyResponse: T, saveCacheKey: String = ""): LineResult<T> {
        return executeResponse(response = this, emptyResponse = emptyResponse, saveCacheKey = saveCacheKey)
    }

    /**
     * Success when the cache holds JSON of a T under key, else an Error.
     */
    inline fun <reified T : Any> getCache(key: String): LineResult<T> {
        val data = try {
            // Because the function is inline with a reified T, the TypeToken captures the concrete
            // T at each call site, for example ArrayList<AssetItem>, so generic lists keep their
            // element type. Gson returns null for a null string, which falls to the Error below.
            Gson().fromJson<T>(
                ACache.get(BaseApplication.CONTEXT).getAsString(key),
                object : TypeToken<T>() {}.type
            )
        } catch (e: Exception) {
            // Malformed JSON makes getCache return at once with an Error whose code is -1.
            return LineResult.Error(e, -1)
        }
        return if (data != null) LineResult.Success(data) else LineResult.Error(IOException("-1"), -1)
    }

    /**
     * saveTime is in seconds. ACache keeps the JSON string for that long.
     */
    fun setCache(key: String, value: Any, saveTime: Int) {
        if (key.isEmpty()) {
            return
        }
        ACache.get(BaseApplication.CONTEXT).put(key, Gson().toJson(value), saveTime)
    }
}
