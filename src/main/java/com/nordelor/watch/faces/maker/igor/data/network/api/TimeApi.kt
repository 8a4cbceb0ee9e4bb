/*
 * Fetches the service time through the shared client held by `BaseApi`, sending fixed headers with
 * the request.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders

import javax.inject.Inject

class TimeApi @Inject constructor(
    private val baseApi: BaseApi
) {
    /**
     * Suspends, so it must run in a coroutine; the response body is returned as a String,
     * unparsed.
     */
    suspend fun getTime() =
        baseApi.client.get<String>("https://api-host.example/services/time") {
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }

}
