/*
 * Builds TimeApi instances for Dagger by taking a BaseApi from the stored provider in get() and
 * handing it to newInstance, which wraps it in a new TimeApi.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeApi_Factory implements Factory<TimeApi> {
  private final Provider<BaseApi> clientProvider;

  public TimeApi_Factory(Provider<BaseApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TimeApi get() {
    return newInstance(clientProvider.get());
  }

  public static TimeApi_Factory create(Provider<BaseApi> clientProvider) {
    return new TimeApi_Factory(clientProvider);
  }

  public static TimeApi newInstance(BaseApi client) {
    return new TimeApi(client);
  }
}
