package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialPageBrandFragment
public interface TutorialPageBrandFragment_GeneratedInjector {
  /**
   * Populates injected members on an already created fragment.
   */
  void injectTutorialPageBrandFragment(TutorialPageBrandFragment tutorialPageBrandFragment);
}
