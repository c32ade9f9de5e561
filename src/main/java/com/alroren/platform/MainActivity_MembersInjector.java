/*
 * Dagger members injector for MainActivity, holding fifteen providers. injectMembers first sets
 * the dispatching Android injector through the DaggerAppCompatActivity base-class injector, then
 * the activity's own fields in declaration order. Every field receives an instance obtained by
 * calling get on its provider at injection time; none receives a provider. Each field has a static
 * setter that assigns it directly, so a single field can be set without an injector instance.
 */
package com.alroren.platform;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.ContactRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.repo.NotificationRepository;
import com.alroren.platform.util.PreferencesManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the DispatchingAndroidInjector that the DaggerAppCompatActivity base class stores and
   * uses to inject child components such as fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  private final Provider<AuthenticationManager> mAuthenticationManagerProvider;

  private final Provider<AlrorenApplication> mApplicationProvider;

  /**
   * Which Executor this yields is decided by the component that builds the injector; the matching
   * setter below carries the databaseExecutor qualifier.
   */
  private final Provider<Executor> mExecutorProvider;

  private final Provider<PodcastDao> mPodcastDaoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<ContactRepository> mContactRepositoryProvider;

  private final Provider<NetworkStatusManager> mNetworkStatusManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<PreferencesManager> mPrefsProvider,
      Provider<AuthenticationManager> mAuthenticationManagerProvider,
      Provider<AlrorenApplication> mApplicationProvider,
      Provider<Executor> mExecutorProvider,
      Provider<PodcastDao> mPodcastDaoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<FeedRepo> mFeedRepoProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ContactRepository> mContactRepositoryProvider,
      Provider<NetworkStatusManager> mNetworkStatusManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mAuthenticationManagerProvider = mAuthenticationManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mPodcastDaoProvider = mPodcastDaoProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mContactRepositoryProvider = mContactRepositoryProvider;
    this.mNetworkStatusManagerProvider = mNetworkStatusManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Same argument order as the constructor; because each Provider parameter has a distinct type, a
   * misordered call fails to compile.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<PreferencesManager> mPrefsProvider,
      Provider<AuthenticationManager> mAuthenticationManagerProvider,
      Provider<AlrorenApplication> mApplicationProvider,
      Provider<Executor> mExecutorProvider,
      Provider<PodcastDao> mPodcastDaoProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<FeedRepo> mFeedRepoProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<ContactRepository> mContactRepositoryProvider,
      Provider<NetworkStatusManager> mNetworkStatusManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mPrefsProvider, mAuthenticationManagerProvider, mApplicationProvider, mExecutorProvider, mPodcastDaoProvider, mAppConfigRepoProvider, mFeedRepoProvider, notificationRepositoryProvider, mPicassoProvider, mFirebaseAnalyticsProvider, mContactRepositoryProvider, mNetworkStatusManagerProvider, mAnalyticsManagerProvider);
  }

  /**
   * The base-class field is set before the subclass fields, and each provider's get is called once
   * per injection. Whether the activity shares an instance with other classes therefore depends on
   * each binding's scope, not on this code.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Delegates to the base class's injector because the androidInjector field is declared in
    // DaggerAppCompatActivity, not in MainActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMAuthenticationManager(instance, mAuthenticationManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMExecutor(instance, mExecutorProvider.get());
    injectMPodcastDao(instance, mPodcastDaoProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMFeedRepo(instance, mFeedRepoProvider.get());
    // This field has no m prefix, unlike its neighbours, so its setter is named
    // injectNotificationRepository.
    injectNotificationRepository(instance, notificationRepositoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMContactRepository(instance, mContactRepositoryProvider.get());
    injectMNetworkStatusManager(instance, mNetworkStatusManagerProvider.get());
    // Last assignment; an exception from any earlier get stops injection before this line, leaving
    // this field unset.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; MainActivity's field must be non-private for this
   * to compile from another class.
   */
  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPrefs(MainActivity instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMAuthenticationManager(MainActivity instance,
      AuthenticationManager mAuthenticationManager) {
    instance.mAuthenticationManager = mAuthenticationManager;
  }

  public static void injectMApplication(MainActivity instance, AlrorenApplication mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The qualifier ties this setter to the Executor bound under the name databaseExecutor, rather
   * than any unqualified Executor binding.
   */
  @Named("databaseExecutor")
  public static void injectMExecutor(MainActivity instance, Executor mExecutor) {
    instance.mExecutor = mExecutor;
  }

  public static void injectMPodcastDao(MainActivity instance, PodcastDao mPodcastDao) {
    instance.mPodcastDao = mPodcastDao;
  }

  public static void injectMAppConfigRepo(MainActivity instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMFeedRepo(MainActivity instance, FeedRepo mFeedRepo) {
    instance.mFeedRepo = mFeedRepo;
  }

  public static void injectNotificationRepository(MainActivity instance,
      NotificationRepository notificationRepository) {
    instance.notificationRepository = notificationRepository;
  }

  public static void injectMPicasso(MainActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMFirebaseAnalytics(MainActivity instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectMContactRepository(MainActivity instance,
      ContactRepository mContactRepository) {
    instance.mContactRepository = mContactRepository;
  }

  public static void injectMNetworkStatusManager(MainActivity instance,
      NetworkStatusManager mNetworkStatusManager) {
    instance.mNetworkStatusManager = mNetworkStatusManager;
  }

  public static void injectMAnalyticsManager(MainActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
