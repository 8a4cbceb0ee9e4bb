package com.nordelor.watch.faces.maker.igor.ui.tutorial;

// Injector for TutorialPageSelectedWatchfaceFragment
public interface TutorialPageSelectedWatchfaceFragment_GeneratedInjector {
  /**
   * Populates the injected members of an existing fragment instance.
   */
  void injectTutorialPageSelectedWatchfaceFragment(
      TutorialPageSelectedWatchfaceFragment tutorialPageSelectedWatchfaceFragment);
}
