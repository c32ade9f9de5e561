/*
 * Fills the mManager and mConfig fields of an existing MoreInfoViewModel from two Dagger
 * providers. The providers are kept at construction. injectMembers asks each for a value and
 * passes it to the matching static setter, which assigns the field directly, so both fields must
 * be reachable from this package.
 */
package com.alroren.platform.signup;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreInfoViewModel_MembersInjector implements MembersInjector<MoreInfoViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  public MoreInfoViewModel_MembersInjector(Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mConfigProvider) {
    this.mManagerProvider = mManagerProvider;
    this.mConfigProvider = mConfigProvider;
  }

  public static MembersInjector<MoreInfoViewModel> create(
      Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mConfigProvider) {
    return new MoreInfoViewModel_MembersInjector(mManagerProvider, mConfigProvider);
  }

  @Override
  public void injectMembers(MoreInfoViewModel instance) {
    injectMManager(instance, mManagerProvider.get());
    injectMConfig(instance, mConfigProvider.get());
  }

  /**
   * Works without a provider: it just assigns the given manager, null included.
   */
  public static void injectMManager(MoreInfoViewModel instance, AuthenticationManager mManager) {
    instance.mManager = mManager;
  }

  public static void injectMConfig(MoreInfoViewModel instance, AppConfigRepository mConfig) {
    instance.mConfig = mConfig;
  }
}
