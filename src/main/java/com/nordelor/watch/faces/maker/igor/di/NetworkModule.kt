package com.nordelor.watch.faces.maker.igor.di

import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.Url
import io.ktor.http.contentType
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
class NetworkModule {

    companion object {
        /**
         * System property with a base URL (e.g. http://127.0.0.1:8080): when set, every request goes
         * to that scheme, host and port with the path the code names, instead of the code's hosts.
         */
        const val BACKEND_URL_PROPERTY = "watchfaces.backend.url"
    }

    /**
     * Request bodies are sent as JSON and replies decode into BaseResponse with kotlinx-serialization.
     */
    @Singleton
    @Provides
    fun provideKtorClient(): HttpClient = HttpClient(OkHttp) {
        install(JsonFeature) {
            serializer = KotlinxSerializer(Json { ignoreUnknownKeys = true })
        }
        defaultRequest {
            contentType(ContentType.Application.Json)
            accept(ContentType.Application.Json)
            System.getProperty(BACKEND_URL_PROPERTY)?.let { Url(it) }?.let { backend ->
                url.protocol = backend.protocol
                url.host = backend.host
                url.port = backend.port
            }
        }
    }
}
