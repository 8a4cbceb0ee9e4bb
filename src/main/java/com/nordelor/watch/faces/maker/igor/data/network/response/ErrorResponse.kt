/*
 * Serializable error body with a numeric code and message, plus a lookup that turns the code into
 * a string resource id.
 */
package com.nordelor.watch.faces.maker.igor.data.network.response

import com.nordelor.watch.faces.maker.igor.R
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    var code: Int = 0,
    var message: String = "",
) {

    enum class ErrorCode(val value: Int) {
        AUTH_FAIL(1),
        PARAMETER_REQUIRED(2),
        NOT_FOUND(3),
        NOT_ENOUGH_FOUNDS(4),
        NO_INTERNET_CONNECTION(5),
        WRONG_DATE(6)
    }

    // String resource describing this error's code
    val text: Int
        get() =
            when (code) {
                // Only codes 4, 5 and 6 get their own text; codes 1–3, the default 0 and any other
                // value resolve to R.string.error_else.
                ErrorCode.NOT_ENOUGH_FOUNDS.value -> R.string.error_4
                ErrorCode.NO_INTERNET_CONNECTION.value -> R.string.error_5
                ErrorCode.WRONG_DATE.value -> R.string.error_6
                else -> R.string.error_else
            }

}
