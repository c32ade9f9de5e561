/*
 * Builds StreamHomeViewModel instances. get() takes a FeedRepo from the stored provider and passes
 * it to the view model's constructor through newInstance, which yields a new view model on every
 * call.
 */
package com.alroren.platform.stream;

import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamHomeViewModel_Factory implements Factory<StreamHomeViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  public StreamHomeViewModel_Factory(Provider<FeedRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public StreamHomeViewModel get() {
    return newInstance(feedRepoProvider.get());
  }

  public static StreamHomeViewModel_Factory create(Provider<FeedRepo> feedRepoProvider) {
    return new StreamHomeViewModel_Factory(feedRepoProvider);
  }

  /**
   * Also lets callers that already hold a repository build the view model directly.
   */
  public static StreamHomeViewModel newInstance(FeedRepo repo) {
    return new StreamHomeViewModel(repo);
  }
}
