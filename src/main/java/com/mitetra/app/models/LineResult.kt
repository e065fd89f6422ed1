/*
 * Two-case result type: Success wraps non-null data, while Error holds an exception and an int
 * code and extends LineResult<Nothing>, so one Error value fits any LineResult<T>.
 */
package com.mitetra.app.models

sealed class LineResult<out T> {
    data class Success<out T : Any>(val data: T) : LineResult<T>()
    data class Error(
        val exception: Exception,
        val errorCode: Int
    ) : LineResult<Nothing>()

    override fun toString(): String {
        /**
         * The sealed hierarchy lets this when cover both cases without an else; the Error text
         * leaves out errorCode.
         */
        return when (this) {
            is Success -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
