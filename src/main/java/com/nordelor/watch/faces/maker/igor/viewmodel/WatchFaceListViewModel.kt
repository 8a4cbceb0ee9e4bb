/*
 * Exposes the user and the watch face list from two repositories as LiveData, with no actions or
 * state of its own. The watch face flow is converted with asLiveData, while the user stream is
 * already LiveData and is passed on as is.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository
import javax.inject.Inject

class WatchFaceListViewModel @Inject constructor(
    private val watchfaceRepository: WatchfaceRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val user: LiveData<User> = userRepository.user
    val watchfaces: LiveData<List<Watchface>> = watchfaceRepository.watchfaces.asLiveData()
}
