/*
 * Fills a HomeFragment's injected fields from Dagger providers. The constructor and create only
 * store the nine providers. Each injectMembers call then takes a value from every provider and
 * assigns it: first the Android injector, through the DaggerFragment base injector, then the
 * fragment's own fields. The static inject methods write the fragment's package-private fields
 * directly, which works because they share its package.
 */
package com.alroren.platform;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  private final Provider<AuthenticationManager> mAuthProvider;

  private final Provider<DownloadManager> mDownloadProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Providers are stored rather than resolved, so each injection gets whatever instance the
   * provider hands out at that moment, whether shared or new.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FeedRepo> mFeedRepoProvider, Provider<Picasso> mPicassoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<PreferencesManager> mPrefsProvider, Provider<AuthenticationManager> mAuthProvider,
      Provider<DownloadManager> mDownloadProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mAuthProvider = mAuthProvider;
    this.mDownloadProvider = mDownloadProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Static factory with the same arguments and effect as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FeedRepo> mFeedRepoProvider, Provider<Picasso> mPicassoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<PreferencesManager> mPrefsProvider, Provider<AuthenticationManager> mAuthProvider,
      Provider<DownloadManager> mDownloadProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mFeedRepoProvider, mPicassoProvider, mAppConfigRepoProvider, mPrefsProvider, mAuthProvider, mDownloadProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base class's Android injector is set before any of the fragment's own fields, following
    // the class hierarchy from the top down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMFeedRepo(instance, mFeedRepoProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMAuth(instance, mAuthProvider.get());
    injectMDownload(instance, mDownloadProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Each static setter assigns a single field and can be called on its own to set one dependency
   * without the full injector.
   */
  public static void injectMViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMFeedRepo(HomeFragment instance, FeedRepo mFeedRepo) {
    instance.mFeedRepo = mFeedRepo;
  }

  public static void injectMPicasso(HomeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAppConfigRepo(HomeFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMPrefs(HomeFragment instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMAuth(HomeFragment instance, AuthenticationManager mAuth) {
    instance.mAuth = mAuth;
  }

  public static void injectMDownload(HomeFragment instance, DownloadManager mDownload) {
    instance.mDownload = mDownload;
  }

  public static void injectMAnalyticsManager(HomeFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
