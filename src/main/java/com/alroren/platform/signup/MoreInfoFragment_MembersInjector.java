/*
 * Fills the @Inject fields of a MoreInfoFragment from one Provider per dependency. The
 * constructor, or the static create, stores the seven providers. injectMembers then calls get on
 * each provider and assigns the result, first the android injector that DaggerFragment needs and
 * then the six fields of MoreInfoFragment. Each static inject method writes a single field, so it
 * can also be called on its own.
 */
package com.alroren.platform.signup;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each injection calls get again on every provider, so whether two fragments share an instance
 * depends on how each provider was bound.
 */
public final class MoreInfoFragment_MembersInjector implements MembersInjector<MoreInfoFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to DaggerFragment's own field rather than to a
   * MoreInfoFragment field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AuthenticationManager> mAuthManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WebService> mWebServiceProvider;

  private final Provider<Picasso> mPicassoProvider;

  public MoreInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebService> mWebServiceProvider,
      Provider<Picasso> mPicassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mWebServiceProvider = mWebServiceProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Same as calling the constructor, with the parameters in the same order.
   */
  public static MembersInjector<MoreInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebService> mWebServiceProvider,
      Provider<Picasso> mPicassoProvider) {
    return new MoreInfoFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mAuthManagerProvider, mAppConfigProvider, analyticsManagerProvider, mWebServiceProvider, mPicassoProvider);
  }

  /**
   * Nothing here checks the provided values, so whatever a provider returns is stored as is.
   */
  @Override
  public void injectMembers(MoreInfoFragment instance) {
    // Sets the android injector first, so DaggerFragment's part of the object is filled before the
    // fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMWebService(instance, mWebServiceProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Writes the field directly, which compiles because MoreInfoFragment's injected fields are
   * package-private and this class is in the same package.
   */
  public static void injectMViewModelFactory(MoreInfoFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAuthManager(MoreInfoFragment instance,
      AuthenticationManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectMAppConfig(MoreInfoFragment instance, AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectAnalyticsManager(MoreInfoFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMWebService(MoreInfoFragment instance, WebService mWebService) {
    instance.mWebService = mWebService;
  }

  public static void injectMPicasso(MoreInfoFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
