package com.nordelor.watch.faces.maker.igor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchFaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single shared instance; the class has no fields, so sharing it is harmless.
   */
  public static WatchFaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WatchFaceDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the instance is created on the first create() call, and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WatchFaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchFaceDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
