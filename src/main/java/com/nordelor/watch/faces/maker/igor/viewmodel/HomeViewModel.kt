/*
 * Serves the home screen with the watch-face catalogue and the current user, and starts repository
 * calls that load faces, fetch the user, or buy or cancel a face. Each action wraps one suspending
 * repository call in a flow. It passes through the inherited handleErrors step, is launched in
 * viewModelScope, and returns the resulting Job.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class HomeViewModel @Inject constructor(
    private val watchfaceRepository: WatchfaceRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val watchfaces: LiveData<List<Watchface>> = watchfaceRepository.watchfaces.asLiveData()
    val user: LiveData<User> = userRepository.user

    /**
     * onCompletion runs on success, failure or cancellation, so the loading flag set true in
     * onStart is always cleared.
     */
    fun init() = flow<Unit> { makeApiRequest(watchfaceRepository::getAllWatchFaces) }
        .onStart { _isLoading.postValue(true) }
        .onCompletion { _isLoading.postValue(false) }
        .handleErrors()
        .launchIn(viewModelScope)

    /**
     * The flow emits nothing; it only runs the repository call with the given uid and pro status.
     */
    fun getUser(uid: String, isPro: Boolean) = flow<Unit> { userRepository.getUser(uid, isPro) }
        .handleErrors()
        .launchIn(viewModelScope)

    /**
     * The subscription lapsed: the user is registered again as not pro.
     */
    fun userPurchaseCancelled(uid: String) = getUser(uid, false)

    /**
     * Unlike init, the empty onStart and onCompletion leave the loading flag untouched while a
     * purchase is changed.
     */
    fun watchfacePurchaseCancel(watchFaceId: Int, userId: String) =
        flow<Unit> { watchfaceRepository.cancelWatchface(watchFaceId, userId) }
            .onStart { }
            .onCompletion { }
            .handleErrors()
            .launchIn(viewModelScope)

    fun watchfacePurchaseBuy(watchFaceId: Int, userId: String) =
        flow<Unit> { watchfaceRepository.buyWatchface(watchFaceId, userId) }
            .onStart { }
            .onCompletion { }
            .handleErrors()
            .launchIn(viewModelScope)
}
