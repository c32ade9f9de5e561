/*
 * Builds MoreInfoViewModel instances for injection. get constructs one through the no-argument
 * constructor, then sets its two injected fields from the stored providers.
 */
package com.alroren.platform.signup;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInfoViewModel_Factory implements Factory<MoreInfoViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  public MoreInfoViewModel_Factory(Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mConfigProvider) {
    this.mManagerProvider = mManagerProvider;
    this.mConfigProvider = mConfigProvider;
  }

  @Override
  public MoreInfoViewModel get() {
    MoreInfoViewModel instance = newInstance();
    MoreInfoViewModel_MembersInjector.injectMManager(instance, mManagerProvider.get());
    MoreInfoViewModel_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    return instance;
  }

  public static MoreInfoViewModel_Factory create(
      Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mConfigProvider) {
    return new MoreInfoViewModel_Factory(mManagerProvider, mConfigProvider);
  }

  /**
   * Does no field injection; mManager and mConfig stay null until they are set.
   */
  public static MoreInfoViewModel newInstance() {
    return new MoreInfoViewModel();
  }
}
