/*
 * Registers WatchFaceListViewModel with Hilt's view model lookup: BindsModule adds it to the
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

public final class WatchFaceListViewModel_HiltModules {
  private WatchFaceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceListViewModel")
    public abstract ViewModel binds(WatchFaceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds exactly, so that the key set
      // and the map refer to the same view model.
      return "com.nordelor.watch.faces.maker.igor.viewmodel.WatchFaceListViewModel";
    }
  }
}
