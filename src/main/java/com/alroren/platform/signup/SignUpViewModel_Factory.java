/*
 * Builds SignUpViewModel instances for dependency injection. Each get() takes an
 * AuthenticationManager from the stored provider and passes it to the view model's constructor
 * through newInstance, so every call returns a new view model.
 */
package com.alroren.platform.signup;

import com.alroren.platform.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AuthenticationManager> managerProvider;

  public SignUpViewModel_Factory(Provider<AuthenticationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<AuthenticationManager> managerProvider) {
    return new SignUpViewModel_Factory(managerProvider);
  }

  /**
   * Shared by get() and by callers that already hold a manager and want no provider.
   */
  public static SignUpViewModel newInstance(AuthenticationManager manager) {
    return new SignUpViewModel(manager);
  }
}
