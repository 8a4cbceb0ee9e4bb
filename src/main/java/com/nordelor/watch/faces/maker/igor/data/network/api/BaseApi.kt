/*
 * Wraps a shared Ktor HttpClient with generic helpers that send GET, POST and multipart requests
 * to paths appended to one fixed base URL, decoding each response into the reified type T. post,
 * postUpload and get run the caller's builder block and then add fixed headers through userHeader;
 * uploadImage instead builds a two-part form and prints upload progress.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api

import io.ktor.client.HttpClient
import io.ktor.client.features.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders

import javax.inject.Inject

class BaseApi @Inject constructor(
    val client: HttpClient
) {

    suspend inline fun <reified T> post(
        urlPath: String, block: HttpRequestBuilder.() -> Unit = {}
    ): T = client.post("https://api.example$urlPath") {
        block()
        // Runs after block, so these headers are appended after any the caller set, and a name set
        // in both places can appear twice.
        userHeader()
    }

    suspend inline fun <reified T> postUpload(
        urlPath: String, block: HttpRequestBuilder.() -> Unit = {}
    ): T = client.post(
        "https://api.example$urlPath"
    ) {
        block()
        userHeader()
    }

    suspend inline fun <reified T> uploadImage(
        urlPath: String, text: String, byteArray: ByteArray
    ): T {
        // The form holds a text field and the bytes as a PNG file part; this request gets no
        // userHeader headers.
        val formData = formData {
            this.append("text", text)
            this.append("image", byteArray, Headers.build {
                append(HttpHeaders.ContentType, "image/png")
                append(HttpHeaders.ContentDisposition, "filename=image.png")
            })
        }
        return client.submitFormWithBinaryData(
            url = "https://api.example$urlPath",
            formData = formData
        ) {
            onUpload { bytesSentTotal, contentLength ->
                println("Sent $bytesSentTotal bytes from $contentLength")
            }
        }
    }

    suspend inline fun <reified T> get(
        urlPath: String, block: HttpRequestBuilder.() -> Unit = {}
    ): T = client.get("https://api.example$urlPath") {
        block()
        userHeader()
    }

    suspend inline fun HttpRequestBuilder.userHeader() {
        header("token", "token")
        header(HttpHeaders.ContentDisposition, "image.jpg")
    }
}
