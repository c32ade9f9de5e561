/*
 * Fills the webService and mAppConfigRepo fields of an existing FeedRepo from two Dagger
 * providers. The providers are kept at construction. injectMembers asks each provider for a value
 * and passes it to a static setter that assigns the field directly, so those fields must be
 * reachable from this package.
 */
package com.alroren.platform.repo;

import com.alroren.platform.network.WebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedRepo_MembersInjector implements MembersInjector<FeedRepo> {
  private final Provider<WebService> webServiceProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  public FeedRepo_MembersInjector(Provider<WebService> webServiceProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider) {
    this.webServiceProvider = webServiceProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
  }

  public static MembersInjector<FeedRepo> create(Provider<WebService> webServiceProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider) {
    return new FeedRepo_MembersInjector(webServiceProvider, mAppConfigRepoProvider);
  }

  @Override
  public void injectMembers(FeedRepo instance) {
    // Both providers are asked again on every call, so two FeedRepo objects share a value only if
    // the provider returns the same one.
    injectWebService(instance, webServiceProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
  }

  public static void injectWebService(FeedRepo instance, WebService webService) {
    instance.webService = webService;
  }

  public static void injectMAppConfigRepo(FeedRepo instance, AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }
}
