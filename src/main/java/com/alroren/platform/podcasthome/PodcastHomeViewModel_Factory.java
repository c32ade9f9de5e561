/*
 * Creates PodcastHomeViewModel instances, fetching the FeedRepo from its provider on each get call
 * and passing it to the constructor through newInstance.
 */
package com.alroren.platform.podcasthome;

import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastHomeViewModel_Factory implements Factory<PodcastHomeViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  public PodcastHomeViewModel_Factory(Provider<FeedRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public PodcastHomeViewModel get() {
    return newInstance(feedRepoProvider.get());
  }

  public static PodcastHomeViewModel_Factory create(Provider<FeedRepo> feedRepoProvider) {
    return new PodcastHomeViewModel_Factory(feedRepoProvider);
  }

  /**
   * Static, so a view model can be built with an explicit FeedRepo and no provider.
   */
  public static PodcastHomeViewModel newInstance(FeedRepo feedRepo) {
    return new PodcastHomeViewModel(feedRepo);
  }
}
