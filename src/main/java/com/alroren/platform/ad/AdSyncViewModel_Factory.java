/*
 * Builds AdSyncViewModel for Dagger: get() pulls an AudioManager from the provider on every call
 * and passes it to the constructor, while newInstance() takes one directly and create() wraps a
 * provider in a new factory.
 */
package com.alroren.platform.ad;

import com.alroren.platform.manager.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdSyncViewModel_Factory implements Factory<AdSyncViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  public AdSyncViewModel_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public AdSyncViewModel get() {
    return newInstance(audioManagerProvider.get());
  }

  public static AdSyncViewModel_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new AdSyncViewModel_Factory(audioManagerProvider);
  }

  public static AdSyncViewModel newInstance(AudioManager audioManager) {
    return new AdSyncViewModel(audioManager);
  }
}
