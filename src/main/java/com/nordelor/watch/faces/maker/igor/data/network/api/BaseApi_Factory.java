/*
 * Builds BaseApi instances for Dagger: the provider stored at construction is read in get(), and
 * its HttpClient goes through newInstance into a new BaseApi.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class BaseApi_Factory implements Factory<BaseApi> {
  private final Provider<HttpClient> clientProvider;

  public BaseApi_Factory(Provider<HttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public BaseApi get() {
    // The client is resolved at call time, not at construction, so each get() returns a new
    // BaseApi.
    return newInstance(clientProvider.get());
  }

  public static BaseApi_Factory create(Provider<HttpClient> clientProvider) {
    return new BaseApi_Factory(clientProvider);
  }

  public static BaseApi newInstance(HttpClient client) {
    return new BaseApi(client);
  }
}
