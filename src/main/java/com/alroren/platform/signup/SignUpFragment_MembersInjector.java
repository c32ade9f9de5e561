/*
 * Fills the @Inject fields of a SignUpFragment from one Provider per dependency. The constructor,
 * or the static create with the same parameter order, stores nine providers. injectMembers calls
 * get on each provider and assigns the result, setting DaggerFragment's android injector first and
 * then the eight fields of SignUpFragment. Each static inject method writes one field directly,
 * which works because those fields are package-private and share this package.
 */
package com.alroren.platform.signup;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Every injection calls get again on each provider, so whether two fragments share a dependency
 * depends on how that provider is bound.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * Feeds DaggerFragment's own injector field, not a SignUpFragment field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the SignUpViewModel for the field that onActivityCreated later replaces with the
   * factory-built instance.
   */
  private final Provider<SignUpViewModel> mViewModelProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AuthenticationManager> mAuthManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<WebService> mWebServiceProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  public SignUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignUpViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebService> mWebServiceProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FeedRepo> mFeedRepoProvider,
      Provider<AppConfigRepository> mAppConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAuthManagerProvider = mAuthManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.mWebServiceProvider = mWebServiceProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  /**
   * This parameter order, shared with the constructor, differs from the order the fields are
   * declared in SignUpFragment, so callers must follow this list.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SignUpViewModel> mViewModelProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationManager> mAuthManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<WebService> mWebServiceProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FeedRepo> mFeedRepoProvider,
      Provider<AppConfigRepository> mAppConfigProvider) {
    return new SignUpFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, mViewModelFactoryProvider, mAuthManagerProvider, analyticsManagerProvider, mWebServiceProvider, mPicassoProvider, mFeedRepoProvider, mAppConfigProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Android injector first, so the base class part is filled before the subclass fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each remaining call assigns exactly one field, and none of them reads another field of the
    // instance.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAuthManager(instance, mAuthManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMWebService(instance, mWebServiceProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMFeedRepo(instance, mFeedRepoProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
  }

  /**
   * Whatever the provider returned is stored as is; no check is made before the assignment.
   */
  public static void injectMViewModel(SignUpFragment instance, SignUpViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMViewModelFactory(SignUpFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAuthManager(SignUpFragment instance,
      AuthenticationManager mAuthManager) {
    instance.mAuthManager = mAuthManager;
  }

  public static void injectAnalyticsManager(SignUpFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectMWebService(SignUpFragment instance, WebService mWebService) {
    instance.mWebService = mWebService;
  }

  public static void injectMPicasso(SignUpFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMFeedRepo(SignUpFragment instance, FeedRepo mFeedRepo) {
    instance.mFeedRepo = mFeedRepo;
  }

  public static void injectMAppConfig(SignUpFragment instance, AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }
}
