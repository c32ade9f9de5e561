/*
 * Creates ProfileViewModel with its empty constructor, then sets the AuthenticationManager field
 * from the provider. The field is therefore null until get() finishes, and each call creates a new
 * instance.
 */
package com.alroren.platform.profile;

import com.alroren.platform.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  public ProfileViewModel_Factory(Provider<AuthenticationManager> mManagerProvider) {
    this.mManagerProvider = mManagerProvider;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance();
    // Without this step, getUserEmail() and userSignOut() would dereference a null manager.
    ProfileViewModel_MembersInjector.injectMManager(instance, mManagerProvider.get());
    return instance;
  }

  public static ProfileViewModel_Factory create(Provider<AuthenticationManager> mManagerProvider) {
    return new ProfileViewModel_Factory(mManagerProvider);
  }

  public static ProfileViewModel newInstance() {
    return new ProfileViewModel();
  }
}
