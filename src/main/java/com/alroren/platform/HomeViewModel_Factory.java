/*
 * Builds HomeViewModel instances. get() calls the constructor with the three constructor
 * dependencies taken from their providers, then sets the remaining fields through
 * HomeViewModel_MembersInjector. The six child view model dependencies are handed over as Provider
 * objects rather than resolved values, so HomeViewModel can create a new child for each section
 * when it needs one. The other field dependencies are resolved once for each HomeViewModel that
 * get() builds, and each call to get() builds a new instance.
 */
package com.alroren.platform;

import com.alroren.platform.ad.AdHomeViewModel;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * These six providers are passed on unresolved, so each get() on them inside HomeViewModel may
   * return a new child model.
   */
  private final Provider<NewsHomeViewModel> mNewsHomeViewModelProvider;

  private final Provider<PodcastHomeViewModel> mPodcastHomeViewModelProvider;

  private final Provider<StreamHomeViewModel> mStreamHomeViewModelProvider;

  private final Provider<UtilitiesHomeViewModel> mUtilitiesHomeViewModelProvider;

  private final Provider<CallToActionViewModel> mCallToActionViewModelProvider;

  private final Provider<AdHomeViewModel> mAdHomeViewModelProvider;

  /**
   * There are two AnalyticsManager providers. The first supplies the constructor argument, and the
   * second supplies the field injected afterwards.
   */
  private final Provider<AuthenticationManager> mAuthenticationManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<NetworkStatusManager> mNetworkStatusManagerProvider;

  /**
   * Only stores the thirteen providers. Nothing is resolved until get() is called.
   */
  public HomeViewModel_Factory(Provider<FeedRepo> feedRepoProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NewsHomeViewModel> mNewsHomeViewModelProvider,
      Provider<PodcastHomeViewModel> mPodcastHomeViewModelProvider,
      Provider<StreamHomeViewModel> mStreamHomeViewModelProvider,
      Provider<UtilitiesHomeViewModel> mUtilitiesHomeViewModelProvider,
      Provider<CallToActionViewModel> mCallToActionViewModelProvider,
      Provider<AdHomeViewModel> mAdHomeViewModelProvider,
      Provider<AuthenticationManager> mAuthenticationManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<NetworkStatusManager> mNetworkStatusManagerProvider) {
    this.feedRepoProvider = feedRepoProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mNewsHomeViewModelProvider = mNewsHomeViewModelProvider;
    this.mPodcastHomeViewModelProvider = mPodcastHomeViewModelProvider;
    this.mStreamHomeViewModelProvider = mStreamHomeViewModelProvider;
    this.mUtilitiesHomeViewModelProvider = mUtilitiesHomeViewModelProvider;
    this.mCallToActionViewModelProvider = mCallToActionViewModelProvider;
    this.mAdHomeViewModelProvider = mAdHomeViewModelProvider;
    this.mAuthenticationManagerProvider = mAuthenticationManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
    this.mNetworkStatusManagerProvider = mNetworkStatusManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Construction comes first, so the field dependencies are still unset while the HomeViewModel
    // constructor runs.
    HomeViewModel instance = newInstance(feedRepoProvider.get(), downloadManagerProvider.get(), analyticsManagerProvider.get());
    // The provider itself is stored, not a value taken from it.
    HomeViewModel_MembersInjector.injectMNewsHomeViewModelProvider(instance, mNewsHomeViewModelProvider);
    HomeViewModel_MembersInjector.injectMPodcastHomeViewModelProvider(instance, mPodcastHomeViewModelProvider);
    HomeViewModel_MembersInjector.injectMStreamHomeViewModelProvider(instance, mStreamHomeViewModelProvider);
    HomeViewModel_MembersInjector.injectMUtilitiesHomeViewModelProvider(instance, mUtilitiesHomeViewModelProvider);
    HomeViewModel_MembersInjector.injectMCallToActionViewModelProvider(instance, mCallToActionViewModelProvider);
    HomeViewModel_MembersInjector.injectMAdHomeViewModelProvider(instance, mAdHomeViewModelProvider);
    // Each of these four dependencies is resolved once here and kept for the lifetime of the
    // instance.
    HomeViewModel_MembersInjector.injectMAuthenticationManager(instance, mAuthenticationManagerProvider.get());
    // This replaces the AnalyticsManager the constructor already assigned with the value from
    // mAnalyticsManagerProvider.
    HomeViewModel_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    HomeViewModel_MembersInjector.injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectMNetworkStatusManager(instance, mNetworkStatusManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same arguments as the constructor and wraps them in a new
   * factory.
   */
  public static HomeViewModel_Factory create(Provider<FeedRepo> feedRepoProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<NewsHomeViewModel> mNewsHomeViewModelProvider,
      Provider<PodcastHomeViewModel> mPodcastHomeViewModelProvider,
      Provider<StreamHomeViewModel> mStreamHomeViewModelProvider,
      Provider<UtilitiesHomeViewModel> mUtilitiesHomeViewModelProvider,
      Provider<CallToActionViewModel> mCallToActionViewModelProvider,
      Provider<AdHomeViewModel> mAdHomeViewModelProvider,
      Provider<AuthenticationManager> mAuthenticationManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider,
      Provider<NetworkStatusManager> mNetworkStatusManagerProvider) {
    return new HomeViewModel_Factory(feedRepoProvider, downloadManagerProvider, analyticsManagerProvider, mNewsHomeViewModelProvider, mPodcastHomeViewModelProvider, mStreamHomeViewModelProvider, mUtilitiesHomeViewModelProvider, mCallToActionViewModelProvider, mAdHomeViewModelProvider, mAuthenticationManagerProvider, mAnalyticsManagerProvider, mAppConfigRepositoryProvider, mNetworkStatusManagerProvider);
  }

  /**
   * Runs only the constructor. An instance built this way alone has no field dependencies set, so
   * they must be injected before methods such as isOffline, isLoggedIn or getButtonColor are used.
   */
  public static HomeViewModel newInstance(FeedRepo feedRepo, DownloadManager downloadManager,
      AnalyticsManager analyticsManager) {
    return new HomeViewModel(feedRepo, downloadManager, analyticsManager);
  }
}
