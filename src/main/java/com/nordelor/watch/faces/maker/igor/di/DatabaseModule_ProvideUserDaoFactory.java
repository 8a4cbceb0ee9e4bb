package com.nordelor.watch.faces.maker.igor.di;

import com.nordelor.watch.faces.maker.igor.data.database.Database;
import com.nordelor.watch.faces.maker.igor.data.database.dao.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the user DAO. Nothing is cached here, so every get() calls the module afresh.
 */
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<Database> appDatabaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(DatabaseModule module,
      Provider<Database> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(DatabaseModule module,
      Provider<Database> appDatabaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  public static UserDao provideUserDao(DatabaseModule instance, Database appDatabase) {
    // Throws NullPointerException if the module returns null, so consumers never see a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(appDatabase));
  }
}
