/*
 * Dagger factory that builds a MainViewModel. get calls the constructor with a FeedRepo and an
 * AudioManager, then sets the PreferencesManager field through
 * MainViewModel_MembersInjector.injectMPrefs. Each get call creates a new instance.
 */
package com.alroren.platform;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FeedRepo> feedRepoProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<PreferencesManager> mPrefsProvider;

  public MainViewModel_Factory(
      Provider<FeedRepo> feedRepoProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<PreferencesManager> mPrefsProvider) {
    this.feedRepoProvider = feedRepoProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  @Override
  public MainViewModel get() {
    // Constructor arguments are resolved first, and mPrefs is set only afterwards, so it is still
    // null while the MainViewModel constructor runs.
    MainViewModel instance = newInstance(feedRepoProvider.get(), audioManagerProvider.get());
    MainViewModel_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<FeedRepo> feedRepoProvider,
      Provider<AudioManager> audioManagerProvider, Provider<PreferencesManager> mPrefsProvider) {
    return new MainViewModel_Factory(feedRepoProvider, audioManagerProvider, mPrefsProvider);
  }

  /**
   * Performs construction only, so a caller using just this method gets a MainViewModel whose
   * mPrefs is unset.
   */
  public static MainViewModel newInstance(FeedRepo feedRepo, AudioManager manager) {
    return new MainViewModel(feedRepo, manager);
  }
}
