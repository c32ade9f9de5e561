/*
 * Fills every injected field of a ProfileFragment that already exists, or one field at a time
 * through the static setters, which ProfileFragment_Factory also calls. The order is the
 * DaggerFragment base injector first, then the six fields ProfileFragment declares. Each setter
 * writes a package-private field directly, so this class must stay in the same package as the
 * fragment.
 */
package com.alroren.platform.profile;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Holds the provider for the base class's injector. That value is set through
   * DaggerFragment_MembersInjector, not through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModel> mViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  private final Provider<AuthenticationManager> mAuthManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ProfileFragment_MembersInjector(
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

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, mViewModelFactoryProvider, mConfigProvider, mAuthManagerProvider, analyticsManagerProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Starts with the base-class injector and then sets ProfileFragment's six fields. Each call
    // pulls fresh values and overwrites any field already set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Sets only the injected view model. onActivityCreated later overwrites this field with the
   * view-model factory's instance.
   */
  public static void injectMViewModel(ProfileFragment instance, ProfileViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMViewModelFactory(ProfileFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // The factory set here is the one onActivityCreated passes to ViewModelProviders.of.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMConfig(ProfileFragment instance, AppConfigRepository mConfig) {
    // The config set here supplies the header image URL and the button colour that onCreateView
    // reads.
    instance.mConfig = mConfig;
  }

  public static void injectMAuthManager(ProfileFragment instance,
      AuthenticationManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectAnalyticsManager(ProfileFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMPicasso(ProfileFragment instance, Picasso mPicasso) {
    // The Picasso instance set here loads the header image in onCreateView.
    instance.mPicasso = mPicasso;
  }
}
