/*
 * Fills LoginViewModel's two injected fields, mManager and mAppConfigRepository, from the
 * Providers given at construction, calling get on each at every injectMembers call.
 * LoginViewModel's log-in methods read these fields, so those methods may only run after
 * injection.
 */
package com.alroren.platform.login;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider) {
    this.mManagerProvider = mManagerProvider;
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider) {
    return new LoginViewModel_MembersInjector(mManagerProvider, mAppConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // mManager is filled before mAppConfigRepository; if the first get throws, both stay unset.
    injectMManager(instance, mManagerProvider.get());
    injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
  }

  public static void injectMManager(LoginViewModel instance, AuthenticationManager mManager) {
    instance.mManager = mManager;
  }

  /**
   * Assigns the field directly, which needs LoginViewModel's field to be visible in this package.
   */
  public static void injectMAppConfigRepository(LoginViewModel instance, AppConfigRepository mAppConfigRepository) {
    instance.mAppConfigRepository = mAppConfigRepository;
  }
}
