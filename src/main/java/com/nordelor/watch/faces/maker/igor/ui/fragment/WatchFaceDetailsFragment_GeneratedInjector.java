package com.nordelor.watch.faces.maker.igor.ui.fragment;

// Injector for WatchFaceDetailsFragment
public interface WatchFaceDetailsFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a fragment that has already been created.
   */
  void injectWatchFaceDetailsFragment(WatchFaceDetailsFragment watchFaceDetailsFragment);
}
