/*
 * Builds the LyticsService binding from two inputs, a Context and an OkHttpClient, each pulled
 * from its own Provider and handed to AppModule.provideLyticsService; the client type is the one
 * AppModule_GetOkHttpClientFactory supplies.
 */
package com.alroren.platform.di;

import android.content.Context;

import com.alroren.platform.network.LyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideLyticsServiceFactory implements Factory<LyticsService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolving the client in turn resolves whatever that Provider depends on, such as the Cache.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideLyticsServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LyticsService get() {
    // Arguments resolve left to right, so the Context is obtained before the client on each call;
    // nothing is kept between calls.
    return provideLyticsService(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideLyticsServiceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideLyticsServiceFactory(module, contextProvider, okHttpClientProvider);
  }

  public static LyticsService provideLyticsService(AppModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null service from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLyticsService(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
