/*
 * Builds DiscoveryViewModel instances: get() calls the FeedRepo constructor, then sets the
 * authentication manager, app config and preferences fields through
 * DiscoveryViewModel_MembersInjector's static setters. Each get() makes a new view model and asks
 * every provider for a fresh value, so any sharing depends on the providers. create builds the
 * factory, and newInstance constructs a view model without field injection.
 */
package com.alroren.platform.discovery;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  private final Provider<AuthenticationManager> mAuthMgrProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  public DiscoveryViewModel_Factory(Provider<FeedRepo> feedRepoProvider,
      Provider<AuthenticationManager> mAuthMgrProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    this.feedRepoProvider = feedRepoProvider;
    this.mAuthMgrProvider = mAuthMgrProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Construction comes first, so the three injected fields are still null while the constructor
    // runs.
    DiscoveryViewModel instance = newInstance(feedRepoProvider.get());
    DiscoveryViewModel_MembersInjector.injectMAuthMgr(instance, mAuthMgrProvider.get());
    DiscoveryViewModel_MembersInjector.injectMAppConfig(instance, mAppConfigProvider.get());
    DiscoveryViewModel_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  public static DiscoveryViewModel_Factory create(Provider<FeedRepo> feedRepoProvider,
      Provider<AuthenticationManager> mAuthMgrProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    return new DiscoveryViewModel_Factory(feedRepoProvider, mAuthMgrProvider, mAppConfigProvider, mPrefsProvider);
  }

  /**
   * Sets only the FeedRepo, so a caller using this alone must supply the other three fields
   * itself.
   */
  public static DiscoveryViewModel newInstance(FeedRepo feedRepo) {
    return new DiscoveryViewModel(feedRepo);
  }
}
