/*
 * Supplies the OkHttp Cache by passing a Context from its Provider to AppModule.getOkHttpCache;
 * Cache is the input that AppModule_GetOkHttpClientFactory asks for.
 */
package com.alroren.platform.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * For Dependency Injection.
 */

public final class AppModule_GetOkHttpCacheFactory implements Factory<Cache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_GetOkHttpCacheFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call pulls a fresh Context and asks the module again; this class keeps no Cache.
    return getOkHttpCache(module, contextProvider.get());
  }

  public static AppModule_GetOkHttpCacheFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_GetOkHttpCacheFactory(module, contextProvider);
  }

  public static Cache getOkHttpCache(AppModule instance, Context context) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // on.
    return Preconditions.checkNotNull(instance.getOkHttpCache(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
