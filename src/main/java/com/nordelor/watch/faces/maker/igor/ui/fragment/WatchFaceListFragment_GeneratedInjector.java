package com.nordelor.watch.faces.maker.igor.ui.fragment;

// Injector for WatchFaceListFragment
public interface WatchFaceListFragment_GeneratedInjector {
  /**
   * Populates injected members on an existing fragment rather than building one.
   */
  void injectWatchFaceListFragment(WatchFaceListFragment watchFaceListFragment);
}
