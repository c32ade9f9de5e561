/*
 * Sets the four injectable fields of an existing PodcastHomeFragment, plus the Android injector it
 * inherits, from providers stored at construction. injectMembers fetches one value from each
 * provider and passes it to a public static setter. PodcastHomeFragment_Factory calls those same
 * setters when it builds a fragment. Fields are written directly, so they must stay visible to
 * this package.
 */
package com.alroren.platform.podcasthome;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PodcastHomeFragment_MembersInjector implements MembersInjector<PodcastHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * No provider is read here; a null provider only shows up as a NullPointerException once
   * injectMembers calls get() on it.
   */
  public PodcastHomeFragment_MembersInjector(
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

  /**
   * Equivalent to calling the constructor, with arguments in the same order.
   */
  public static MembersInjector<PodcastHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PodcastHomeFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mPicassoProvider, mAppConfigRepoProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PodcastHomeFragment instance) {
    // The base-fragment injector goes first through DaggerFragment_MembersInjector, then the
    // fragment's own fields. All of these must be in place before onCreateView, which passes
    // Picasso, config and analytics to the list adapter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMViewModelFactory(PodcastHomeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(PodcastHomeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAppConfigRepo(PodcastHomeFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  /**
   * Injected last; the fragment reads this field only when it builds the adapter in onCreateView.
   */
  public static void injectMAnalyticsManager(PodcastHomeFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
