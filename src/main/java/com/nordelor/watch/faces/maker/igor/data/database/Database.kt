/*
 * Room database over the User, Watchface and FavouriteWatchface tables. Callers take the three
 * DAOs from one built instance. Every List<Int>, List<String> or Category field in those entities
 * is stored as JSON text through BaseConverters.
 */
package com.nordelor.watch.faces.maker.igor.data.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nordelor.watch.faces.maker.igor.data.database.dao.FavouriteWatchfaceDao
import com.nordelor.watch.faces.maker.igor.data.database.dao.UserDao
import com.nordelor.watch.faces.maker.igor.data.database.dao.WatchfaceDao
import com.nordelor.watch.faces.maker.igor.data.database.typeConverter.BaseConverters
import com.nordelor.watch.faces.maker.igor.data.models.FavouriteWatchface
import com.nordelor.watch.faces.maker.igor.data.models.User
import com.nordelor.watch.faces.maker.igor.data.models.Watchface

/**
 * Changing any entity needs a higher version and a migration, or Room rejects the stored schema
 * when the database is opened.
 */
@androidx.room.Database(
    entities = [User::class, Watchface::class, FavouriteWatchface::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(BaseConverters::class)
abstract class Database : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun watchfaceDao(): WatchfaceDao
    abstract fun favouriteWatchfaceDao(): FavouriteWatchfaceDao
}
