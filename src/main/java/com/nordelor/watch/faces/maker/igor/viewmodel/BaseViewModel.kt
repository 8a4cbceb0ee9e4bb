/*
 * Gives view models shared LiveData for one-shot error events and a loading flag, plus helpers
 * that turn flow exceptions and failed API responses into those error events.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nordelor.watch.faces.maker.igor.Extensions
import com.nordelor.watch.faces.maker.igor.data.network.response.BaseResponse
import com.nordelor.watch.faces.maker.igor.data.network.response.ErrorResponse
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

abstract class BaseViewModel : ViewModel() {

    protected val _onError = MutableLiveData<Extensions.Event<ErrorResponse>>()
    val onError: LiveData<Extensions.Event<ErrorResponse>> get() = _onError

    protected val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun <T> Flow<T>.handleErrors(): Flow<T> {
        // catch only sees exceptions thrown upstream of this point. After handling one, the flow
        // completes without emitting further values. Any exception other than the two mapped types
        // gets code 0.
        return catch { e ->
            val errorCode = when (e) {
                is UnknownHostException -> ErrorResponse.ErrorCode.NO_INTERNET_CONNECTION.value
                is SSLHandshakeException -> ErrorResponse.ErrorCode.WRONG_DATE.value
                else -> 0
            }
            // postValue lets this run off the main thread, but several posts made before the main
            // thread runs can collapse into the last one.
            _onError.postValue(Extensions.Event(ErrorResponse(errorCode)))
        }
    }

    /**
     * The extension above and this member compile to the same JVM signature, so this one needs its
     * own JVM name.
     */
    @JvmName("handleErrorsOf")
    fun <T> handleErrors(flow: Flow<T>): Flow<T> = flow.handleErrors()

    /**
     * Exceptions thrown by block propagate to the caller. An error in the response is posted to
     * onError, yet data is still returned either way.
     */
    suspend fun <T> makeApiRequest(block: suspend () -> BaseResponse<T>): T? {
        val response = block()
        val errorResponse = response.error
        if (errorResponse != null) {
            _onError.postValue(Extensions.Event(errorResponse))
        }
        return response.data
    }
}
