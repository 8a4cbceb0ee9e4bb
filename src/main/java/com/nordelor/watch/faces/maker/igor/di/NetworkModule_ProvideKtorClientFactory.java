package com.nordelor.watch.faces.maker.igor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

/**
 * Hands out the module's HttpClient. Nothing is cached here, so each get() calls provideKtorClient
 * again.
 */
public final class NetworkModule_ProvideKtorClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideKtorClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return provideKtorClient(module);
  }

  public static NetworkModule_ProvideKtorClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideKtorClientFactory(module);
  }

  public static HttpClient provideKtorClient(NetworkModule instance) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKtorClient());
  }
}
