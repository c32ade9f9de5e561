/*
 * Builds DiscoverySingleRecyclerViewAdapter for dependency injection. It holds providers for the
 * adapter's two constructor arguments, and each get call asks both providers for a value and
 * creates a new adapter through newInstance. The static create and newInstance methods let callers
 * build the factory or the adapter without an existing instance.
 */
package com.alroren.platform.discovery;

import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverySingleRecyclerViewAdapter_Factory implements Factory<DiscoverySingleRecyclerViewAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public DiscoverySingleRecyclerViewAdapter_Factory(Provider<Picasso> picassoProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.picassoProvider = picassoProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public DiscoverySingleRecyclerViewAdapter get() {
    // Creates a new adapter on every call; nothing is cached here.
    return newInstance(picassoProvider.get(), appConfigRepositoryProvider.get());
  }

  public static DiscoverySingleRecyclerViewAdapter_Factory create(
      Provider<Picasso> picassoProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new DiscoverySingleRecyclerViewAdapter_Factory(picassoProvider, appConfigRepositoryProvider);
  }

  public static DiscoverySingleRecyclerViewAdapter newInstance(Picasso picasso,
      AppConfigRepository appConfigRepository) {
    return new DiscoverySingleRecyclerViewAdapter(picasso, appConfigRepository);
  }
}
