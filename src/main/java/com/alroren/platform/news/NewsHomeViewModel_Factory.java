/*
 * Builds NewsHomeViewModel instances for injection. get() takes a FeedRepo from the provider and
 * constructs a new view model on every call, and newInstance does the same from a repo passed in
 * directly.
 */
package com.alroren.platform.news;

import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsHomeViewModel_Factory implements Factory<NewsHomeViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  public NewsHomeViewModel_Factory(Provider<FeedRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public NewsHomeViewModel get() {
    return newInstance(feedRepoProvider.get());
  }

  public static NewsHomeViewModel_Factory create(Provider<FeedRepo> feedRepoProvider) {
    return new NewsHomeViewModel_Factory(feedRepoProvider);
  }

  public static NewsHomeViewModel newInstance(FeedRepo feedRepo) {
    return new NewsHomeViewModel(feedRepo);
  }
}
