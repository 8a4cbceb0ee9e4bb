/*
 * Serializable envelope pairing an optional payload with an optional error, both null when absent.
 */
package com.nordelor.watch.faces.maker.igor.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponse<T>(
    val data: T? = null,
    val error: ErrorResponse? = null
)
