/*
 * Turns the AlrorenApplication instance into the Context binding through AppModule.provideContext;
 * the Cache, Firebase Analytics, Picasso, WebService and LyticsService factories all ask for a
 * Context.
 */
package com.alroren.platform.di;

import android.content.Context;

import com.alroren.platform.AlrorenApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Yields the application object that provideContext converts.
   */
  private final Provider<AlrorenApplication> applicationProvider;

  public AppModule_ProvideContextFactory(AppModule module,
      Provider<AlrorenApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched on each call and the module consulted again; this class stores no
    // Context.
    return provideContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(AppModule module,
      Provider<AlrorenApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, AlrorenApplication application) {
    // A null Context from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
