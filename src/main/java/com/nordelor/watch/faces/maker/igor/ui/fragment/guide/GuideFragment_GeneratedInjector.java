package com.nordelor.watch.faces.maker.igor.ui.fragment.guide;

// Injector for GuideFragment
public interface GuideFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an already constructed fragment.
   */
  void injectGuideFragment(GuideFragment guideFragment);
}
