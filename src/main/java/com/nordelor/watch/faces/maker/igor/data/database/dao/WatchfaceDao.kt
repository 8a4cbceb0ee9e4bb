/*
 * Caches watchface rows. Lists are replaced or removed in bulk, single rows are updated by primary
 * key, and reads are Flows re-emitted on each change to the watchfaces table.
 */
package com.nordelor.watch.faces.maker.igor.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordelor.watch.faces.maker.igor.data.models.Watchface
import kotlinx.coroutines.flow.Flow

@Dao
interface WatchfaceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<Watchface>)

    @Delete
    suspend fun deleteList(list: List<Watchface>)

    @Query("SELECT * FROM watchfaces")
    fun getAll(): Flow<List<Watchface>>

    /**
     * IN with one bound id matches like id = :id.
     */
    @Query("SELECT * FROM watchfaces WHERE id IN(:id)")
    fun getById(id: Int): Flow<Watchface>

    @Update
    suspend fun update(watchface: Watchface)
}
