/*
 * Fills the @Inject fields of a NewsHomeFragment from five Provider objects passed at
 * construction. injectMembers asks each provider for a value at the moment of injection and
 * assigns it. The base-class Android injector goes first, then the view model factory, Picasso,
 * the analytics manager and the config repository. The static inject methods write the fields
 * directly, which works because those fields are package-private and this class is in the same
 * package.
 */
package com.alroren.platform.news;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsHomeFragment_MembersInjector implements MembersInjector<NewsHomeFragment> {
  /**
   * This provider is passed to the base-class injector rather than set here. The call compiles
   * only because NewsHomeFragment is assignable to the fragment type that injector takes.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  public NewsHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
  }

  /**
   * Equivalent to the constructor, but it returns the injector typed as MembersInjector.
   */
  public static MembersInjector<NewsHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider) {
    return new NewsHomeFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mPicassoProvider, mAnalyticsManagerProvider, mAppConfigRepoProvider);
  }

  /**
   * get() is called on every injection, so whether instances are shared between fragments depends
   * on how each provider is scoped.
   */
  @Override
  public void injectMembers(NewsHomeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
  }

  /**
   * Static, so a single field can be set without constructing this injector. Passing null stores
   * null.
   */
  public static void injectMViewModelFactory(NewsHomeFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(NewsHomeFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAnalyticsManager(NewsHomeFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMAppConfigRepo(NewsHomeFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }
}
