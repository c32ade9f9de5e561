/*
 * Builds AuthenticationManager instances for Dagger from five providers: context, web service,
 * Firebase Analytics, app config repository and preferences manager. create() wraps the providers,
 * get() pulls one value from each and hands them to newInstance(), which calls the constructor in
 * that order.
 */
package com.alroren.platform.manager;

import android.content.Context;

import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationManager_Factory implements Factory<AuthenticationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AuthenticationManager_Factory(Provider<Context> contextProvider,
      Provider<WebService> webServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.webServiceProvider = webServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AuthenticationManager get() {
    // Each call reads every provider once, so a fresh AuthenticationManager is constructed per
    // call; whether the dependencies themselves are shared depends on what the providers return.
    return newInstance(contextProvider.get(), webServiceProvider.get(), firebaseAnalyticsProvider.get(), appConfigRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Stores the providers without reading them, so nothing is resolved until get() runs.
   */
  public static AuthenticationManager_Factory create(Provider<Context> contextProvider,
      Provider<WebService> webServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AuthenticationManager_Factory(contextProvider, webServiceProvider, firebaseAnalyticsProvider, appConfigRepositoryProvider, preferencesManagerProvider);
  }

  /**
   * Direct construction path, usable without providers when the caller already holds the
   * dependencies.
   */
  public static AuthenticationManager newInstance(Context context, WebService webService,
      FirebaseAnalytics firebaseAnalytics, AppConfigRepository appConfigRepository,
      PreferencesManager preferencesManager) {
    return new AuthenticationManager(context, webService, firebaseAnalytics, appConfigRepository, preferencesManager);
  }
}
