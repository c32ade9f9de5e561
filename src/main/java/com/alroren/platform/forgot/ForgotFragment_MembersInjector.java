/*
 * Fills the injected fields of an already-constructed ForgotFragment from five providers. It is
 * used when the object exists before injection, for example a fragment the system recreated.
 * injectMembers sets the base-class Android injector first and then the four fragment fields. The
 * static setters are public so that ForgotFragment_Factory can reuse them after building a new
 * instance. Each setter assigns a package-private field directly, which is why the setters sit in
 * the same package and why those fields in ForgotFragment are not private.
 */
package com.alroren.platform.forgot;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ForgotFragment_MembersInjector implements MembersInjector<ForgotFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForgotViewModel> mViewModelProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ForgotFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForgotViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mConfigProvider = mConfigProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this concrete
   * class.
   */
  public static MembersInjector<ForgotFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForgotViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ForgotFragment_MembersInjector(androidInjectorProvider, mViewModelProvider, mConfigProvider, mViewModelFactoryProvider, mPicassoProvider);
  }

  /**
   * Every call asks each provider for a value again, so injecting twice may replace the earlier
   * objects with new ones.
   */
  @Override
  public void injectMembers(ForgotFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
    injectMConfig(instance, mConfigProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMViewModel(ForgotFragment instance, ForgotViewModel mViewModel) {
    // A plain field write with no null check; whatever the provider returns is stored as-is.
    instance.mViewModel = mViewModel;
  }

  public static void injectMConfig(ForgotFragment instance, AppConfigRepository mConfig) {
    instance.mConfig = mConfig;
  }

  public static void injectMViewModelFactory(ForgotFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(ForgotFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
