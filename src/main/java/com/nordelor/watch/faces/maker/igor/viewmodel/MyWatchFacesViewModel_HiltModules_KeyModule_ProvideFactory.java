package com.nordelor.watch.faces.maker.igor.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWatchFacesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, since the factory holds no state.
   */
  public static MyWatchFacesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyWatchFacesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creation until create() is first called, and JVM class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final MyWatchFacesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyWatchFacesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
