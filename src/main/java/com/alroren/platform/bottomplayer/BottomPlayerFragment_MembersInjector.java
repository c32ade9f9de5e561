/*
 * Fills a BottomPlayerFragment's injectable fields from the four Providers held since
 * construction. injectMembers first hands the base fragment its Android injector through the base
 * class's injector. It then sets the audio manager, the view model factory and the app
 * configuration fields in turn, calling each provider once per call. The fragment's fields are
 * assigned directly, so they must stay visible to this package and must not be final.
 */
package com.alroren.platform.bottomplayer;

import com.alroren.platform.di.ViewModelFactory;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BottomPlayerFragment_MembersInjector implements MembersInjector<BottomPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<AppConfigRepository> mAppConfigProvider;

  public BottomPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mAppConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAppConfigProvider = mAppConfigProvider;
  }

  public static MembersInjector<BottomPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<AppConfigRepository> mAppConfigProvider) {
    return new BottomPlayerFragment_MembersInjector(androidInjectorProvider, mAudioManagerProvider, mViewModelFactoryProvider, mAppConfigProvider);
  }

  @Override
  public void injectMembers(BottomPlayerFragment instance) {
    // Delegates the inherited androidInjector field to the base DaggerFragment injector. This
    // class handles only the three fields that BottomPlayerFragment itself declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMAppConfig(instance, mAppConfigProvider.get());
  }

  /**
   * These setters are static, so one field can be replaced on an existing fragment without running
   * the full injection.
   */
  public static void injectMAudioManager(BottomPlayerFragment instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMViewModelFactory(BottomPlayerFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMAppConfig(BottomPlayerFragment instance,
      AppConfigRepository mAppConfig) {
    instance.mAppConfig = mAppConfig;
  }
}
