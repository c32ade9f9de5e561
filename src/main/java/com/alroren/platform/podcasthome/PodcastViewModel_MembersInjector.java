/*
 * Assigns PodcastViewModel's two field-injected dependencies, FeedRepo and DownloadManager, either
 * from providers on an existing instance or one at a time through the static setters.
 */
package com.alroren.platform.podcasthome;

import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.repo.FeedRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PodcastViewModel_MembersInjector implements MembersInjector<PodcastViewModel> {
  private final Provider<FeedRepo> mFeedRepoProvider;

  private final Provider<DownloadManager> mDownloadMgrProvider;

  public PodcastViewModel_MembersInjector(Provider<FeedRepo> mFeedRepoProvider,
      Provider<DownloadManager> mDownloadMgrProvider) {
    this.mFeedRepoProvider = mFeedRepoProvider;
    this.mDownloadMgrProvider = mDownloadMgrProvider;
  }

  public static MembersInjector<PodcastViewModel> create(Provider<FeedRepo> mFeedRepoProvider,
      Provider<DownloadManager> mDownloadMgrProvider) {
    return new PodcastViewModel_MembersInjector(mFeedRepoProvider, mDownloadMgrProvider);
  }

  @Override
  public void injectMembers(PodcastViewModel instance) {
    // Each call pulls a fresh value from both providers and overwrites whatever the fields already
    // held.
    injectMFeedRepo(instance, mFeedRepoProvider.get());
    injectMDownloadMgr(instance, mDownloadMgrProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class is in the same
   * package as PodcastViewModel.
   */
  public static void injectMFeedRepo(PodcastViewModel instance, FeedRepo mFeedRepo) {
    instance.mFeedRepo = mFeedRepo;
  }

  public static void injectMDownloadMgr(PodcastViewModel instance, DownloadManager mDownloadMgr) {
    instance.mDownloadMgr = mDownloadMgr;
  }
}
