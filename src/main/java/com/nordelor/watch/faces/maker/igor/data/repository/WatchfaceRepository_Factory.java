/*
 * Dagger factory for WatchfaceRepository, which needs a WatchfaceApi, a WatchfaceDao and a
 * UserDao. The three providers are held in fields and resolved together in get(). newInstance then
 * passes the results to the repository constructor in a fixed order: the api, the watchface DAO,
 * then the user DAO.
 */
package com.nordelor.watch.faces.maker.igor.data.repository;

import com.nordelor.watch.faces.maker.igor.data.database.dao.UserDao;
import com.nordelor.watch.faces.maker.igor.data.database.dao.WatchfaceDao;
import com.nordelor.watch.faces.maker.igor.data.network.api.WatchfaceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchfaceRepository_Factory implements Factory<WatchfaceRepository> {
  private final Provider<WatchfaceApi> watchfaceApiProvider;

  private final Provider<WatchfaceDao> watchfaceDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  public WatchfaceRepository_Factory(Provider<WatchfaceApi> watchfaceApiProvider,
      Provider<WatchfaceDao> watchfaceDaoProvider, Provider<UserDao> userDaoProvider) {
    this.watchfaceApiProvider = watchfaceApiProvider;
    this.watchfaceDaoProvider = watchfaceDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  @Override
  public WatchfaceRepository get() {
    // Providers are resolved left to right, the api first and then the two DAOs, and every call
    // produces a new repository.
    return newInstance(watchfaceApiProvider.get(), watchfaceDaoProvider.get(), userDaoProvider.get());
  }

  public static WatchfaceRepository_Factory create(
      Provider<WatchfaceApi> watchfaceApiProvider, Provider<WatchfaceDao> watchfaceDaoProvider,
      Provider<UserDao> userDaoProvider) {
    return new WatchfaceRepository_Factory(watchfaceApiProvider, watchfaceDaoProvider, userDaoProvider);
  }

  /**
   * Callers that already hold resolved dependencies can build the repository here without
   * providers.
   */
  public static WatchfaceRepository newInstance(WatchfaceApi watchfaceApi,
      WatchfaceDao watchfaceDao, UserDao userDao) {
    return new WatchfaceRepository(watchfaceApi, watchfaceDao, userDao);
  }
}
