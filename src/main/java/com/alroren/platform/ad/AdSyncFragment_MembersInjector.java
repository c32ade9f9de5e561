/*
 * Writes AdSyncFragment's injected fields from three providers, fetching a fresh value from each
 * provider on every injectMembers call. The Android injector goes through DaggerFragment's own
 * injector. The static helpers assign the view model factory and the app config repository
 * straight into the fragment's package-private fields.
 */
package com.alroren.platform.ad;

import com.alroren.platform.di.ViewModelFactory;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdSyncFragment_MembersInjector implements MembersInjector<AdSyncFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AdSyncFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  /**
   * Builds a new injector on each call rather than sharing one.
   */
  public static MembersInjector<AdSyncFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AdSyncFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(AdSyncFragment instance) {
    // The base class's injector field is set first, then this class's two fields; all three have
    // to be set before onActivityCreated, which reads viewModelFactory and appConfigRepository.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Can be used alone to set one field without the providers.
   */
  public static void injectViewModelFactory(AdSyncFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppConfigRepository(AdSyncFragment instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
