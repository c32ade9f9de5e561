/*
 * Injects an AuthenticationManager into ProfileViewModel's mManager field. create wraps a
 * Provider, and injectMembers pulls one instance from that Provider on each call and passes it to
 * the static injectMManager, which assigns the field directly.
 */
package com.alroren.platform.profile;

import com.alroren.platform.manager.AuthenticationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<AuthenticationManager> mManagerProvider;

  public ProfileViewModel_MembersInjector(Provider<AuthenticationManager> mManagerProvider) {
    this.mManagerProvider = mManagerProvider;
  }

  public static MembersInjector<ProfileViewModel> create(
      Provider<AuthenticationManager> mManagerProvider) {
    return new ProfileViewModel_MembersInjector(mManagerProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Provider.get runs once per injection, so whether two view models receive the same manager
    // depends on how the provider is scoped.
    injectMManager(instance, mManagerProvider.get());
  }

  public static void injectMManager(ProfileViewModel instance, AuthenticationManager mManager) {
    instance.mManager = mManager;
  }
}
