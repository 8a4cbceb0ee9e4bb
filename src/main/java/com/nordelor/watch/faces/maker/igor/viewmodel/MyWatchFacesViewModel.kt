/*
 * Serves the screen listing the user's faces with the current user, the favourite faces and the
 * full face list, plus an isUpdating flag. The user LiveData is converted to a flow and back, so
 * this class exposes its own LiveData that collects only while observed.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData

import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.repository.FavouriteWatchfaceRepository
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository

import javax.inject.Inject

class MyWatchFacesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val watchFaceRepository: WatchfaceRepository,
    private val favouriteWatchfaceRepository: FavouriteWatchfaceRepository
) : BaseViewModel() {

    val user: LiveData<User> = userRepository.user.asFlow().asLiveData()

    val favouriteWatchFaces =
        favouriteWatchfaceRepository.favouriteWatchFaces.asLiveData()

    val watchFaces =
        watchFaceRepository.watchfaces.asLiveData()

    private val _isUpdating = MutableLiveData<Boolean>()
    val isUpdating: LiveData<Boolean>
        get() = _isUpdating

    /**
     * This class only ever sets isUpdating to true and never resets it. postValue lets callers on
     * any thread trigger it.
     */
    fun updateList() {
        _isUpdating.postValue(true)
    }
}
