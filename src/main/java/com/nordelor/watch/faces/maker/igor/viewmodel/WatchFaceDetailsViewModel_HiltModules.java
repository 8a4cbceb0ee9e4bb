/*
 * Registers WatchFaceDetailsViewModel with Hilt's view model lookup: BindsModule adds it to the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that same name to
 * the key set.
 */
package com.nordelor.watch.faces.maker.igor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WatchFaceDetailsViewModel_HiltModules {
  private WatchFaceDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceDetailsViewModel")
    public abstract ViewModel binds(WatchFaceDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must stay identical to the @StringKey on BindsModule.binds, so that the key
      // set entry matches the map entry for this view model.
      return "com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceDetailsViewModel";
    }
  }
}
