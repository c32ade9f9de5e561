/*
 * Builds FeedRepo instances for Dagger from seventeen providers. create only wraps the providers
 * in a factory. Each get call resolves fifteen of them into constructor arguments through
 * newInstance, then hands the web service and app config repository to FeedRepo_MembersInjector.
 * Those two are therefore set only after the constructor has returned. newInstance does not pass
 * those two, so code calling it directly must inject them itself.
 */
package com.alroren.platform.repo;

import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.model.AdDao;
import com.alroren.platform.model.CallToActionContentDao;
import com.alroren.platform.model.CallToActionDao;
import com.alroren.platform.model.NewsContentDao;
import com.alroren.platform.model.NewsDao;
import com.alroren.platform.model.PodcastContentDao;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.model.StreamContentDao;
import com.alroren.platform.model.StreamDao;
import com.alroren.platform.model.UtilitiesContentDao;
import com.alroren.platform.model.UtilitiesDao;
import com.alroren.platform.network.WebService;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Keeps providers rather than resolved values, so no dependency is created until get is called,
 * and each get call asks every provider again.
 */
public final class FeedRepo_Factory implements Factory<FeedRepo> {
  /**
   * The first fifteen providers feed FeedRepo's constructor, in the same order as its parameters.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<AdDao> adDaoProvider;

  private final Provider<NewsDao> newsDaoProvider;

  private final Provider<PodcastDao> podcastDaoProvider;

  private final Provider<StreamDao> streamDaoProvider;

  private final Provider<PodcastContentDao> podcastContentDaoProvider;

  private final Provider<NewsContentDao> newsContentDaoProvider;

  private final Provider<StreamContentDao> streamContentDaoProvider;

  private final Provider<UtilitiesDao> utilitiesDaoProvider;

  private final Provider<UtilitiesContentDao> utilitiesContentDaoProvider;

  private final Provider<CallToActionDao> callToActionDaoProvider;

  private final Provider<CallToActionContentDao> callToActionContentDaoProvider;

  private final Provider<AuthenticationManager> authMgrProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  /**
   * This provider and the next are not constructor arguments; get passes their values to the
   * members injector after the instance exists.
   */
  private final Provider<WebService> webServiceProvider;

  private final Provider<AppConfigRepository> mAppConfigRepoProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never triggers
   * creation of a DAO, manager or web service.
   */
  public FeedRepo_Factory(Provider<Executor> executorProvider,
      Provider<AdDao> adDaoProvider, Provider<NewsDao> newsDaoProvider,
      Provider<PodcastDao> podcastDaoProvider, Provider<StreamDao> streamDaoProvider,
      Provider<PodcastContentDao> podcastContentDaoProvider,
      Provider<NewsContentDao> newsContentDaoProvider,
      Provider<StreamContentDao> streamContentDaoProvider,
      Provider<UtilitiesDao> utilitiesDaoProvider,
      Provider<UtilitiesContentDao> utilitiesContentDaoProvider,
      Provider<CallToActionDao> callToActionDaoProvider,
      Provider<CallToActionContentDao> callToActionContentDaoProvider,
      Provider<AuthenticationManager> authMgrProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<WebService> webServiceProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider) {
    this.executorProvider = executorProvider;
    this.adDaoProvider = adDaoProvider;
    this.newsDaoProvider = newsDaoProvider;
    this.podcastDaoProvider = podcastDaoProvider;
    this.streamDaoProvider = streamDaoProvider;
    this.podcastContentDaoProvider = podcastContentDaoProvider;
    this.newsContentDaoProvider = newsContentDaoProvider;
    this.streamContentDaoProvider = streamContentDaoProvider;
    this.utilitiesDaoProvider = utilitiesDaoProvider;
    this.utilitiesContentDaoProvider = utilitiesContentDaoProvider;
    this.callToActionDaoProvider = callToActionDaoProvider;
    this.callToActionContentDaoProvider = callToActionContentDaoProvider;
    this.authMgrProvider = authMgrProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.webServiceProvider = webServiceProvider;
    this.mAppConfigRepoProvider = mAppConfigRepoProvider;
  }

