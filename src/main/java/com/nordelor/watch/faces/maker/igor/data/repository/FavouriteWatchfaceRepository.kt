/*
 * Toggles watch faces in the favourites table, which it also exposes as a Flow from the DAO. A
 * click removes the stored row with the same fId or, if there is none, inserts the given face.
 */
package com.nordelor.watch.faces.maker.igor.data.repository

import com.nordelor.watch.faces.maker.igor.data.database.dao.FavouriteWatchfaceDao
import com.nordelor.watch.faces.maker.igor.data.models.FavouriteWatchface
import com.nordelor.watch.faces.maker.igor.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class FavouriteWatchfaceRepository @Inject constructor(
    private val favouriteWatchfaceDao: FavouriteWatchfaceDao
) : BaseViewModel() {
    val favouriteWatchFaces: Flow<List<FavouriteWatchface>> = favouriteWatchfaceDao.getAll()

    suspend fun onFavouriteWatchfaceClicked(favouriteWatchface: FavouriteWatchface) {
        // first() takes a single emission, so the call ends after one lookup. The stored row, not
        // the argument, is the one deleted.
        favouriteWatchfaceDao.getByFId(favouriteWatchface.fId).first()?.let {
            // Already exists, so clicked to unfavourite
            favouriteWatchfaceDao.delete(it)
        } ?: favouriteWatchfaceDao.insert(favouriteWatchface)
    }
}
