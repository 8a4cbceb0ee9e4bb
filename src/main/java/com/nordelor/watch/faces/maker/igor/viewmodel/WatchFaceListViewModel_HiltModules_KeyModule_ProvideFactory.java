package com.nordelor.watch.faces.maker.igor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchFaceListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchFaceListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from KeyModule.provide() throws NullPointerException here instead of being
    // handed to the injector.
    return Preconditions.checkNotNullFromProvides(WatchFaceListViewModel_HiltModules.KeyModule.provide());
  }

  // JVM class initialization builds the one shared instance on the first create() call, without
  // explicit locking.
  private static final class InstanceHolder {
    private static final WatchFaceListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchFaceListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
