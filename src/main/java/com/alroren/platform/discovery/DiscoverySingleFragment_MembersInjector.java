/*
 * Fills the fragment's injected fields from a set of providers. The constructor, or create, stores
 * one provider for each field. injectMembers then asks each provider for a value and assigns it,
 * starting with the AndroidInjector held by the DaggerFragment base class and then the fragment's
 * own five fields. The static inject methods write the fields directly, which works because the
 * fragment's fields are package-private and this class is in the same package.
 */
package com.alroren.platform.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscoverySingleFragment_MembersInjector implements MembersInjector<DiscoverySingleFragment> {
  /**
   * Supplies the injector for the DaggerFragment base class, not a field declared in
   * DiscoverySingleFragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DiscoveryViewModel> mViewModelProvider;

  private final Provider<AppConfigRepository> mAppMgrProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AuthenticationManager> mAuthMgrProvider;

  public DiscoverySingleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DiscoveryViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mAppMgrProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AuthenticationManager> mAuthMgrProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mAppMgrProvider = mAppMgrProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAuthMgrProvider = mAuthMgrProvider;
  }

  /**
   * Same as the constructor, with the arguments taken in the same order.
   */
  public static MembersInjector<DiscoverySingleFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DiscoveryViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mAppMgrProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AuthenticationManager> mAuthMgrProvider) {
    return new DiscoverySingleFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mViewModelProvider, mAppMgrProvider, mPicassoProvider, mAuthMgrProvider);
  }

  @Override
  public void injectMembers(DiscoverySingleFragment instance) {
    // Base-class injection runs first, then the fragment's fields in a fixed order. Each
    // provider's get is called once per injectMembers call, so whether instances are shared
    // depends on each provider.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMAppMgr(instance, mAppMgrProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAuthMgr(instance, mAuthMgrProvider.get());
  }

  public static void injectMViewModelFactory(DiscoverySingleFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Must be set before onActivityCreated, which passes this factory to ViewModelProvider.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMViewModel(DiscoverySingleFragment instance,
      DiscoveryViewModel mViewModel) {
    // The fragment replaces this value in onActivityCreated with the instance it gets from
    // ViewModelProvider.
    instance.mViewModel = mViewModel;
  }

  public static void injectMAppMgr(DiscoverySingleFragment instance,
      AppConfigRepository mAppMgr) {
    instance.mAppMgr = mAppMgr;
  }

  public static void injectMPicasso(DiscoverySingleFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAuthMgr(DiscoverySingleFragment instance,
      AuthenticationManager mAuthMgr) {
    instance.mAuthMgr = mAuthMgr;
  }
}
