/*
 * Supplies WatchfaceApi objects for Dagger: create() stores a BaseApi provider, and each get()
 * resolves it once and passes the result to newInstance for a new WatchfaceApi.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchfaceApi_Factory implements Factory<WatchfaceApi> {
  private final Provider<BaseApi> clientProvider;

  public WatchfaceApi_Factory(Provider<BaseApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public WatchfaceApi get() {
    // Nothing is cached here, so every call yields a separate WatchfaceApi.
    return newInstance(clientProvider.get());
  }

  public static WatchfaceApi_Factory create(Provider<BaseApi> clientProvider) {
    return new WatchfaceApi_Factory(clientProvider);
  }

  public static WatchfaceApi newInstance(BaseApi client) {
    return new WatchfaceApi(client);
  }
}
