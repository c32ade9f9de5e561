/*
 * A Dagger factory that builds a new AppConfigRepository from the provided Context on each get();
 * create only wraps the provider.
 */
package com.alroren.platform.repo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<Context> contextProvider;

  public AppConfigRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Each call constructs a repository, and each construction starts a new defaults, fetch and
    // activate chain.
    return newInstance(contextProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider<Context> contextProvider) {
    return new AppConfigRepository_Factory(contextProvider);
  }

  public static AppConfigRepository newInstance(Context context) {
    return new AppConfigRepository(context);
  }
}
