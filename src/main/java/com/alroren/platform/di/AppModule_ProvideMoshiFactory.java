/*
 * Supplies the Moshi instance from AppModule.provideMoshi through Dagger's Factory interface,
 * failing fast if the module method returns null.
 */
package com.alroren.platform.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * For Dependency Injection.
 */

public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final AppModule module;

  public AppModule_ProvideMoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static AppModule_ProvideMoshiFactory create(AppModule module) {
    return new AppModule_ProvideMoshiFactory(module);
  }

  /**
   * Each call asks the module for a new Moshi, and nothing here caches it. A null result throws at
   * once, with the message shown, instead of being injected.
   */
  public static Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
