/*
 * Supplies WatchFaceDetailsViewModel instances to Dagger from providers for the watch face,
 * favourite watch face and user repositories. Each get() resolves all three and passes them
 * through newInstance to the view model's constructor. The static create method builds the same
 * factory as the public constructor.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel;

import com.nordelor.watch.faces.maker.igor.data.repository.FavouriteWatchfaceRepository;
import com.nordelor.watch.faces.maker.igor.data.repository.UserRepository;
import com.nordelor.watch.faces.maker.igor.data.repository.WatchfaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchFaceDetailsViewModel_Factory implements Factory<WatchFaceDetailsViewModel> {
  private final Provider<WatchfaceRepository> watchfaceRepositoryProvider;

  private final Provider<FavouriteWatchfaceRepository> favouriteWatchfaceRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WatchFaceDetailsViewModel_Factory(
      Provider<WatchfaceRepository> watchfaceRepositoryProvider,
      Provider<FavouriteWatchfaceRepository> favouriteWatchfaceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.watchfaceRepositoryProvider = watchfaceRepositoryProvider;
    this.favouriteWatchfaceRepositoryProvider = favouriteWatchfaceRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WatchFaceDetailsViewModel get() {
    // The argument order here is watch face, favourite, then user. That differs from
    // MyWatchFacesViewModel_Factory and follows this view model's constructor. Each call resolves
    // every provider and returns a new instance.
    return newInstance(watchfaceRepositoryProvider.get(), favouriteWatchfaceRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static WatchFaceDetailsViewModel_Factory create(
      Provider<WatchfaceRepository> watchfaceRepositoryProvider,
      Provider<FavouriteWatchfaceRepository> favouriteWatchfaceRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WatchFaceDetailsViewModel_Factory(watchfaceRepositoryProvider, favouriteWatchfaceRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model directly from repositories the caller already holds, bypassing
   * providers. The parameters are passed through in the same order the constructor declares them.
   */
  public static WatchFaceDetailsViewModel newInstance(WatchfaceRepository watchfaceRepository,
      FavouriteWatchfaceRepository favouriteWatchfaceRepository, UserRepository userRepository) {
    return new WatchFaceDetailsViewModel(watchfaceRepository, favouriteWatchfaceRepository, userRepository);
  }
}
