/*
 * Fills the injectable members of an existing StreamHomeFragment. injectMembers takes one value
 * from each of the five stored providers and writes it into the fragment: the Android injector
 * through DaggerFragment's helper, the other four through the static inject methods below.
 * StreamHomeFragment_Factory calls the same static methods, so both construction paths share one
 * assignment point per field. These methods write the package-private fields directly, which is
 * why this class must sit in the fragment's package.
 */
package com.alroren.platform.stream;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StreamHomeFragment_MembersInjector implements MembersInjector<StreamHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public StreamHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<StreamHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new StreamHomeFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mPicassoProvider, mAppConfigRepoProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(StreamHomeFragment instance) {
    // The inherited injector is set first, before the fragment's own fields, in the same order
    // that StreamHomeFragment_Factory.get() uses.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as it is. In the
   * fragment, only setColors guards against a null value, and only for the repository.
   */
  public static void injectMViewModelFactory(StreamHomeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(StreamHomeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAppConfigRepo(StreamHomeFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMAnalyticsManager(StreamHomeFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
