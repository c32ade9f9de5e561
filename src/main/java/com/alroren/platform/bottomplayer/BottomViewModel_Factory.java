/*
 * Builds BottomViewModel instances for Dagger from three providers: the audio manager, the app
 * configuration repository and the feed repository. Each get call asks every provider once, in
 * constructor order, and hands the results to a new view model; the factory keeps no view model.
 */
package com.alroren.platform.bottomplayer;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomViewModel_Factory implements Factory<BottomViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<AppConfigRepository> appConfigProvider;

  private final Provider<FeedRepo> feedRepoProvider;

  public BottomViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<AppConfigRepository> appConfigProvider, Provider<FeedRepo> feedRepoProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public BottomViewModel get() {
    // The dependencies are fetched at the moment of each get, so a provider without scope yields
    // new instances for every view model.
    return newInstance(audioManagerProvider.get(), appConfigProvider.get(), feedRepoProvider.get());
  }

  public static BottomViewModel_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<AppConfigRepository> appConfigProvider, Provider<FeedRepo> feedRepoProvider) {
    return new BottomViewModel_Factory(audioManagerProvider, appConfigProvider, feedRepoProvider);
  }

  /**
   * Lets the component build the view model from dependencies it has already resolved, without the
   * providers.
   */
  public static BottomViewModel newInstance(AudioManager audioManager,
      AppConfigRepository appConfig, FeedRepo feedRepo) {
    return new BottomViewModel(audioManager, appConfig, feedRepo);
  }
}
