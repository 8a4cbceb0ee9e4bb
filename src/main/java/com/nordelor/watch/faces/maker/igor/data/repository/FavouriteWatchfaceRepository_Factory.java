/*
 * Dagger factory for FavouriteWatchfaceRepository, whose only dependency is a
 * FavouriteWatchfaceDao. The DAO provider is kept from construction and read in get(), which
 * delegates to newInstance, so both paths build the repository the same way.
 */
package com.nordelor.watch.faces.maker.igor.data.repository;

import com.nordelor.watch.faces.maker.igor.data.database.dao.FavouriteWatchfaceDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteWatchfaceRepository_Factory implements Factory<FavouriteWatchfaceRepository> {
  private final Provider<FavouriteWatchfaceDao> favouriteWatchfaceDaoProvider;

  public FavouriteWatchfaceRepository_Factory(
      Provider<FavouriteWatchfaceDao> favouriteWatchfaceDaoProvider) {
    this.favouriteWatchfaceDaoProvider = favouriteWatchfaceDaoProvider;
  }

  @Override
  public FavouriteWatchfaceRepository get() {
    // Each call builds a new repository around whatever DAO the provider returns at that moment.
    return newInstance(favouriteWatchfaceDaoProvider.get());
  }

  public static FavouriteWatchfaceRepository_Factory create(
      Provider<FavouriteWatchfaceDao> favouriteWatchfaceDaoProvider) {
    return new FavouriteWatchfaceRepository_Factory(favouriteWatchfaceDaoProvider);
  }

  public static FavouriteWatchfaceRepository newInstance(
      FavouriteWatchfaceDao favouriteWatchfaceDao) {
    return new FavouriteWatchfaceRepository(favouriteWatchfaceDao);
  }
}
