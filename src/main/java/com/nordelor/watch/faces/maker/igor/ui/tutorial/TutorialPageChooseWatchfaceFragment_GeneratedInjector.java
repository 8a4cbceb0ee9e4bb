package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialPageChooseWatchfaceFragment
public interface TutorialPageChooseWatchfaceFragment_GeneratedInjector {
  /**
   * Fills the injected fields of an existing fragment rather than constructing one.
   */
  void injectTutorialPageChooseWatchfaceFragment(
      TutorialPageChooseWatchfaceFragment tutorialPageChooseWatchfaceFragment);
}
