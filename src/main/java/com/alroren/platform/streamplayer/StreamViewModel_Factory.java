/*
 * Builds StreamViewModel instances from providers of AudioManager and FeedRepo. get() asks both
 * providers on every call, so each call returns a new view model, while newInstance takes objects
 * that are already built. It can call the package-private constructor only because it is in the
 * same package.
 */
package com.alroren.platform.streamplayer;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamViewModel_Factory implements Factory<StreamViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<FeedRepo> feedRepoProvider;

  public StreamViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<FeedRepo> feedRepoProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public StreamViewModel get() {
    return newInstance(audioManagerProvider.get(), feedRepoProvider.get());
  }

  public static StreamViewModel_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<FeedRepo> feedRepoProvider) {
    return new StreamViewModel_Factory(audioManagerProvider, feedRepoProvider);
  }

  public static StreamViewModel newInstance(AudioManager audioManager, FeedRepo feedRepo) {
    return new StreamViewModel(audioManager, feedRepo);
  }
}