  /**
   * Resolves the constructor dependencies first, in argument order, then the web service, then the
   * app config repository. Whether a provider returns a shared or a fresh object is up to that
   * provider.
   */
  @Override
  public FeedRepo get() {
    FeedRepo instance = newInstance(executorProvider.get(), adDaoProvider.get(), newsDaoProvider.get(), podcastDaoProvider.get(), streamDaoProvider.get(), podcastContentDaoProvider.get(), newsContentDaoProvider.get(), streamContentDaoProvider.get(), utilitiesDaoProvider.get(), utilitiesContentDaoProvider.get(), callToActionDaoProvider.get(), callToActionContentDaoProvider.get(), authMgrProvider.get(), networkStatusManagerProvider.get(), downloadManagerProvider.get());
    // Member injection must follow construction, so FeedRepo's constructor cannot use the web
    // service or app config repository; they are only available once this step and the next have
    // run.
    FeedRepo_MembersInjector.injectWebService(instance, webServiceProvider.get());
    FeedRepo_MembersInjector.injectMAppConfigRepo(instance, mAppConfigRepoProvider.get());
    // The returned object has all seventeen dependencies in place.
    return instance;
  }

  /**
   * Same parameter order as the constructor, which it calls unchanged; a mismatch in order would
   * wire one provider into another's field only where the types agree, so keep both lists aligned.
   */
  public static FeedRepo_Factory create(Provider<Executor> executorProvider,
      Provider<AdDao> adDaoProvider, Provider<NewsDao> newsDaoProvider,
      Provider<PodcastDao> podcastDaoProvider, Provider<StreamDao> streamDaoProvider,
      Provider<PodcastContentDao> podcastContentDaoProvider,
      Provider<NewsContentDao> newsContentDaoProvider,
      Provider<StreamContentDao> streamContentDaoProvider,
      Provider<UtilitiesDao> utilitiesDaoProvider,
      Provider<UtilitiesContentDao> utilitiesContentDaoProvider,
      Provider<CallToActionDao> callToActionDaoProvider,
      Provider<CallToActionContentDao> callToActionContentDaoProvider,
      Provider<AuthenticationManager> authMgrProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<WebService> webServiceProvider,
      Provider<AppConfigRepository> mAppConfigRepoProvider) {
    return new FeedRepo_Factory(executorProvider, adDaoProvider, newsDaoProvider, podcastDaoProvider, streamDaoProvider, podcastContentDaoProvider, newsContentDaoProvider, streamContentDaoProvider, utilitiesDaoProvider, utilitiesContentDaoProvider, callToActionDaoProvider, callToActionContentDaoProvider, authMgrProvider, networkStatusManagerProvider, downloadManagerProvider, webServiceProvider, mAppConfigRepoProvider);
  }

  /**
   * Takes resolved values, not providers, and omits the two member-injected dependencies.
   */
  public static FeedRepo newInstance(Executor executor, AdDao adDao, NewsDao newsDao,
      PodcastDao podcastDao, StreamDao streamDao, PodcastContentDao podcastContentDao,
      NewsContentDao newsContentDao, StreamContentDao streamContentDao,
      UtilitiesDao utilitiesDao, UtilitiesContentDao utilitiesContentDao,
      CallToActionDao callToActionDao, CallToActionContentDao callToActionContentDao,
      AuthenticationManager authMgr, NetworkStatusManager networkStatusManager,
      DownloadManager downloadManager) {
    // Argument order here must match FeedRepo's constructor parameter list exactly.
    return new FeedRepo(executor, adDao, newsDao, podcastDao, streamDao, podcastContentDao, newsContentDao, streamContentDao, utilitiesDao, utilitiesContentDao, callToActionDao, callToActionContentDao, authMgr, networkStatusManager, downloadManager);
  }
}
