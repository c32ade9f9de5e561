/*
 * Dagger members injector that fills the injectable fields of a HomeViewModel after it has been
 * constructed. The constructor, or create, captures ten providers, and injectMembers then writes
 * each field through its own static setter. The six view-model fields receive the Provider objects
 * themselves, so HomeViewModel decides when and how often to call get on them. The authentication,
 * analytics, app-config and network-status fields instead receive instances resolved once, by
 * calling get during injection. The setters are static so a factory can set a single field without
 * first building an injector.
 */
package com.alroren.platform;

import com.alroren.platform.ad.AdHomeViewModel;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Kept as a Provider and handed over unresolved, so no NewsHomeViewModel is built during
   * injection; HomeViewModel gets one only when it calls get.
   */
  private final Provider<NewsHomeViewModel> mNewsHomeViewModelProvider;

  private final Provider<PodcastHomeViewModel> mPodcastHomeViewModelProvider;

  private final Provider<StreamHomeViewModel> mStreamHomeViewModelProvider;

  private final Provider<UtilitiesHomeViewModel> mUtilitiesHomeViewModelProvider;

  private final Provider<CallToActionViewModel> mCallToActionViewModelProvider;

  private final Provider<AdHomeViewModel> mAdHomeViewModelProvider;

  /**
   * Unlike the six view-model providers above, this one and the three after it are resolved with
   * get() inside injectMembers, and HomeViewModel holds the resulting instance.
   */
  private final Provider<AuthenticationManager> mAuthenticationManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  private final Provider<NetworkStatusManager> mNetworkStatusManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the injector creates none of
   * the dependencies.
   */
  public HomeViewModel_MembersInjector(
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

  /**
   * Argument order matches the constructor, and since every parameter has its own Provider type,
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<HomeViewModel> create(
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
    return new HomeViewModel_MembersInjector(mNewsHomeViewModelProvider, mPodcastHomeViewModelProvider, mStreamHomeViewModelProvider, mUtilitiesHomeViewModelProvider, mCallToActionViewModelProvider, mAdHomeViewModelProvider, mAuthenticationManagerProvider, mAnalyticsManagerProvider, mAppConfigRepositoryProvider, mNetworkStatusManagerProvider);
  }

  /**
   * Runs on an already constructed instance, so HomeViewModel's constructor cannot see any of
   * these fields. They are assigned in declaration order, and calling this again overwrites every
   * field.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectMNewsHomeViewModelProvider(instance, mNewsHomeViewModelProvider);
    injectMPodcastHomeViewModelProvider(instance, mPodcastHomeViewModelProvider);
    injectMStreamHomeViewModelProvider(instance, mStreamHomeViewModelProvider);
    injectMUtilitiesHomeViewModelProvider(instance, mUtilitiesHomeViewModelProvider);
    injectMCallToActionViewModelProvider(instance, mCallToActionViewModelProvider);
    injectMAdHomeViewModelProvider(instance, mAdHomeViewModelProvider);
    // From here on each provider is asked for an instance immediately; if one of these get calls
    // throws, the fields after it stay unset.
    injectMAuthenticationManager(instance, mAuthenticationManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    injectMNetworkStatusManager(instance, mNetworkStatusManagerProvider.get());
  }

  /**
   * Assigns the field directly, so HomeViewModel must keep it visible within this package; a null
   * argument is stored as is, with no check.
   */
  public static void injectMNewsHomeViewModelProvider(HomeViewModel instance,
      Provider<NewsHomeViewModel> mNewsHomeViewModelProvider) {
    instance.mNewsHomeViewModelProvider = mNewsHomeViewModelProvider;
  }

  public static void injectMPodcastHomeViewModelProvider(HomeViewModel instance,
      Provider<PodcastHomeViewModel> mPodcastHomeViewModelProvider) {
    instance.mPodcastHomeViewModelProvider = mPodcastHomeViewModelProvider;
  }

  public static void injectMStreamHomeViewModelProvider(HomeViewModel instance,
      Provider<StreamHomeViewModel> mStreamHomeViewModelProvider) {
    instance.mStreamHomeViewModelProvider = mStreamHomeViewModelProvider;
  }

  public static void injectMUtilitiesHomeViewModelProvider(HomeViewModel instance,
      Provider<UtilitiesHomeViewModel> mUtilitiesHomeViewModelProvider) {
    instance.mUtilitiesHomeViewModelProvider = mUtilitiesHomeViewModelProvider;
  }

  public static void injectMCallToActionViewModelProvider(HomeViewModel instance,
      Provider<CallToActionViewModel> mCallToActionViewModelProvider) {
    instance.mCallToActionViewModelProvider = mCallToActionViewModelProvider;
  }

  public static void injectMAdHomeViewModelProvider(HomeViewModel instance,
      Provider<AdHomeViewModel> mAdHomeViewModelProvider) {
    instance.mAdHomeViewModelProvider = mAdHomeViewModelProvider;
  }

  /**
   * Takes an already resolved AuthenticationManager rather than a provider, matching the eager
   * get() in injectMembers.
   */
  public static void injectMAuthenticationManager(HomeViewModel instance,
      AuthenticationManager mAuthenticationManager) {
    instance.mAuthenticationManager = mAuthenticationManager;
  }

  public static void injectMAnalyticsManager(HomeViewModel instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAppConfigRepository(HomeViewModel instance,
      AppConfigRepository mAppConfigRepository) {
    instance.mAppConfigRepository = mAppConfigRepository;
  }

  public static void injectMNetworkStatusManager(HomeViewModel instance,
      NetworkStatusManager mNetworkStatusManager) {
    instance.mNetworkStatusManager = mNetworkStatusManager;
  }
}
