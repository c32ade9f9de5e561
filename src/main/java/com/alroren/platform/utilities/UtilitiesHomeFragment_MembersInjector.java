/*
 * Dagger members injector that fills the fragment's @Inject fields. It keeps one Provider per
 * dependency. injectMembers asks each provider for a value and assigns it: first the base class's
 * Android injector through DaggerFragment's injector, then the four fragment fields. The static
 * inject methods write the fragment's package-private fields directly, which requires this class
 * to share the fragment's package. create is a static factory that builds a new injector from the
 * same providers.
 */
package com.alroren.platform.utilities;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UtilitiesHomeFragment_MembersInjector implements MembersInjector<UtilitiesHomeFragment> {
  /**
   * Supplies the injector used by the DaggerFragment base class, not a field declared by
   * UtilitiesHomeFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public UtilitiesHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<UtilitiesHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new UtilitiesHomeFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mAppConfigRepoProvider, mPicassoProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(UtilitiesHomeFragment instance) {
    // The base-class field is set first, then the subclass fields in declaration order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * These static helpers can set a single field without a full injector instance.
   */
  public static void injectMViewModelFactory(UtilitiesHomeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAppConfigRepo(UtilitiesHomeFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMPicasso(UtilitiesHomeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAnalyticsManager(UtilitiesHomeFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
