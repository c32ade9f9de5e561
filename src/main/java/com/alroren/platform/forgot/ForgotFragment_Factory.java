package com.alroren.platform.forgot;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.repo.AppConfigRepository;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fully populated ForgotFragment on each get() by constructing it plainly and then
 * writing each dependency into its fields.
 */
public final class ForgotFragment_Factory implements Factory<ForgotFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ForgotViewModel> mViewModelProvider;

  private final Provider<AppConfigRepository> mConfigProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ForgotFragment_Factory(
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

  @Override
  public ForgotFragment get() {
    ForgotFragment instance = newInstance();
    // The base DaggerFragment's injector is set first, then the fragment's own four fields, using
    // the same static setters the members injector uses. Each get() calls every provider once, so
    // each new fragment receives whatever those providers yield at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ForgotFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    ForgotFragment_MembersInjector.injectMConfig(instance, mConfigProvider.get());
    ForgotFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    ForgotFragment_MembersInjector.injectMPicasso(instance, mPicassoProvider.get());
    return instance;
  }

  /**
   * Static creation keeps the five providers in the same order as the constructor. Callers must
   * pass them in that order because several share no type that would catch a swap.
   */
  public static ForgotFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ForgotViewModel> mViewModelProvider,
      Provider<AppConfigRepository> mConfigProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ForgotFragment_Factory(androidInjectorProvider, mViewModelProvider, mConfigProvider, mViewModelFactoryProvider, mPicassoProvider);
  }

  /**
   * Plain construction only; a fragment returned from here has none of its injected fields set.
   */
  public static ForgotFragment newInstance() {
    return new ForgotFragment();
  }
}
