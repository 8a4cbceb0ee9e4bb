package com.nordelor.watch.faces.maker.igor.ui.fragment;

// Injector for MyWatchFacesFragment
public interface MyWatchFacesFragment_GeneratedInjector {
  /**
   * Fills injected fields on a fragment that already exists.
   */
  void injectMyWatchFacesFragment(MyWatchFacesFragment myWatchFacesFragment);
}
