/*
 * Sets DiscoveryViewModel's three field-injected dependencies. injectMembers reads one value from
 * each provider and assigns it. The static inject methods let DiscoveryViewModel_Factory assign
 * the same fields after constructing an instance. They write the fields directly, so those fields
 * must stay non-private and in this package.
 */
package com.alroren.platform.discovery;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryViewModel_MembersInjector implements MembersInjector<DiscoveryViewModel> {
  private final Provider<AuthenticationManager> mAuthMgrProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  public DiscoveryViewModel_MembersInjector(Provider<AuthenticationManager> mAuthMgrProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    this.mAuthMgrProvider = mAuthMgrProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<DiscoveryViewModel> create(
      Provider<AuthenticationManager> mAuthMgrProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    return new DiscoveryViewModel_MembersInjector(mAuthMgrProvider, mAppConfigProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(DiscoveryViewModel instance) {
    // The order among the three does not matter, since each call writes only its own field.
    injectMAuthMgr(instance, mAuthMgrProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMAuthMgr(DiscoveryViewModel instance, AuthenticationManager mAuthMgr) {
    instance.mAuthMgr = mAuthMgr;
  }

  public static void injectMAppConfig(DiscoveryViewModel instance,
      AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectMPrefs(DiscoveryViewModel instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
