/*
 * Wraps three calls to one watch-face backend, all sent through the shared client held by BaseApi.
 * A GET lists watch faces, and two POSTs send a watch face id plus a user id and get a User back.
 * Each call returns its result wrapped in a BaseResponse. All three set the same two headers and
 * keep no state between calls.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api

import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.data.network.response.BaseResponse
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders
import io.ktor.http.takeFrom
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

class WatchfaceApi @Inject constructor(private val baseApi: BaseApi) {

    suspend fun getWatchFaces(): BaseResponse<List<Watchface>> =
        baseApi.client.get<BaseResponse<List<Watchface>>> {
            url.takeFrom("https://faces-api.example/getWatchfaces/")
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }

    /**
     * The JSON body pairs the numeric watchface_id with uid. A null firebaseToken becomes JSON
     * null in the body rather than being left out.
     */
    suspend fun buyWatchface(watchfaceId: Int, firebaseToken: String?): BaseResponse<User> =
        baseApi.client.post<BaseResponse<User>> {
            url.takeFrom("https://faces-api.example/buyWatchface/")
            body = JsonObject(
                mapOf(
                    "watchface_id" to JsonPrimitive(watchfaceId),
                    "uid" to JsonPrimitive(firebaseToken)
                )
            )
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }

    /**
     * This builds the same body and headers as buyWatchface and differs only in the endpoint path.
     */
    suspend fun cancelWatchface(watchfaceId: Int, firebaseToken: String?): BaseResponse<User> =
        baseApi.client.post<BaseResponse<User>> {
            url.takeFrom("https://faces-api.example/soldWatchface/")
            body = JsonObject(
                mapOf(
                    "watchface_id" to JsonPrimitive(watchfaceId),
                    "uid" to JsonPrimitive(firebaseToken)
                )
            )
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }

}
