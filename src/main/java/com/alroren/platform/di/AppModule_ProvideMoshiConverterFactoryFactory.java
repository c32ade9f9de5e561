/*
 * Wraps a Moshi instance in a Retrofit MoshiConverterFactory through
 * AppModule.provideMoshiConverterFactory; the converter is one of the three inputs that
 * AppModule_ProvideWebserviceFactory takes.
 */
package com.alroren.platform.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * For Dependency Injection.
 */

public final class AppModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final AppModule module;

  /**
   * Moshi is resolved lazily, only when get() is called.
   */
  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideMoshiConverterFactoryFactory(AppModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Each call resolves Moshi and asks the module for a converter again; no converter is cached
    // here.
    return provideMoshiConverterFactory(module, moshiProvider.get());
  }

  public static AppModule_ProvideMoshiConverterFactoryFactory create(AppModule module,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideMoshiConverterFactoryFactory(module, moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(AppModule instance,
      Moshi moshi) {
    // A null converter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMoshiConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
