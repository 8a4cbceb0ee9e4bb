/*
 * Supplies WatchFaceListViewModel instances to Dagger from a WatchfaceRepository provider and a
 * UserRepository provider; each get() resolves both and passes them through newInstance to the
 * view model's constructor.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel;

import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository;
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchFaceListViewModel_Factory implements Factory<WatchFaceListViewModel> {
  private final Provider<WatchfaceRepository> watchfaceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WatchFaceListViewModel_Factory(Provider<WatchfaceRepository> watchfaceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.watchfaceRepositoryProvider = watchfaceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WatchFaceListViewModel get() {
    // Both providers are queried on every call, so each call yields a new WatchFaceListViewModel;
    // any sharing of repositories depends on how the providers are scoped.
    return newInstance(watchfaceRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static WatchFaceListViewModel_Factory create(
      Provider<WatchfaceRepository> watchfaceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WatchFaceListViewModel_Factory(watchfaceRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from repositories already in hand, without providers; the watch face
   * repository comes first, as the constructor expects.
   */
  public static WatchFaceListViewModel newInstance(WatchfaceRepository watchfaceRepository,
      UserRepository userRepository) {
    return new WatchFaceListViewModel(watchfaceRepository, userRepository);
  }
}
