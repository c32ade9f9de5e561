/*
 * Creates NotificationRepository for Dagger from four providers. create only wraps the providers;
 * get resolves all four and builds the repository through newInstance, which calls its
 * package-private constructor. Nothing is injected after construction, so the constructor receives
 * everything the repository needs.
 */
package com.alroren.platform.repo;

import android.content.Context;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers, so nothing is resolved until get is called.
 */
public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<WebService> webServiceProvider;

  public NotificationRepository_Factory(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WebService> webServiceProvider) {
    this.contextProvider = contextProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    // This method builds a new repository on every call; any single shared instance has to come
    // from whatever wraps this factory.
    return newInstance(contextProvider.get(), authenticationManagerProvider.get(), appConfigRepositoryProvider.get(), webServiceProvider.get());
  }

  public static NotificationRepository_Factory create(Provider<Context> contextProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WebService> webServiceProvider) {
    return new NotificationRepository_Factory(contextProvider, authenticationManagerProvider, appConfigRepositoryProvider, webServiceProvider);
  }

  public static NotificationRepository newInstance(Context context,
      AuthenticationManager authenticationManager, AppConfigRepository appConfigRepository,
      WebService webService) {
    // Argument order must match the repository constructor's parameters.
    return new NotificationRepository(context, authenticationManager, appConfigRepository, webService);
  }
}
