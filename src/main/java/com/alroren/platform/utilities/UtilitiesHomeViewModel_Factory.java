/*
 * Dagger factory for the view model. get asks the FeedRepo provider for a repository and passes it
 * to newInstance, which calls the package-private @Inject constructor. create wraps a provider in
 * a new factory.
 */
package com.alroren.platform.utilities;

import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilitiesHomeViewModel_Factory implements Factory<UtilitiesHomeViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  public UtilitiesHomeViewModel_Factory(Provider<FeedRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public UtilitiesHomeViewModel get() {
    return newInstance(feedRepoProvider.get());
  }

  public static UtilitiesHomeViewModel_Factory create(Provider<FeedRepo> feedRepoProvider) {
    return new UtilitiesHomeViewModel_Factory(feedRepoProvider);
  }

  public static UtilitiesHomeViewModel newInstance(FeedRepo feedRepo) {
    return new UtilitiesHomeViewModel(feedRepo);
  }
}
