/*
 * Assembles the WebService binding from three inputs pulled from Providers, a Context, an
 * OkHttpClient and a MoshiConverterFactory, and hands them to AppModule.provideWebservice. It sits
 * at the end of two chains: application to Context to Cache to client, and Moshi to converter.
 */
package com.alroren.platform.di;

import android.content.Context;

import com.alroren.platform.network.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * For Dependency Injection.
 */

public final class AppModule_ProvideWebserviceFactory implements Factory<WebService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Supplies the Retrofit converter produced by AppModule.provideMoshiConverterFactory.
   */
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public AppModule_ProvideWebserviceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public WebService get() {
    // Inputs resolve in argument order, Context, client, then converter, each time get() runs;
    // nothing is stored, so repeat calls reach the module again.
    return provideWebservice(module, contextProvider.get(), okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static AppModule_ProvideWebserviceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    // Equivalent to the constructor; it exists so callers can build the factory from the three
    // Providers alone.
    return new AppModule_ProvideWebserviceFactory(module, contextProvider, okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static WebService provideWebservice(AppModule instance, Context context,
      OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    // A null WebService from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWebservice(context, okHttpClient, moshiConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
