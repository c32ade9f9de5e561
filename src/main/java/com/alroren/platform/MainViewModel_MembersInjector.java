/*
 * Dagger members injector for MainViewModel's single injected field, the PreferencesManager.
 * injectMembers resolves the provider once and assigns the result through the static injectMPrefs,
 * which MainViewModel_Factory also calls directly after constructing the view model.
 */
package com.alroren.platform;

import com.alroren.platform.util.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<PreferencesManager> mPrefsProvider;

  public MainViewModel_MembersInjector(Provider<PreferencesManager> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<PreferencesManager> mPrefsProvider) {
    return new MainViewModel_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(MainViewModel instance, PreferencesManager mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
