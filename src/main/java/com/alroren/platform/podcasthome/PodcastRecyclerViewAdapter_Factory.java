/*
 * Builds a PodcastRecyclerViewAdapter from six injected dependencies, using Dagger's Factory
 * interface. The constructor and create() only store the providers. The adapter is built when
 * get() pulls one value from each provider, or when a caller passes ready values straight to
 * newInstance(). Both paths end in the same six-argument adapter constructor, in the same argument
 * order.
 */
package com.alroren.platform.podcasthome;

import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastRecyclerViewAdapter_Factory implements Factory<PodcastRecyclerViewAdapter> {
  /**
   * Two listener types come in: the episode-level listener declared in PodcastViewModel and the
   * parent-level listener declared in PodcastFragment. They are held apart so each reaches its own
   * constructor slot.
   */
  private final Provider<PodcastViewModel.OnPodcastEpisodeInteractionListener> listenerProvider;

  private final Provider<PodcastFragment.OnEpisodeParentInteractionListener> anotherListenerProvider;

  private final Provider<PodcastViewModel> podcastViewModelProvider;

  private final Provider<PodcastSection> podcastSectionProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<AppConfigRepository> configRepositoryProvider;

  public PodcastRecyclerViewAdapter_Factory(
      Provider<PodcastViewModel.OnPodcastEpisodeInteractionListener> listenerProvider,
      Provider<PodcastFragment.OnEpisodeParentInteractionListener> anotherListenerProvider,
      Provider<PodcastViewModel> podcastViewModelProvider,
      Provider<PodcastSection> podcastSectionProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AppConfigRepository> configRepositoryProvider) {
    this.listenerProvider = listenerProvider;
    this.anotherListenerProvider = anotherListenerProvider;
    this.podcastViewModelProvider = podcastViewModelProvider;
    this.podcastSectionProvider = podcastSectionProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public PodcastRecyclerViewAdapter get() {
    // Each call asks every provider again, so whether two adapters share a view model, section or
    // listener depends only on how those providers are scoped.
    return newInstance(listenerProvider.get(), anotherListenerProvider.get(), podcastViewModelProvider.get(), podcastSectionProvider.get(), downloadManagerProvider.get(), configRepositoryProvider.get());
  }

  public static PodcastRecyclerViewAdapter_Factory create(
      Provider<PodcastViewModel.OnPodcastEpisodeInteractionListener> listenerProvider,
      Provider<PodcastFragment.OnEpisodeParentInteractionListener> anotherListenerProvider,
      Provider<PodcastViewModel> podcastViewModelProvider,
      Provider<PodcastSection> podcastSectionProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<AppConfigRepository> configRepositoryProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    return new PodcastRecyclerViewAdapter_Factory(listenerProvider, anotherListenerProvider, podcastViewModelProvider, podcastSectionProvider, downloadManagerProvider, configRepositoryProvider);
  }

  public static PodcastRecyclerViewAdapter newInstance(
      PodcastViewModel.OnPodcastEpisodeInteractionListener listener,
      PodcastFragment.OnEpisodeParentInteractionListener anotherListener,
      PodcastViewModel podcastViewModel, PodcastSection podcastSection,
      DownloadManager downloadManager, AppConfigRepository configRepository) {
    // The arguments go in the order listener, parent listener, view model, section, download
    // manager, config. Swapping the two listener types would not compile, because they are
    // different interfaces.
    return new PodcastRecyclerViewAdapter(listener, anotherListener, podcastViewModel, podcastSection, downloadManager, configRepository);
  }
}
