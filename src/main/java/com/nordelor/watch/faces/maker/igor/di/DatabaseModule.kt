/*
 * Dagger module that builds the app's Room database and exposes its three DAOs for injection; each
 * DAO provider takes the singleton database as a parameter, so every DAO comes from the same
 * database instance.
 */
package com.nordelor.watch.faces.maker.igor.di

import android.content.Context
import androidx.room.Room
import com.nordelor.watch.faces.maker.igor.data.database.Database
import com.nordelor.watch.faces.maker.igor.data.database.dao.FavouriteWatchfaceDao
import com.nordelor.watch.faces.maker.igor.data.database.dao.UserDao
import com.nordelor.watch.faces.maker.igor.data.database.dao.WatchfaceDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext appContext: Context): Database {
        // The database file is named after the app's package; a schema version change with no
        // migration drops and recreates the tables, losing stored data.
        return Room.databaseBuilder(
            appContext, Database::class.java, appContext.packageName
        ).fallbackToDestructiveMigration().build()
    }

    /**
     * Unscoped, so each injection calls the accessor again, while the database underneath stays
     * single.
     */
    @Provides
    fun provideWatchfaceDao(appDatabase: Database): WatchfaceDao {
        return appDatabase.watchfaceDao()
    }

    @Provides
    fun provideUserDao(appDatabase: Database): UserDao {
        return appDatabase.userDao()
    }

    @Provides
    fun provideFavouriteDao(appDatabase: Database): FavouriteWatchfaceDao {
        return appDatabase.favouriteWatchfaceDao()
    }
}
