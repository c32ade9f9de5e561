/*
 * Sets ForgotViewModel's single injected field, mManager, from the AuthenticationManager Provider
 * given at construction, asking the Provider again at each injectMembers call.
 */
package com.alroren.platform.forgot;

import com.alroren.platform.manager.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotViewModel_MembersInjector implements MembersInjector<ForgotViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  public ForgotViewModel_MembersInjector(Provider<AuthenticationManager> mManagerProvider) {
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<ForgotViewModel> create(
      Provider<AuthenticationManager> mManagerProvider) {
    return new ForgotViewModel_MembersInjector(mManagerProvider);
  }

  @Override
  public void injectMembers(ForgotViewModel instance) {
    injectMManager(instance, mManagerProvider.get());
  }

  /**
   * Assigns the field directly, so ForgotViewModel's mManager must be visible within this package.
   */
  public static void injectMManager(ForgotViewModel instance, AuthenticationManager mManager) {
    instance.mManager = mManager;
  }
}
