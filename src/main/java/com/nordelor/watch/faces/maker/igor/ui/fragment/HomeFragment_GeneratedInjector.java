package com.nordelor.watch.faces.maker.igor.ui.fragment;

// Injector for HomeFragment
public interface HomeFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an existing fragment; it never constructs one.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
