/*
 * Builds a PodcastHomeFragment and fills its fields, for callers that ask the injection graph for
 * the fragment itself rather than injecting an existing one. Each call to get creates a fresh
 * fragment through newInstance. It then sets the Android injector and the four fields using the
 * static setters of PodcastHomeFragment_MembersInjector, so both paths write the same fields.
 */
package com.alroren.platform.podcasthome;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastHomeFragment_Factory implements Factory<PodcastHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Only stores the five providers; none is queried until get runs.
   */
  public PodcastHomeFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  @Override
  public PodcastHomeFragment get() {
    PodcastHomeFragment instance = newInstance();
    // Android injector first, then view model factory, Picasso, config and analytics, matching the
    // order in PodcastHomeFragment_MembersInjector.injectMembers; every provider is asked again on
    // each call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    PodcastHomeFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    PodcastHomeFragment_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    PodcastHomeFragment_MembersInjector.injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    PodcastHomeFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  public static PodcastHomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PodcastHomeFragment_Factory(androidInjectorProvider, mViewModelFactoryProvider, mPicassoProvider, mAppConfigRepoProvider, mAnalyticsManagerProvider);
  }

  /**
   * Plain no-argument constructor call, so the result carries no section arguments and every
   * injected field stays null until get or a members injector sets it.
   */
  public static PodcastHomeFragment newInstance() {
    return new PodcastHomeFragment();
  }
}
