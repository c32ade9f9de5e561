/*
 * Fills a HomeTutorialDialog's dependencies after the dialog has been constructed. The class holds
 * one Provider per dependency, and injectMembers pulls a value from each provider and writes it
 * into the dialog. The base-class android injector is set first, through
 * DaggerAppCompatDialogFragment_MembersInjector, and the three subclass fields follow. The static
 * inject methods let other code set a single field without building this class.
 */
package com.alroren.platform;

import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.PreferencesManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeTutorialDialog_MembersInjector implements MembersInjector<HomeTutorialDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so each injection
   * gets whatever the providers return at that moment.
   */
  public HomeTutorialDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider, Provider<Picasso> mPicassoProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<HomeTutorialDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider, Provider<Picasso> mPicassoProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    return new HomeTutorialDialog_MembersInjector(androidInjectorProvider, mAppConfigRepoProvider, mPicassoProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(HomeTutorialDialog instance) {
    // The inherited injector is filled before the subclass fields, which keeps the base-class
    // state ready first.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * The setters write the dialog's fields directly, so those fields must stay visible to this
   * package rather than private.
   */
  public static void injectMAppConfigRepo(HomeTutorialDialog instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMPicasso(HomeTutorialDialog instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPrefs(HomeTutorialDialog instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
