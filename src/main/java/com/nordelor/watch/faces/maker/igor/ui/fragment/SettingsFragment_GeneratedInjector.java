package com.nordelor.watch.faces.maker.igor.ui.fragment;

// Injector for SettingsFragment
public interface SettingsFragment_GeneratedInjector {
  /**
   * Populates the injected members of an existing fragment instance.
   */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
