/*
 * Creates ProfileFragment with its no-argument constructor, then fills every injected field. The
 * DaggerFragment base's android injector comes first, followed by the view model, view-model
 * factory, config, auth manager, analytics and Picasso. Each get() builds a new fragment and pulls
 * one value from each of the seven providers.
 */
package com.alroren.platform.profile;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileFragment_Factory implements Factory<ProfileFragment> {
  /**
   * Provides the injector that belongs to the DaggerFragment base class, not to ProfileFragment's
   * own fields.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModel> mViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  private final Provider<AuthenticationManager> mAuthManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ProfileFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mConfigProvider = mConfigProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  @Override
  public ProfileFragment get() {
    ProfileFragment instance = newInstance();
    // The base class's injector is set before the subclass fields, following the order of the
    // class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This is the field-injected view model. The fragment swaps it for a provider-supplied one in
    // onActivityCreated.
    ProfileFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    ProfileFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    ProfileFragment_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    ProfileFragment_MembersInjector.injectMAuthManager(instance, mAuthManagerProvider.get());
    ProfileFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    ProfileFragment_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    return instance;
  }

  public static ProfileFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    // Stores all seven providers without calling them.
    return new ProfileFragment_Factory(androidInjectorProvider, mViewModelProvider, mViewModelFactoryProvider, mConfigProvider, mAuthManagerProvider, analyticsManagerProvider, mPicassoProvider);
  }

  /**
   * Returns a fragment with no fields injected; all seven must be set before any lifecycle method
   * uses them.
   */
  public static ProfileFragment newInstance() {
    return new ProfileFragment();
  }
}
