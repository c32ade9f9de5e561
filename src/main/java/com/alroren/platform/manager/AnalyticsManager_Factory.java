/*
 * Supplies AnalyticsManager instances to Dagger by holding one Provider per constructor argument
 * and, on each get, pulling a value from each provider and calling the constructor. It caches
 * nothing, so each get builds a new manager.
 */
package com.alroren.platform.manager;

import android.content.Context;

import com.alroren.platform.network.LyticsService;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<LyticsService> lyticsServiceProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public AnalyticsManager_Factory(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WebService> webServiceProvider, Provider<LyticsService> lyticsServiceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.contextProvider = contextProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.webServiceProvider = webServiceProvider;
    this.lyticsServiceProvider = lyticsServiceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Providers are read in the constructor's parameter order. Each new instance repeats the
    // constructor's side effects, such as the instance ID request and the config observer.
    return newInstance(contextProvider.get(), appConfigRepositoryProvider.get(), webServiceProvider.get(), lyticsServiceProvider.get(), authenticationManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the five providers in a new factory.
   */
  public static AnalyticsManager_Factory create(Provider<Context> contextProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<WebService> webServiceProvider, Provider<LyticsService> lyticsServiceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AnalyticsManager_Factory(contextProvider, appConfigRepositoryProvider, webServiceProvider, lyticsServiceProvider, authenticationManagerProvider);
  }

  /**
   * Builds an instance directly from ready values, bypassing the providers.
   */
  public static AnalyticsManager newInstance(Context context, AppConfigRepository appConfig,
      WebService webService, LyticsService lyticsService,
      AuthenticationManager authenticationManager) {
    return new AnalyticsManager(context, appConfig, webService, lyticsService, authenticationManager);
  }
}
