/*
 * Supplies AudioManager instances to Dagger by holding a Provider for each of its five constructor
 * arguments and building a new AudioManager from their current values on every get.
 */
package com.alroren.platform.manager;

import android.content.Context;

import com.alroren.platform.network.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioManager_Factory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  /**
   * AudioManager receives whatever AnalyticsManager instance this provider returns at the moment
   * get is called.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<WebService> webServiceProvider;

  public AudioManager_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<WebService> webServiceProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public AudioManager get() {
    // Every provider is read again on each call, in constructor parameter order; nothing is cached
    // here.
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), networkStatusManagerProvider.get(), authenticationManagerProvider.get(), webServiceProvider.get());
  }

  public static AudioManager_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<WebService> webServiceProvider) {
    // Static entry point that only wraps the five providers in a new factory.
    return new AudioManager_Factory(contextProvider, analyticsManagerProvider, networkStatusManagerProvider, authenticationManagerProvider, webServiceProvider);
  }

  /**
   * Builds an AudioManager directly from ready values, bypassing the providers.
   */
  public static AudioManager newInstance(Context context, AnalyticsManager analyticsManager,
      NetworkStatusManager networkStatusManager, AuthenticationManager authenticationManager,
      WebService webService) {
    return new AudioManager(context, analyticsManager, networkStatusManager, authenticationManager, webService);
  }
}
