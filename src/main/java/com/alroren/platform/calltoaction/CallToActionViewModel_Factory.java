/*
 * Builds a new CallToActionViewModel on each get call from the FeedRepo its provider returns at
 * that moment. The view model's constructor is package-visible, so it is reached through this
 * class in the same package.
 */
package com.alroren.platform.calltoaction;

import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallToActionViewModel_Factory implements Factory<CallToActionViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  public CallToActionViewModel_Factory(Provider<FeedRepo> feedRepoProvider) {
    this.feedRepoProvider = feedRepoProvider;
  }

  @Override
  public CallToActionViewModel get() {
    return newInstance(feedRepoProvider.get());
  }

  public static CallToActionViewModel_Factory create(Provider<FeedRepo> feedRepoProvider) {
    return new CallToActionViewModel_Factory(feedRepoProvider);
  }

  public static CallToActionViewModel newInstance(FeedRepo feedRepo) {
    return new CallToActionViewModel(feedRepo);
  }
}
