/*
 * Fills the four injectable fields of a MediaBrowserService. The constructor, or create, stores
 * one Provider per dependency. injectMembers then asks each Provider for a value and assigns it
 * through the matching static inject method. Values are fetched from the providers on every
 * injectMembers call, so whether instances are shared depends on how each provider is bound. The
 * target fields are written directly, so they must stay accessible from this package and must not
 * be final.
 */
package com.alroren.platform.auto;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.repo.FeedRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaBrowserService_MembersInjector implements MembersInjector<MediaBrowserService> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<FeedRepo> feedRepoProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AudioManager> mAudioManagerProvider;

  public MediaBrowserService_MembersInjector(Provider<AuthenticationManager> authenticationManagerProvider, Provider<FeedRepo> feedRepoProvider, Provider<DownloadManager> downloadManagerProvider, Provider<AudioManager> mAudioManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.feedRepoProvider = feedRepoProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.mAudioManagerProvider = mAudioManagerProvider;
  }

  public static MembersInjector<MediaBrowserService> create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<FeedRepo> feedRepoProvider, Provider<DownloadManager> downloadManagerProvider,
      Provider<AudioManager> mAudioManagerProvider) {
    return new MediaBrowserService_MembersInjector(authenticationManagerProvider, feedRepoProvider, downloadManagerProvider, mAudioManagerProvider);
  }

  @Override
  public void injectMembers(MediaBrowserService instance) {
    // Fields are filled in the order authentication, feed, download, then audio. If a provider
    // throws, the fields after it are left unset.
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectFeedRepo(instance, feedRepoProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectMAudioManager(instance, mAudioManagerProvider.get());
  }

  /**
   * These setters are static, so one field can be set on an existing service without building an
   * injector or touching the other fields.
   */
  public static void injectAuthenticationManager(MediaBrowserService instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectFeedRepo(MediaBrowserService instance, FeedRepo feedRepo) {
    instance.feedRepo = feedRepo;
  }

  public static void injectDownloadManager(MediaBrowserService instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectMAudioManager(MediaBrowserService instance, AudioManager mAudioManager) {
    instance.mAudioManager = mAudioManager;
  }
}
