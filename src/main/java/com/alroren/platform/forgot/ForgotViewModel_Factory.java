/*
 * Creates ForgotViewModel instances: get() constructs one and then sets its mManager field from
 * the provider, so the manager is present before any forgotPass call. newInstance() skips that
 * field.
 */
package com.alroren.platform.forgot;

import com.alroren.platform.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotViewModel_Factory implements Factory<ForgotViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  public ForgotViewModel_Factory(Provider<AuthenticationManager> mManagerProvider) {
    this.mManagerProvider = mManagerProvider;
  }

  @Override
  public ForgotViewModel get() {
    ForgotViewModel instance = newInstance();
    ForgotViewModel_MembersInjector.injectMManager(instance, mManagerProvider.get());
    return instance;
  }

  public static ForgotViewModel_Factory create(Provider<AuthenticationManager> mManagerProvider) {
    return new ForgotViewModel_Factory(mManagerProvider);
  }

  public static ForgotViewModel newInstance() {
    return new ForgotViewModel();
  }
}
