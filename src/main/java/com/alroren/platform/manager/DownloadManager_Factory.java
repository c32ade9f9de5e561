/*
 * Builds DownloadManager instances for Dagger from providers of a context, a Moshi instance, a
 * podcast DAO and an executor. get() reads each provider once per call and passes the values
 * through newInstance() to the constructor, which then scans and cleans the stored downloads.
 */
package com.alroren.platform.manager;

import android.content.Context;

import com.alroren.platform.model.PodcastDao;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DownloadManager_Factory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  private final Provider<Executor> executorProvider;

  public DownloadManager_Factory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider,
      Provider<PodcastDao> podcastDaoProvider, Provider<Executor> executorProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.podcastDaoProvider = podcastDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DownloadManager get() {
    // Every call constructs a new DownloadManager and repeats its startup scan; the @Singleton
    // scope on that class is what limits this to one instance.
    return newInstance(contextProvider.get(), moshiProvider.get(), podcastDaoProvider.get(), executorProvider.get());
  }

  public static DownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider, Provider<PodcastDao> podcastDaoProvider,
      Provider<Executor> executorProvider) {
    return new DownloadManager_Factory(contextProvider, moshiProvider, podcastDaoProvider, executorProvider);
  }

  public static DownloadManager newInstance(Context context, Moshi moshi, PodcastDao podcastDao,
      Executor executor) {
    return new DownloadManager(context, moshi, podcastDao, executor);
  }
}
