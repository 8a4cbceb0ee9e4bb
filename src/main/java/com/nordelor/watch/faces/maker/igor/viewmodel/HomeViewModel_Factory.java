/*
 * Supplies HomeViewModel instances to Dagger from a WatchfaceRepository provider and a
 * UserRepository provider; each get() resolves both and passes them through newInstance to the
 * view model's constructor.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel;

import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository;
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<WatchfaceRepository> watchfaceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HomeViewModel_Factory(Provider<WatchfaceRepository> watchfaceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.watchfaceRepositoryProvider = watchfaceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both providers are queried on every call, so each call returns a new HomeViewModel; whether
    // the repositories are shared between calls depends on how those providers are scoped.
    return newInstance(watchfaceRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<WatchfaceRepository> watchfaceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeViewModel_Factory(watchfaceRepositoryProvider, userRepositoryProvider);
  }

  public static HomeViewModel newInstance(WatchfaceRepository watchfaceRepository,
      UserRepository userRepository) {
    return new HomeViewModel(watchfaceRepository, userRepository);
  }
}
