/*
 * Reads and writes favourite rows. The suspend functions change the table and must run from a
 * coroutine. The query functions return Flows that Room re-runs and re-emits after each change to
 * the table.
 */
package com.nordelor.watch.faces.maker.igor.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nordelor.watch.faces.maker.igor.data.models.FavouriteWatchface
import kotlinx.coroutines.flow.Flow

@Dao
interface FavouriteWatchfaceDao {

    /**
     * A row with the same primary key is overwritten instead of raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(favouriteWatchface: FavouriteWatchface)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<FavouriteWatchface>)

    @Delete
    suspend fun delete(favouriteWatchface: FavouriteWatchface)

    @Delete
    suspend fun deleteList(list: List<FavouriteWatchface>)

    @Query("SELECT * FROM favourite")
    fun getAll(): Flow<List<FavouriteWatchface>>

    /**
     * IN with a single bound value acts as equality on categoryId.
     */
    @Query("SELECT * FROM favourite WHERE categoryId IN(:id)")
    fun getListByCategory(id: Int): Flow<List<FavouriteWatchface>>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM favourite WHERE id=:fId")
    fun getByFId(fId: Int): Flow<FavouriteWatchface?>

    @Query("SELECT * FROM favourite WHERE preview=:preview")
    fun getByPreview(preview: String): Flow<FavouriteWatchface>

    @Update
    suspend fun update(favouriteWatchface: FavouriteWatchface)
}
