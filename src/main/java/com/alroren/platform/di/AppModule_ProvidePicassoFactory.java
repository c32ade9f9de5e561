/*
 * Supplies Picasso by passing a Context and an OkHttpClient, each taken from its own Provider, to
 * AppModule.providePicasso; both inputs come from the same bindings the WebService and
 * LyticsService factories use.
 */
package com.alroren.platform.di;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Getting the client may in turn resolve the Cache and its Context.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvidePicassoFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // The Context resolves before the client on each call, and the module is asked again each
    // time; this class holds no Picasso.
    return providePicasso(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(AppModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null Picasso from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePicasso(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
