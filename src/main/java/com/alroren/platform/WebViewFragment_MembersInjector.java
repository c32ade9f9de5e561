/*
 * Fills the three injected fields of a WebViewFragment, and the Android injector of its
 * DaggerFragment base, from providers stored at construction. injectMembers sets the base injector
 * first, then each field through a static setter that writes it directly, calling each provider's
 * get() once per call.
 */
package com.alroren.platform;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<AuthenticationManager> mAuthenticationManagerProvider;

  /**
   * Calls no provider, so dependencies are built only when injectMembers runs.
   */
  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AuthenticationManager> mAuthenticationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mAuthenticationManagerProvider = mAuthenticationManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<AuthenticationManager> mAuthenticationManagerProvider) {
    return new WebViewFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mAppConfigRepoProvider, mAuthenticationManagerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // All fields must be set before onActivityCreated, which reads mViewModelFactory and
    // mAuthenticationManager.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMAuthenticationManager(instance, mAuthenticationManagerProvider.get());
  }

  /**
   * This is a direct field write, so the field in WebViewFragment must stay non-private and the
   * class must stay in this package.
   */
  public static void injectMViewModelFactory(WebViewFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAppConfigRepo(WebViewFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMAuthenticationManager(WebViewFragment instance,
      AuthenticationManager mAuthenticationManager) {
    instance.mAuthenticationManager = mAuthenticationManager;
  }
}
