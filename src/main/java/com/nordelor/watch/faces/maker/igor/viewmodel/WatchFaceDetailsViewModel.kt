/*
 * Exposes the user, watch face and favourite watch face streams from three repositories as
 * LiveData, and forwards two user actions to those repositories. A favourite click runs as a
 * coroutine on the IO dispatcher in viewModelScope. A purchase runs as a cold flow wrapped by the
 * inherited handleErrors and launched in viewModelScope. No state is kept here beyond these
 * streams.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.nordelor.watch.faces.maker.igor.data.models.FavouriteWatchface
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.data.repository.FavouriteWatchfaceRepository
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WatchFaceDetailsViewModel @Inject constructor(
    private val watchfaceRepository: WatchfaceRepository,
    private val favouriteWatchfaceRepository: FavouriteWatchfaceRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    val user: LiveData<User> = userRepository.user
    /**
     * asLiveData collects the repository flow only while the LiveData has active observers, so
     * updates reach the screen only while it observes.
     */
    val watchFaces: LiveData<List<Watchface>> = watchfaceRepository.watchfaces.asLiveData()
    val favouriteWatchFaces: LiveData<List<FavouriteWatchface>> =
        favouriteWatchfaceRepository.favouriteWatchFaces.asLiveData()

    fun onFavouriteClicked(favouriteWatchFace: FavouriteWatchface) {
        viewModelScope.launch(Dispatchers.IO) {
            favouriteWatchfaceRepository.onFavouriteWatchfaceClicked(favouriteWatchFace)
        }

    }

    /**
     * Returns the launched Job so a caller can cancel the purchase; cancelling viewModelScope also
     * stops it.
     */
    fun watchfacePurchaseBuy(watchFaceId: Int, userId: String): Job =
        handleErrors(
            flow<Unit> {
                // The flow emits nothing and exists only to run this call, so any exception it
                // throws surfaces in the flow passed to handleErrors.
                watchfaceRepository.buyWatchface(watchFaceId, userId)
            }.onStart { }
                .onCompletion { })
            .launchIn(viewModelScope)


}
