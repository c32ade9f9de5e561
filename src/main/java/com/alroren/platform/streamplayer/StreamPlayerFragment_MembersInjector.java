/*
 * Fills the injected fields of a StreamPlayerFragment from four providers: the Android injector
 * goes through DaggerFragment's own injector, then the audio manager, app config and view model
 * factory are written. Each injectMembers call asks every provider for a value, so the providers'
 * scoping decides whether fragments share those objects. The static inject methods assign the
 * fields directly, so those fields have to stay visible to this package.
 */
package com.alroren.platform.streamplayer;

import com.alroren.platform.di.ViewModelFactory;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StreamPlayerFragment_MembersInjector implements MembersInjector<StreamPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public StreamPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mAppConfigProvider = mAppConfigProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor; it only wraps the constructor call behind the
   * MembersInjector interface.
   */
  public static MembersInjector<StreamPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<AppConfigRepository> mAppConfigProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new StreamPlayerFragment_MembersInjector(androidInjectorProvider, mAudioManagerProvider, mAppConfigProvider, mViewModelFactoryProvider);
  }

  /**
   * The base class's injector runs first, then the three fields of this class, each taking a fresh
   * get() from its provider.
   */
  @Override
  public void injectMembers(StreamPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMAudioManager(StreamPlayerFragment instance,
      AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMAppConfig(StreamPlayerFragment instance,
      AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }

  public static void injectMViewModelFactory(StreamPlayerFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
