package com.nordelor.watch.faces.maker.igor.ui.activity;

// Injector for MainActivity
public interface MainActivity_GeneratedInjector {
  /**
   * Fills the injected fields of an existing activity rather than constructing one.
   */
  void injectMainActivity(MainActivity mainActivity);
}
