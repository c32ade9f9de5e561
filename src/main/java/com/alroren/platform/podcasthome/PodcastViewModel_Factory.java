/*
 * Creates PodcastViewModel in two steps: it constructs it with the AudioManager, then fills the
 * FeedRepo and DownloadManager fields through the members injector. Because of this order, those
 * two fields are set only after the constructor has finished.
 */
package com.alroren.platform.podcasthome;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.repo.FeedRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastViewModel_Factory implements Factory<PodcastViewModel> {
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<DownloadManager> mDownloadMgrProvider;

  public PodcastViewModel_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<FeedRepo> mFeedRepoProvider, Provider<DownloadManager> mDownloadMgrProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mDownloadMgrProvider = mDownloadMgrProvider;
  }

  @Override
  public PodcastViewModel get() {
    // Only the audio manager is passed to the constructor; the other two providers are read
    // afterwards, one for each field.
    PodcastViewModel instance = newInstance(audioManagerProvider.get());
    PodcastViewModel_MembersInjector.injectMFeedRepo(instance, mFeedRepoProvider.get());
    PodcastViewModel_MembersInjector.injectMDownloadMgr(instance, mDownloadMgrProvider.get());
    return instance;
  }

  public static PodcastViewModel_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<FeedRepo> mFeedRepoProvider, Provider<DownloadManager> mDownloadMgrProvider) {
    return new PodcastViewModel_Factory(audioManagerProvider, mFeedRepoProvider, mDownloadMgrProvider);
  }

  /**
   * Returns an instance whose FeedRepo and DownloadManager fields are still unset. Callers must
   * inject those fields before using the episode or download methods.
   */
  public static PodcastViewModel newInstance(AudioManager audioMgr) {
    return new PodcastViewModel(audioMgr);
  }
}
