package com.nordelor.watch.faces.maker.igor;

/**
 * SingletonC implements this interface, so the root component can inject App.
 */
public interface App_GeneratedInjector {
  /**
   * Fills the injectable fields of the App instance passed in.
   */
  void injectApp(App testApplication);
}
