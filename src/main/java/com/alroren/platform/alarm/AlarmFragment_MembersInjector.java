/*
 * Fills the injected fields of an AlarmFragment from five providers: the base fragment's Android
 * injector first, then the view model factory, the view model, the app config and the analytics
 * manager. create builds an injector around those providers, and injectMembers asks each provider
 * for a value on every call. The static inject methods assign the package-visible fields directly,
 * so AlarmFragment's @Inject fields must stay non-private and the class must stay in this package.
 */
package com.alroren.platform.alarm;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmFragment_MembersInjector implements MembersInjector<AlarmFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AlarmViewModel> mViewModelProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AlarmFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AlarmViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<AlarmFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AlarmViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AlarmFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mViewModelProvider, mAppConfigProvider, analyticsManagerProvider);
  }

  // Each get() runs once per call, so whether two fragments share a value depends on each
  // provider's scope.
  @Override
  public void injectMembers(AlarmFragment instance) {
    // The superclass field is filled before the subclass fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Each static method sets one field and leaves the others alone.
  public static void injectMViewModelFactory(AlarmFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMViewModel(AlarmFragment instance, AlarmViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMAppConfig(AlarmFragment instance, AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectAnalyticsManager(AlarmFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
