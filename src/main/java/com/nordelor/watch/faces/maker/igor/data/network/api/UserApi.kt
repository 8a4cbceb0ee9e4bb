/*
 * Registers a user by posting a uid and pro flag as JSON, and decodes the reply as
 * `BaseResponse<User>`.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api

import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.network.response.BaseResponse

import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.HttpHeaders

import javax.inject.Inject

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class UserApi @Inject constructor(
    private val baseApi: BaseApi
) {
    suspend fun getUser(uid: String, isPro: Boolean) =
        baseApi.client.post<BaseResponse<User>>("https://api-host.example/registerUser/") {
            // The JSON keys are fixed here, so `getUser("abc", true)` sends
            // {"uid":"abc","is_pro":true}.
            body = JsonObject(mapOf(
                "uid" to JsonPrimitive(uid),
                "is_pro" to JsonPrimitive(isPro),
            ))
            // These are the same constant header values that `TimeApi` sends.
            header("token", "token")
            header(HttpHeaders.ContentDisposition, "image.jpg")
        }
}
