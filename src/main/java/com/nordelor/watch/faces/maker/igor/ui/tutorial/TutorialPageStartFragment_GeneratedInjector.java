package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialPageStartFragment
public interface TutorialPageStartFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a fragment that already exists.
   */
  void injectTutorialPageStartFragment(TutorialPageStartFragment tutorialPageStartFragment);
}
