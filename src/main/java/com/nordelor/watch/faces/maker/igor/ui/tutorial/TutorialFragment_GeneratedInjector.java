package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialFragment
public interface TutorialFragment_GeneratedInjector {
  /**
   * Fills the injected fields of a fragment that already exists.
   */
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
