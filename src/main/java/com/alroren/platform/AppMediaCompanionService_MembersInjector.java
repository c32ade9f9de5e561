/*
 * Sets AppMediaCompanionService's playerManager field from a provider when Dagger injects the
 * service. The provider's get is called once per injectMembers call. injectPlayerManager writes
 * the field directly, without a null check.
 */
package com.alroren.platform;

import com.alroren.platform.manager.AudioManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMediaCompanionService_MembersInjector implements MembersInjector<AppMediaCompanionService> {
  private final Provider<AudioManager> playerManagerProvider;

  /**
   * Holds only the provider; no AudioManager is obtained until injection.
   */
  public AppMediaCompanionService_MembersInjector(Provider<AudioManager> playerManagerProvider) {
    this.playerManagerProvider = playerManagerProvider;
  }

  public static MembersInjector<AppMediaCompanionService> create(
      Provider<AudioManager> playerManagerProvider) {
    return new AppMediaCompanionService_MembersInjector(playerManagerProvider);
  }

  @Override
  public void injectMembers(AppMediaCompanionService instance) {
    injectPlayerManager(instance, playerManagerProvider.get());
  }

  public static void injectPlayerManager(AppMediaCompanionService instance,
      AudioManager playerManager) {
    instance.playerManager = playerManager;
  }
}
