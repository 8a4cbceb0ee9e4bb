package com.nordelor.watch.faces.maker.igor.ui.fragment;

// Injector for LoaderFragment
public interface LoaderFragment_GeneratedInjector {
  /**
   * Populates injected members of an already created fragment instance.
   */
  void injectLoaderFragment(LoaderFragment loaderFragment);
}
