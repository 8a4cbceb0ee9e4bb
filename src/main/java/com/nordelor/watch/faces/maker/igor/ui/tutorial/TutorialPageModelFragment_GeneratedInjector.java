package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialPageModelFragment
public interface TutorialPageModelFragment_GeneratedInjector {
  /**
   * Fills injected fields on a fragment that has already been created.
   */
  void injectTutorialPageModelFragment(TutorialPageModelFragment tutorialPageModelFragment);
}
