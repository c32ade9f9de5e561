/*
 * Supplies the OkHttpClient by passing a Cache from its Provider to AppModule.getOkHttpClient; the
 * Picasso, WebService and LyticsService factories take this client type as input.
 */
package com.alroren.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * For Dependency Injection.
 */

public final class AppModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Cache> cacheProvider;

  public AppModule_GetOkHttpClientFactory(AppModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Cache is resolved first on every call, then the module builds the client; nothing is
    // stored here.
    return getOkHttpClient(module, cacheProvider.get());
  }

  public static AppModule_GetOkHttpClientFactory create(AppModule module,
      Provider<Cache> cacheProvider) {
    return new AppModule_GetOkHttpClientFactory(module, cacheProvider);
  }

  public static OkHttpClient getOkHttpClient(AppModule instance, Cache cache) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNull(instance.getOkHttpClient(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
