/*
 * Creates fully injected StreamHomeFragment instances. get() builds a bare fragment with
 * newInstance, then fills the dispatching Android injector and the four annotated fields through
 * the members-injector helpers before returning it. Every provider is queried on each get(), so
 * whether instances are shared depends on how those providers are scoped. create is a static
 * shortcut for the constructor.
 */
package com.alroren.platform.stream;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamHomeFragment_Factory implements Factory<StreamHomeFragment> {
  /**
   * Supplies the androidInjector member inherited from DaggerFragment, which is set through that
   * class's own injector helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public StreamHomeFragment_Factory(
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

  @Override
  public StreamHomeFragment get() {
    // All injected fields are still null here; the fragment must not be used until the five
    // injections below have run.
    StreamHomeFragment instance = newInstance();
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    StreamHomeFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    StreamHomeFragment_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    StreamHomeFragment_MembersInjector.injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    StreamHomeFragment_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    return instance;
  }

  public static StreamHomeFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new StreamHomeFragment_Factory(androidInjectorProvider, mViewModelFactoryProvider, mPicassoProvider, mAppConfigRepoProvider, mAnalyticsManagerProvider);
  }

  /**
   * Returns a fragment with nothing injected; the caller must inject its members, as get() does.
   */
  public static StreamHomeFragment newInstance() {
    return new StreamHomeFragment();
  }
}
