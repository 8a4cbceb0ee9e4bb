/*
 * Supplies UserApi objects for Dagger: get() resolves the BaseApi provider on each call, and
 * newInstance wraps that client in a new UserApi.
 */
package com.nordelor.watch.faces.maker.igor.data.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserApi_Factory implements Factory<UserApi> {
  private final Provider<BaseApi> clientProvider;

  public UserApi_Factory(Provider<BaseApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UserApi get() {
    return newInstance(clientProvider.get());
  }

  public static UserApi_Factory create(Provider<BaseApi> clientProvider) {
    return new UserApi_Factory(clientProvider);
  }

  /**
   * Callers that already hold a BaseApi can use this directly and skip the provider.
   */
  public static UserApi newInstance(BaseApi client) {
    return new UserApi(client);
  }
}
