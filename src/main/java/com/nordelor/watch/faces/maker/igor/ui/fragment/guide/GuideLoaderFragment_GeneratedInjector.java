package com.nordelor.watch.faces.maker.igor.ui.fragment.guide;

// Injector for GuideLoaderFragment
public interface GuideLoaderFragment_GeneratedInjector {
  /**
   * Populates injected members of an existing fragment instance.
   */
  void injectGuideLoaderFragment(GuideLoaderFragment guideLoaderFragment);
}
