package com.nordelor.watch.faces.maker.igor.di;

import com.nordelor.watch.faces.maker.igor.data.database.Database;
import com.nordelor.watch.faces.maker.igor.data.database.dao.FavouriteWatchfaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the favourite-watchface DAO through the module. Nothing is cached here, so every get()
 * calls the module again.
 */
public final class DatabaseModule_ProvideFavouriteDaoFactory implements Factory<FavouriteWatchfaceDao> {
  private final DatabaseModule module;

  private final Provider<Database> appDatabaseProvider;

  public DatabaseModule_ProvideFavouriteDaoFactory(DatabaseModule module,
      Provider<Database> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavouriteWatchfaceDao get() {
    // The database is taken from its provider only when a DAO is requested, so building this
    // factory never touches it.
    return provideFavouriteDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideFavouriteDaoFactory create(DatabaseModule module,
      Provider<Database> appDatabaseProvider) {
    return new DatabaseModule_ProvideFavouriteDaoFactory(module, appDatabaseProvider);
  }

  public static FavouriteWatchfaceDao provideFavouriteDao(DatabaseModule instance,
      Database appDatabase) {
    // A null from the module's method throws NullPointerException here, so consumers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFavouriteDao(appDatabase));
  }
}
