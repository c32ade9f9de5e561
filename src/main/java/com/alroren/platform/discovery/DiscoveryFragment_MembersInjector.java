/*
 * Fills a DiscoveryFragment's eleven injected fields: the dispatching Android injector through the
 * DaggerFragment base injector, then ten fields of the fragment itself. injectMembers calls get on
 * each Provider in the order the fields are declared here. Each value goes to a matching static
 * setter that assigns the fragment's field directly; the setters can also be called alone to set a
 * single field. The Providers are the only state, and every injectMembers call asks all of them
 * again, so sharing of instances between fragments is decided by the Providers' scopes.
 */
package com.alroren.platform.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.MainViewModel;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DiscoveryViewModel> mViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MainViewModel> mMainViewModelProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  private final Provider<WebService> webServiceProvider;

  private final Provider<AuthenticationManager> mAuthMgrProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * All eleven parameter types differ, so arguments given in the wrong order fail to compile
   * instead of filling the wrong field.
   */
  public DiscoveryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DiscoveryViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainViewModel> mMainViewModelProvider,
      Provider<PreferencesManager> mPrefsProvider,
      Provider<WebService> webServiceProvider,
      Provider<AuthenticationManager> mAuthMgrProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<FeedRepo> mFeedRepoProvider,
      Provider<Picasso> mPicassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mMainViewModelProvider = mMainViewModelProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.webServiceProvider = webServiceProvider;
    this.mAuthMgrProvider = mAuthMgrProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Equivalent to the constructor. Nothing is checked for null, so a null Provider only surfaces
   * when injectMembers calls get on it.
   */
  public static MembersInjector<DiscoveryFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DiscoveryViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MainViewModel> mMainViewModelProvider,
      Provider<PreferencesManager> mPrefsProvider,
      Provider<WebService> webServiceProvider,
      Provider<AuthenticationManager> mAuthMgrProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<FeedRepo> mFeedRepoProvider,
      Provider<Picasso> mPicassoProvider) {
    return new DiscoveryFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, mViewModelFactoryProvider, analyticsManagerProvider, mMainViewModelProvider, mPrefsProvider, webServiceProvider, mAuthMgrProvider, mAppConfigProvider, mFeedRepoProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // The base DaggerFragment field is set first, through that class's own static setter, because
    // it is declared on the parent type rather than on DiscoveryFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // mViewModel and mViewModelFactory are filled independently; nothing here makes the injected
    // DiscoveryViewModel come from that factory.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // mMainViewModel comes from its own Provider, so whether it is the same object another screen
    // holds depends on that Provider's scope, not on this class.
    injectMMainViewModel(instance, mMainViewModelProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    // The service and repository fields are filled one after another. If any get call throws, the
    // fields after it stay unset.
    injectWebService(instance, webServiceProvider.get());
    injectMAuthMgr(instance, mAuthMgrProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectMFeedRepo(instance, mFeedRepoProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Writes the field directly, so DiscoveryFragment's field must not be private; each setter below
   * follows the same pattern for its own field.
   */
  public static void injectMViewModel(DiscoveryFragment instance, DiscoveryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMViewModelFactory(DiscoveryFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectAnalyticsManager(DiscoveryFragment instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMMainViewModel(DiscoveryFragment instance, MainViewModel mMainViewModel) {
    instance.mMainViewModel = mMainViewModel;
  }

  public static void injectMPrefs(DiscoveryFragment instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectWebService(DiscoveryFragment instance, WebService webService) {
    instance.webService = webService;
  }

  public static void injectMAuthMgr(DiscoveryFragment instance, AuthenticationManager mAuthMgr) {
    instance.mAuthMgr = mAuthMgr;
  }

  public static void injectMAppConfig(DiscoveryFragment instance, AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectMFeedRepo(DiscoveryFragment instance, FeedRepo mFeedRepo) {
    instance.mFeedRepo = mFeedRepo;
  }

  public static void injectMPicasso(DiscoveryFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
