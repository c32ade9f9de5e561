/*
 * Builds AlarmViewModel instances for Dagger from three providers, asking each provider for a
 * value on every get so that each call yields a new view model.
 */
package com.alroren.platform.alarm;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AlarmRepository;
import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<AlarmRepository> alarmRepositoryProvider;

  private final Provider<FeedRepo> feedRepoProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;


  public AlarmViewModel_Factory(
      Provider<AlarmRepository> alarmRepositoryProvider, Provider<FeedRepo> feedRepoProvider, Provider<AnalyticsManager> analyticsManagerProvider
  ) {
    this.alarmRepositoryProvider = alarmRepositoryProvider;
    this.feedRepoProvider = feedRepoProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Providers are read in the constructor's parameter order: alarm repository, feed repository,
    // analytics manager.
    return newInstance(alarmRepositoryProvider.get(), feedRepoProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static AlarmViewModel_Factory create(
      Provider<AlarmRepository> alarmRepositoryProvider,
      Provider<FeedRepo> feedRepoProvider,
      Provider<AnalyticsManager> analyticsManagerProvider
  ) {
    return new AlarmViewModel_Factory(
            alarmRepositoryProvider, feedRepoProvider, analyticsManagerProvider);
  }

  /**
   * Calls the package-private constructor directly with the given dependencies, bypassing the
   * providers.
   */
  public static AlarmViewModel newInstance(AlarmRepository alarmRepo, FeedRepo feedRepo, AnalyticsManager analyticsManager) {
    return new AlarmViewModel(alarmRepo, feedRepo, analyticsManager);
  }
}
