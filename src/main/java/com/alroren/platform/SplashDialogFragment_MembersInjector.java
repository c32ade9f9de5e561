/*
 * Fills the injected fields of a SplashDialogFragment from eight providers that are stored when
 * the injector is built. injectMembers first hands the Android injector to the
 * DaggerAppCompatDialogFragment base through that base class's own injector. It then calls one
 * static setter per field, and each setter writes its value straight into the fragment. Each
 * provider's get() runs once per injectMembers call, so how each provider was bound decides
 * whether the fragment gets a shared instance or a fresh one. The static setters can also be
 * called on their own to set a single field.
 */
package com.alroren.platform;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the providers, so one instance can inject any number of fragments in turn.
 */
public final class SplashDialogFragment_MembersInjector implements MembersInjector<SplashDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<SplashViewModel> mViewModelProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<AuthenticationManager> mAuthProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public SplashDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SplashViewModel> mViewModelProvider, Provider<PreferencesManager> mPrefsProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AuthenticationManager> mAuthProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mAuthProvider = mAuthProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the result typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<SplashDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<SplashViewModel> mViewModelProvider, Provider<PreferencesManager> mPrefsProvider,
      Provider<Picasso> mPicassoProvider, Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AuthenticationManager> mAuthProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SplashDialogFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mViewModelProvider, mPrefsProvider, mPicassoProvider, mAppConfigRepoProvider, mAuthProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SplashDialogFragment instance) {
    // The base-class field is set first, then the fragment's own fields; each get() may build its
    // dependency at this point.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The view model comes straight from its provider, in addition to the factory set on the line
    // before, so the fragment holds both.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMAuth(instance, mAuthProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * This is a direct field write, so the field in SplashDialogFragment must not be private and the
   * class must stay in this package.
   */
  public static void injectMViewModelFactory(SplashDialogFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMViewModel(SplashDialogFragment instance, SplashViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMPrefs(SplashDialogFragment instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMPicasso(SplashDialogFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAppConfigRepo(SplashDialogFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMAuth(SplashDialogFragment instance, AuthenticationManager mAuth) {
    instance.mAuth = mAuth;
  }

  public static void injectAnalyticsManager(SplashDialogFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
