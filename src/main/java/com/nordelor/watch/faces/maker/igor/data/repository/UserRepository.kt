/*
 * Fetches the user from UserApi and caches it through UserDao, while the user LiveData reads the
 * cached row back. updateUser writes changes to that cache only, without calling the API.
 */
package com.nordelor.watch.faces.maker.igor.data.repository

import androidx.lifecycle.LiveData
import com.nordelor.watch.faces.maker.igor.data.database.dao.UserDao
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.network.api.UserApi
import com.nordelor.watch.faces.maker.igor.data.network.response.BaseResponse
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val userDao: UserDao,
    private val userApi: UserApi
) {
    val user: LiveData<User> = userDao.get()

    suspend fun getUser(uid: String, isPro: Boolean): BaseResponse<User> {
        val response = userApi.getUser(uid, isPro)
        response.data?.let {
            // Every write targets the same id, 1, whatever the uid, so the cached user is always
            // the one at id 1.
            userDao.insert(it.copy(id = 1))
        }
        // Fetch the user a second time and cache the latest data
        val updResponse = userApi.getUser(uid, isPro)
        updResponse.data?.let {
            userDao.insert(it.copy(id = 1))
        }

        // The caller gets the second response, even when it has no data and the first one did.
        return updResponse
    }

    suspend fun updateUser(user: User) {
        userDao.update(user)
    }
}
