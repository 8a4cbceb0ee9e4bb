/*
 * Stores one user row, whose changes reach observers through LiveData.
 */
package com.nordelor.watch.faces.maker.igor.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordelor.watch.faces.maker.igor.data.models.User

@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User)

    /**
     * Only the row with id 1 is read, so the inserted user must carry id 1 to appear here.
     */
    @Query("SELECT * FROM user WHERE id=1")
    fun get(): LiveData<User>

    @Update
    suspend fun update(user: User)

}
