/*
 * Fills the injectable fields of a PodcastFragment from seven Dagger providers. The constructor or
 * the static create method only stores the providers, and nothing is fetched from them until
 * injectMembers runs. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. Each setter writes straight into a field of the fragment, so those
 * fields must be visible from this package. The setters are public and static, so other code can
 * set a single field without building this injector.
 */
package com.alroren.platform.podcasthome;

import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.StringFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PodcastFragment_MembersInjector implements MembersInjector<PodcastFragment> {
  /**
   * Provider for the base fragment's Android injector, which DaggerFragment_MembersInjector sets
   * rather than a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StringFormatter> mStringFormatterProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  private final Provider<DownloadManager> mDownloadMgrProvider;

  /**
   * Keeps the providers as given; a null provider is not checked here and only fails with a
   * NullPointerException once injectMembers calls get() on it.
   */
  public PodcastFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StringFormatter> mStringFormatterProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<DownloadManager> mDownloadMgrProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mStringFormatterProvider = mStringFormatterProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
    this.mDownloadMgrProvider = mDownloadMgrProvider;
  }

  public static MembersInjector<PodcastFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StringFormatter> mStringFormatterProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AudioManager> mAudioManagerProvider,
      Provider<DownloadManager> mDownloadMgrProvider) {
    return new PodcastFragment_MembersInjector(androidInjectorProvider, mStringFormatterProvider, mAppConfigRepoProvider, mViewModelFactoryProvider, mPicassoProvider, mAudioManagerProvider, mDownloadMgrProvider);
  }

  @Override
  public void injectMembers(PodcastFragment instance) {
    // The Android injector is set first through the shared base-fragment helper, then the six
    // PodcastFragment fields in declaration order. Each call asks its provider again, so whether
    // two injections share an object depends on how that provider is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMStringFormatter(instance, mStringFormatterProvider.get());
    injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
    injectMDownloadMgr(instance, mDownloadMgrProvider.get());
  }

  /**
   * Assigns the value exactly as passed, including null; no other state on the fragment changes.
   */
  public static void injectMStringFormatter(PodcastFragment instance,
      StringFormatter mStringFormatter) {
    instance.mStringFormatter = mStringFormatter;
  }

  public static void injectMAppConfigRepo(PodcastFragment instance,
      AppConfigRepository mAppConfigRepo) {
    instance.mAppConfigRepo = mAppConfigRepo;
  }

  public static void injectMViewModelFactory(PodcastFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMPicasso(PodcastFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMAudioManager(PodcastFragment instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }

  public static void injectMDownloadMgr(PodcastFragment instance, DownloadManager mDownloadMgr) {
    instance.mDownloadMgr = mDownloadMgr;
  }
}
