/*
 * Keeps the local watch face table in step with the server and caches the user returned by buy and
 * cancel calls. getAllWatchFaces prunes and refreshes the cache only when the response has data,
 * and watchfaces exposes the DAO's getAll Flow.
 */
package com.nordelor.watch.faces.maker.igor.data.repository

import com.nordelor.watch.faces.maker.igor.data.database.dao.UserDao
import com.nordelor.watch.faces.maker.igor.data.database.dao.WatchfaceDao
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import com.nordelor.watch.faces.maker.igor.data.network.api.WatchfaceApi
import com.nordelor.watch.faces.maker.igor.data.network.response.BaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class WatchfaceRepository @Inject constructor(
    private val watchfaceApi: WatchfaceApi,
    private val watchfaceDao: WatchfaceDao,
    private val userDao: UserDao
) {

    val watchfaces: Flow<List<Watchface>> = watchfaceDao.getAll()

    suspend fun getAllWatchFaces(): BaseResponse<List<Watchface>> {
        val response = watchfaceApi.getWatchFaces()
        response.data?.let {
            // Compare old list against new one and delete the ones that are not fetched anymore
            val cachedList = watchfaceDao.getAll().first();
            // Ids found only once across both lists are dropped. Fetched [1,2] and cached [2,3]
            // group as 1, 2 and 3 with sizes 1, 2 and 1, so faces 1 and 3 go to deleteList, and
            // insertList then writes 1 and 2 back.
            it.plus(cachedList).groupBy { data -> data.id }.filter {
                it.value.size == 1
            }.flatMap {
                it.value
            }.let {
                watchfaceDao.deleteList(it)
            }
            // Update Cached data
            watchfaceDao.insertList(it)
        }
        return response;
    }

    /**
     * When data is null nothing is cached and the response is returned as is. Otherwise the user
     * is stored with id 1, the same as in cancelWatchface.
     */
    suspend fun buyWatchface(watchFaceId: Int, userId: String): BaseResponse<User> {
        val response = watchfaceApi.buyWatchface(watchFaceId, userId)
        // Cache the returned user
        response.data?.let {
            userDao.insert(it.copy(id = 1))
        }
        return response
    }

    suspend fun cancelWatchface(watchFaceId: Int, userId: String): BaseResponse<User> {
        val response = watchfaceApi.cancelWatchface(watchFaceId, userId)
        // Cache the returned user
        response.data?.let {
            userDao.insert(it.copy(id = 1))
        }
        return response
    }
}
