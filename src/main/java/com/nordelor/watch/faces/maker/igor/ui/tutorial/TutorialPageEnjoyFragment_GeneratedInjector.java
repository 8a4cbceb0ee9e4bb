package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialPageEnjoyFragment
public interface TutorialPageEnjoyFragment_GeneratedInjector {
  /**
   * Populates the injected members of an already constructed fragment.
   */
  void injectTutorialPageEnjoyFragment(TutorialPageEnjoyFragment tutorialPageEnjoyFragment);
}
