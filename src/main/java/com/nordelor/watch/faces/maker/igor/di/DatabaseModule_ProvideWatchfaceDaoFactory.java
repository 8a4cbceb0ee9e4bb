package com.nordelor.watch.faces.maker.igor.di;

import com.nordelor.watch.faces.maker.igor.data.database.Database;
import com.nordelor.watch.faces.maker.igor.data.database.dao.WatchfaceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the watchface DAO. The database comes from its provider on each get(), not when the
 * factory is built.
 */
public final class DatabaseModule_ProvideWatchfaceDaoFactory implements Factory<WatchfaceDao> {
  private final DatabaseModule module;

  private final Provider<Database> appDatabaseProvider;

  public DatabaseModule_ProvideWatchfaceDaoFactory(DatabaseModule module,
      Provider<Database> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WatchfaceDao get() {
    return provideWatchfaceDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideWatchfaceDaoFactory create(DatabaseModule module,
      Provider<Database> appDatabaseProvider) {
    return new DatabaseModule_ProvideWatchfaceDaoFactory(module, appDatabaseProvider);
  }

  public static WatchfaceDao provideWatchfaceDao(DatabaseModule instance, Database appDatabase) {
    // A null result from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWatchfaceDao(appDatabase));
  }
}
