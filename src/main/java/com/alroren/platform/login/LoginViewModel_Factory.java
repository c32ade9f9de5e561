/*
 * Creates LoginViewModel instances from two providers: get() constructs one with the no-argument
 * constructor and then writes the authentication manager and the app config repository into its
 * fields. Callers never see a half-built view model from get(). newInstance() returns one with
 * both fields unset, so it is only useful if those fields are filled afterwards.
 */
package com.alroren.platform.login;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigRepositoryProvider;

  public LoginViewModel_Factory(Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider) {
    this.mManagerProvider = mManagerProvider;
    this.mAppConfigRepositoryProvider = mAppConfigRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Construction happens before field injection, so the LoginViewModel constructor cannot use
    // either dependency.
    LoginViewModel instance = newInstance();
    LoginViewModel_MembersInjector.injectMManager(instance, mManagerProvider.get());
    LoginViewModel_MembersInjector.injectMAppConfigRepository(instance, mAppConfigRepositoryProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<AuthenticationManager> mManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepositoryProvider) {
    return new LoginViewModel_Factory(mManagerProvider, mAppConfigRepositoryProvider);
  }

  /**
   * No providers are consulted here; both injected fields stay null until set.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
