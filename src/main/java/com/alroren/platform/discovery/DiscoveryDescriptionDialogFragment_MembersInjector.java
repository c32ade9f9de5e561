/*
 * Fills a DiscoveryDescriptionDialogFragment's injectable fields from six Providers kept since
 * construction. injectMembers hands the dispatching Android injector to the dialog-fragment base
 * class's injector. It then asks each of the other five Providers for a value and stores it
 * through a static setter that writes the field directly. Each call asks every Provider again, so
 * whether two fragments share an instance is decided by the Providers, not by this class.
 */
package com.alroren.platform.discovery;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DiscoveryDescriptionDialogFragment_MembersInjector implements MembersInjector<DiscoveryDescriptionDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<DiscoveryViewModel> mViewModelProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * The six parameter types all differ, so arguments passed in the wrong order fail to compile
   * rather than fill the wrong field.
   */
  public DiscoveryDescriptionDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DiscoveryViewModel> mViewModelProvider,
      Provider<PreferencesManager> mPrefsProvider,
      Provider<Picasso> mPicassoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mViewModelProvider = mViewModelProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Same as calling the constructor. No Provider is checked for null here, so a null one only
   * fails when injectMembers calls get on it.
   */
  public static MembersInjector<DiscoveryDescriptionDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<DiscoveryViewModel> mViewModelProvider,
      Provider<PreferencesManager> mPrefsProvider,
      Provider<Picasso> mPicassoProvider) {
    return new DiscoveryDescriptionDialogFragment_MembersInjector(androidInjectorProvider, mAppConfigRepoProvider, mViewModelFactoryProvider, mViewModelProvider, mPrefsProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(DiscoveryDescriptionDialogFragment instance) {
    // The androidInjector field belongs to the base type, so it is filled first through that
    // type's own static setter. The fragment's own fields follow in the same call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    // The view model and its factory come from separate Providers; nothing here makes the injected
    // DiscoveryViewModel come from that factory.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be visible within this package; each
   * setter below does the same for its own field.
   */
  public static void injectMAppConfigRepo(DiscoveryDescriptionDialogFragment instance, AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMViewModelFactory(DiscoveryDescriptionDialogFragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMViewModel(DiscoveryDescriptionDialogFragment instance, DiscoveryViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMPrefs(DiscoveryDescriptionDialogFragment instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMPicasso(DiscoveryDescriptionDialogFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
