/*
 * Supplies MyWatchFacesViewModel instances to Dagger from three providers, for the user, watch
 * face and favourite watch face repositories. Each get() resolves all three and passes them
 * through newInstance to the view model's constructor. The static create method builds the same
 * factory as the public constructor.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel;

import com.nordelor.watch.faces.maker.igor.data.repository.FavouriteWatchfaceRepository;
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository;
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWatchFacesViewModel_Factory implements Factory<MyWatchFacesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<WatchfaceRepository> watchFaceRepositoryProvider;

  private final Provider<FavouriteWatchfaceRepository> favouriteWatchfaceRepositoryProvider;

  public MyWatchFacesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WatchfaceRepository> watchFaceRepositoryProvider,
      Provider<FavouriteWatchfaceRepository> favouriteWatchfaceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.watchFaceRepositoryProvider = watchFaceRepositoryProvider;
    this.favouriteWatchfaceRepositoryProvider = favouriteWatchfaceRepositoryProvider;
  }

  @Override
  public MyWatchFacesViewModel get() {
    // Every call resolves all three providers and returns a new view model. The argument order is
    // user, watch face, then favourite, which follows the MyWatchFacesViewModel constructor.
    return newInstance(userRepositoryProvider.get(), watchFaceRepositoryProvider.get(), favouriteWatchfaceRepositoryProvider.get());
  }

  public static MyWatchFacesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<WatchfaceRepository> watchFaceRepositoryProvider,
      Provider<FavouriteWatchfaceRepository> favouriteWatchfaceRepositoryProvider) {
    return new MyWatchFacesViewModel_Factory(userRepositoryProvider, watchFaceRepositoryProvider, favouriteWatchfaceRepositoryProvider);
  }

  /**
   * Builds the view model from repositories the caller already holds, without going through
   * providers. Its parameter order must match the constructor call below.
   */
  public static MyWatchFacesViewModel newInstance(UserRepository userRepository,
      WatchfaceRepository watchFaceRepository,
      FavouriteWatchfaceRepository favouriteWatchfaceRepository) {
    return new MyWatchFacesViewModel(userRepository, watchFaceRepository, favouriteWatchfaceRepository);
  }
}
