/*
 * Wires the application's object graph: initialize creates a provider for every shared service,
 * repository, database, DAO and view model, and injectors for activities, fragments and services
 * then fill fields on Android objects that the platform itself creates. Control enters through
 * builder(), which needs the application instance and a RoomModule before build() constructs the
 * component. The application is then given a DispatchingAndroidInjector whose class-keyed map
 * sends MainActivity, InterstitialActivity and the two services to their own subcomponents, and
 * MainActivity's subcomponent adds 23 fragment classes to that map. Providers wrapped in
 * DoubleCheck return one instance per component, while view model providers and the private
 * get…ViewModel helpers build a new object on every call. Fields in initialize must be assigned in
 * dependency order, because each factory keeps the provider values it receives at that moment.
 */
package com.alroren.platform.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alroren.platform.AppMediaCompanionService;
import com.alroren.platform.AppMediaCompanionService_MembersInjector;
import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.AlrorenApplication_MembersInjector;
import com.alroren.platform.HomeFragment;
import com.alroren.platform.HomeFragment_MembersInjector;
import com.alroren.platform.HomeTutorialDialog;
import com.alroren.platform.HomeTutorialDialog_MembersInjector;
import com.alroren.platform.HomeViewModel;
import com.alroren.platform.HomeViewModel_Factory;
import com.alroren.platform.MainActivity;
import com.alroren.platform.MainActivity_MembersInjector;
import com.alroren.platform.MainViewModel;
import com.alroren.platform.MainViewModel_Factory;
import com.alroren.platform.MainViewModel_MembersInjector;
import com.alroren.platform.SplashDialogFragment;
import com.alroren.platform.SplashDialogFragment_MembersInjector;
import com.alroren.platform.SplashViewModel;
import com.alroren.platform.SplashViewModel_Factory;
import com.alroren.platform.WebViewFragment;
import com.alroren.platform.WebViewFragmentViewModel;
import com.alroren.platform.WebViewFragmentViewModel_Factory;
import com.alroren.platform.WebViewFragment_MembersInjector;
import com.alroren.platform.ad.AdHomeViewModel_Factory;
import com.alroren.platform.ad.AdSyncFragment;
import com.alroren.platform.ad.AdSyncFragment_MembersInjector;
import com.alroren.platform.ad.AdSyncViewModel;
import com.alroren.platform.ad.AdSyncViewModel_Factory;
import com.alroren.platform.alarm.AlarmFragment;
import com.alroren.platform.alarm.AlarmFragment_MembersInjector;
import com.alroren.platform.alarm.AlarmReceiver;
import com.alroren.platform.alarm.AlarmReceiver_MembersInjector;
import com.alroren.platform.alarm.AlarmViewModel;
import com.alroren.platform.alarm.AlarmViewModel_Factory;
import com.alroren.platform.alarm.RebootReceiver;
import com.alroren.platform.alarm.RebootReceiver_MembersInjector;
import com.alroren.platform.auto.MediaBrowserService;
import com.alroren.platform.auto.MediaBrowserService_MembersInjector;
import com.alroren.platform.bottomplayer.BottomPlayerFragment;
import com.alroren.platform.bottomplayer.BottomPlayerFragment_MembersInjector;
import com.alroren.platform.bottomplayer.BottomViewModel;
import com.alroren.platform.bottomplayer.BottomViewModel_Factory;
import com.alroren.platform.calltoaction.CallToActionViewModel;
import com.alroren.platform.calltoaction.CallToActionViewModel_Factory;
import com.alroren.platform.contact.ContactFragment;
import com.alroren.platform.contact.ContactFragment_MembersInjector;
import com.alroren.platform.contact.ContactViewModel;
import com.alroren.platform.contact.ContactViewModel_Factory;
import com.alroren.platform.di.ActivityBuilderModule_BindInterstitialActivity.InterstitialActivitySubcomponent;
import com.alroren.platform.di.ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindAdSyncFragment.AdSyncFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindAlarmFragment.AlarmFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindBottomPlayerFragment.BottomPlayerFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindContractFragment.ContactFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindDiscoveryDescriptionDialogFragment.DiscoveryDescriptionDialogFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindDiscoveryFragment.DiscoveryFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindDiscoverySingleFragment.DiscoverySingleFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindForgetFragment.ForgotFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindHomeTutorialDialogFragment.HomeTutorialDialogSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindMoreInfoFragment.MoreInfoFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindNewsHomeFragment.NewsHomeFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindPodcastFragment.PodcastFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindPodcastHomeFragment.PodcastHomeFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindProfileFragment.ProfileFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindSignUpFragment.SignUpFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindSplashDialogFragment.SplashDialogFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindStreamHomeFragment.StreamHomeFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindStreamPlayerFragment.StreamPlayerFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindUtilitiesHomeFragment.UtilitiesHomeFragmentSubcomponent;
import com.alroren.platform.di.FragmentBuilderModule_BindWebViewFragment.WebViewFragmentSubcomponent;
import com.alroren.platform.di.ServiceBuilderModule_ContributeAppMediaCompanionService.AppMediaCompanionServiceSubcomponent;
import com.alroren.platform.di.ServiceBuilderModule_ContributeMediaBrowserService.MediaBrowserServiceSubcomponent;
import com.alroren.platform.discovery.DiscoveryDescriptionDialogFragment;
import com.alroren.platform.discovery.DiscoveryDescriptionDialogFragment_MembersInjector;
import com.alroren.platform.discovery.DiscoveryFragment;
import com.alroren.platform.discovery.DiscoveryFragment_MembersInjector;
import com.alroren.platform.discovery.DiscoverySingleFragment;
import com.alroren.platform.discovery.DiscoverySingleFragment_MembersInjector;
import com.alroren.platform.discovery.DiscoveryViewModel;
import com.alroren.platform.discovery.DiscoveryViewModel_Factory;
import com.alroren.platform.discovery.DiscoveryViewModel_MembersInjector;
import com.alroren.platform.fcm.MessageReceivedWorker;
import com.alroren.platform.fcm.MessageReceivedWorker_MembersInjector;
import com.alroren.platform.forgot.ForgotFragment;
import com.alroren.platform.forgot.ForgotFragment_MembersInjector;
import com.alroren.platform.forgot.ForgotViewModel;
import com.alroren.platform.forgot.ForgotViewModel_Factory;
import com.alroren.platform.forgot.ForgotViewModel_MembersInjector;
import com.alroren.platform.login.LoginFragment;
import com.alroren.platform.login.LoginFragment_MembersInjector;
import com.alroren.platform.login.LoginViewModel;
import com.alroren.platform.login.LoginViewModel_Factory;
import com.alroren.platform.login.LoginViewModel_MembersInjector;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AnalyticsManager_Factory;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.AudioManager_Factory;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.AuthenticationManager_Factory;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.DownloadManager_Factory;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.manager.NetworkStatusManager_Factory;
import com.alroren.platform.model.AdDao;
import com.alroren.platform.model.AlarmDao;
import com.alroren.platform.model.AlarmsDatabase;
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
import com.alroren.platform.network.LyticsService;
import com.alroren.platform.network.WebService;
import com.alroren.platform.news.NewsHomeFragment;
import com.alroren.platform.news.NewsHomeFragment_MembersInjector;
import com.alroren.platform.news.NewsHomeViewModel;
import com.alroren.platform.news.NewsHomeViewModel_Factory;
import com.alroren.platform.notifications.NotificationSettingsFragment;
import com.alroren.platform.notifications.NotificationSettingsFragment_MembersInjector;
import com.alroren.platform.notifications.NotificationSettingsViewModel;
import com.alroren.platform.notifications.NotificationSettingsViewModel_Factory;
import com.alroren.platform.podcasthome.PodcastFragment;
import com.alroren.platform.podcasthome.PodcastFragment_MembersInjector;
import com.alroren.platform.podcasthome.PodcastHomeFragment;
import com.alroren.platform.podcasthome.PodcastHomeFragment_MembersInjector;
import com.alroren.platform.podcasthome.PodcastHomeViewModel;
import com.alroren.platform.podcasthome.PodcastHomeViewModel_Factory;
import com.alroren.platform.podcasthome.PodcastViewModel;
import com.alroren.platform.podcasthome.PodcastViewModel_Factory;
import com.alroren.platform.profile.ProfileFragment;
import com.alroren.platform.profile.ProfileFragment_MembersInjector;
import com.alroren.platform.profile.ProfileViewModel;
import com.alroren.platform.profile.ProfileViewModel_Factory;
import com.alroren.platform.profile.ProfileViewModel_MembersInjector;
import com.alroren.platform.repo.AlarmRepository;
import com.alroren.platform.repo.AlarmRepository_Factory;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.AppConfigRepository_Factory;
import com.alroren.platform.repo.AppDatabase;
import com.alroren.platform.repo.ContactRepository;
import com.alroren.platform.repo.ContactRepository_Factory;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.repo.FeedRepo_Factory;
import com.alroren.platform.repo.NotificationRepository;
import com.alroren.platform.repo.NotificationRepository_Factory;
import com.alroren.platform.signup.MoreInfoFragment;
import com.alroren.platform.signup.MoreInfoFragment_MembersInjector;
import com.alroren.platform.signup.MoreInfoViewModel;
import com.alroren.platform.signup.MoreInfoViewModel_Factory;
import com.alroren.platform.signup.SignUpFragment;
import com.alroren.platform.signup.SignUpFragment_MembersInjector;
import com.alroren.platform.signup.SignUpViewModel;
import com.alroren.platform.signup.SignUpViewModel_Factory;
import com.alroren.platform.stream.StreamHomeFragment;
import com.alroren.platform.stream.StreamHomeFragment_MembersInjector;
import com.alroren.platform.stream.StreamHomeViewModel;
import com.alroren.platform.stream.StreamHomeViewModel_Factory;
import com.alroren.platform.streamplayer.InterstitialActivity;
import com.alroren.platform.streamplayer.InterstitialActivity_MembersInjector;
import com.alroren.platform.streamplayer.StreamPlayerFragment;
import com.alroren.platform.streamplayer.StreamPlayerFragment_MembersInjector;
import com.alroren.platform.streamplayer.StreamViewModel;
import com.alroren.platform.streamplayer.StreamViewModel_Factory;
import com.alroren.platform.util.PreferencesManager;
import com.alroren.platform.util.PreferencesManager_Factory;
import com.alroren.platform.util.StringFormatter;
import com.alroren.platform.util.StringFormatter_Factory;
import com.alroren.platform.utilities.UtilitiesHomeFragment;
import com.alroren.platform.utilities.UtilitiesHomeFragment_MembersInjector;
import com.alroren.platform.utilities.UtilitiesHomeViewModel;
import com.alroren.platform.utilities.UtilitiesHomeViewModel_Factory;
import com.alroren.platform.widget.AlarmBindingAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Holds one Provider field per binding and implements the AppComponent interface. The raw Provider
 * casts used to fill the class-keyed maps are what the suppressed unchecked and rawtypes warnings
 * cover. Cached objects such as the databases, OkHttpClient and managers live as long as this
 * component, and injectAlrorenApplication hands this same component to the application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Sources for the application-level injector map. Each get() on these four builds a new,
  // stateless subcomponent factory, so nothing is cached here and each injected activity or
  // service ends up with a subcomponent of its own.
  private Provider<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<InterstitialActivitySubcomponent.Factory> interstitialActivitySubcomponentFactoryProvider;

  private Provider<AppMediaCompanionServiceSubcomponent.Factory> appMediaCompanionServiceSubcomponentFactoryProvider;

  private Provider<MediaBrowserServiceSubcomponent.Factory> mediaBrowserServiceSubcomponentFactoryProvider;

  // Wrapped in DoubleCheck, so every activity and fragment that receives a view model factory gets
  // the same ViewModelFactory, which is backed by the 21-entry class map built at the end of
  // initialize.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ContactRepository> contactRepositoryProvider;

  private Provider<AppConfigRepository> appConfigRepositoryProvider;

  private Provider<AlarmRepository> alarmRepositoryProvider;

  // View model providers from here on are plain factories without DoubleCheck: each get()
  // constructs a new view model, and the component keeps none of them. The managers and
  // repositories they receive still come from cached providers, so they are shared.
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<CallToActionViewModel> callToActionViewModelProvider;

  private Provider<PodcastViewModel> podcastViewModelProvider;

  private Provider<NewsHomeViewModel> newsHomeViewModelProvider;

  private Provider<StreamHomeViewModel> streamHomeViewModelProvider;

  private Provider<PodcastHomeViewModel> podcastHomeViewModelProvider;

  private Provider<UtilitiesHomeViewModel> utilitiesHomeViewModelProvider;

  private Provider<DiscoveryViewModel> discoveryViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<SignUpViewModel> signUpViewModelProvider;

  private Provider<MoreInfoViewModel> moreInfoViewModelProvider;

  private Provider<ForgotViewModel> forgotViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<BottomViewModel> bottomViewModelProvider;

  private Provider<ContactViewModel> contactViewModelProvider;

  private Provider<StreamViewModel> streamViewModelProvider;

  private Provider<AlarmViewModel> alarmViewModelProvider;

  private Provider<AdSyncViewModel> adSyncViewModelProvider;

  // Assigned as a side effect of the viewModelFactoryProvider statement in initialize; it is the
  // Map provider that ViewModelFactory receives, keyed by view model class and holding an unscoped
  // provider for each class.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // The alarm database is separate from AppDatabase; only provideAlarmDaoProvider reads from it,
  // while the other eleven DAO providers all read provideAppDatabaseProvider.
  private Provider<AlarmsDatabase> provideAlarmDatabaseProvider;

  private Provider<AlarmDao> provideAlarmDaoProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  // One cached Executor from RoomModule, handed to AlarmRepository, DownloadManager and FeedRepo,
  // and set directly on MainActivity, so database work from all of them goes through the same
  // executor object.
  private Provider<Executor> provideDatabaseExecutorProvider;

  private Provider<AdDao> provideAdDaoProvider;

  private Provider<NewsDao> provideNewsDaoProvider;

  private Provider<PodcastDao> providePodcastDaoProvider;

  private Provider<StreamDao> provideStreamDaoProvider;

  private Provider<PodcastContentDao> providePodcastContentDaoProvider;

  private Provider<NewsContentDao> provideNewsContentDaoProvider;

  private Provider<StreamContentDao> provideStreamContentDaoProvider;

  private Provider<UtilitiesDao> provideUtilitiesDaoProvider;

  private Provider<UtilitiesContentDao> provideUtilitiesContentDaoProvider;

  private Provider<CallToActionDao> provideCallToActionDaoProvider;

  private Provider<CallToActionContentDao> provideCallToActionContentDaoProvider;

  // Derived by AppModule from the application instance and cached. Most managers, repositories and
  // network objects depend on it, which is why it is assigned inline inside the first
  // non-subcomponent statement of initialize, before any reader.
  private Provider<Context> provideContextProvider;

  // Wraps the application object passed to the builder. Only the context provider reads it;
  // MainActivity injection uses the seedInstance field directly instead.
  private Provider<AlrorenApplication> seedInstanceProvider;

  // The most widely injected repository: activities, many fragments, MediaBrowserService and most
  // view models receive the same cached FeedRepo.
  private Provider<FeedRepo> feedRepoProvider;

  // Built from the context and the shared OkHttpClient, so Picasso image loads go through the same
  // cached client that the web and analytics services are given.
  private Provider<Picasso> providePicassoProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  // Cached; FeedRepo, AnalyticsManager, AudioManager, NotificationRepository and many fragments
  // all receive this one instance.
  private Provider<AuthenticationManager> authenticationManagerProvider;

  private Provider<AudioManager> audioManagerProvider;

  private Provider<DownloadManager> downloadManagerProvider;

  private Provider<NetworkStatusManager> networkStatusManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<LyticsService> provideLyticsServiceProvider;

  // Set inline while building getOkHttpClientProvider, so the client and this cache are created
  // together on the first client request.
  private Provider<Cache> getOkHttpCacheProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

  private Provider<WebService> provideWebserviceProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  // Cached and without dependencies; in the code shown only PodcastFragment receives it.
  private Provider<StringFormatter> stringFormatterProvider;

  // Kept besides seedInstanceProvider so injectMainActivity can pass the application without going
  // through a provider.
  private final AlrorenApplication seedInstance;

  // Only Builder.build calls this. The application is stored in the final field first, but
  // initialize reads its parameters, not the fields, so the two assignments do not depend on each
  // other.
  private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam,
      AlrorenApplication seedInstanceParam) {
    this.seedInstance = seedInstanceParam;
    initialize(appModuleParam, roomModuleParam, seedInstanceParam);
  }

  // Returns a new Builder each time; both seedInstance and roomModule have to be called on it
  // before build, or build throws.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call with four keys: the two activities and the two services. No
  // fragment class is a key here, so an injector built from this map can only resolve those four
  // classes. The raw Provider casts let typed subcomponent factory providers sit in a map of
  // AndroidInjector.Factory providers.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(InterstitialActivity.class, (Provider) interstitialActivitySubcomponentFactoryProvider).put(AppMediaCompanionService.class, (Provider) appMediaCompanionServiceSubcomponentFactoryProvider).put(MediaBrowserService.class, (Provider) mediaBrowserServiceSubcomponentFactoryProvider).build();
  }

  // Returns a new injector over the class-keyed map and an empty string-keyed map. When asked to
  // inject an object, it looks up the object's class, takes a factory from the matching provider,
  // creates a subcomponent for that object and calls inject on it; a class with no entry makes it
  // throw. For a MainActivity this runs mainActivitySubcomponentFactoryProvider, then
  // MainActivitySubcomponentFactory.create, then injectMainActivity.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Constructs a DiscoveryViewModel from the cached FeedRepo, then sets its auth manager, app
  // config and preferences fields through injectDiscoveryViewModel. Three Discovery fragments call
  // this, so each fragment gets its own instance, separate from whatever the view model factory
  // would return.
  private DiscoveryViewModel getDiscoveryViewModel() {
    return injectDiscoveryViewModel(DiscoveryViewModel_Factory.newInstance(feedRepoProvider.get()));
  }

  // Passes FeedRepo and AudioManager to the constructor and sets the preferences field afterwards
  // through injectMainViewModel. Each call yields a new instance, so the MainViewModel a fragment
  // gets here is a different object from any other caller's.
  private MainViewModel getMainViewModel() {
    return injectMainViewModel(MainViewModel_Factory.newInstance(feedRepoProvider.get(), audioManagerProvider.get()));
  }

  // The constructor takes no arguments; the authentication manager and app config repository
  // arrive only through injectLoginViewModel, which runs before this method returns, so callers
  // never see the half-built object.
  private LoginViewModel getLoginViewModel() {
    return injectLoginViewModel(LoginViewModel_Factory.newInstance());
  }

  // No members-injection step follows here: the authentication manager goes straight into the
  // constructor, and nothing else is set on the returned object.
  private SignUpViewModel getSignUpViewModel() {
    return SignUpViewModel_Factory.newInstance(authenticationManagerProvider.get());
  }

  // Built without arguments and then given the authentication manager as a field; a new instance
  // is returned on each call.
  private ForgotViewModel getForgotViewModel() {
    return injectForgotViewModel(ForgotViewModel_Factory.newInstance());
  }

  // Same shape as getForgotViewModel: no-argument construction, then the authentication manager
  // set as a field by injectProfileViewModel.
  private ProfileViewModel getProfileViewModel() {
    return injectProfileViewModel(ProfileViewModel_Factory.newInstance());
  }

  // All three collaborators go to the constructor and no field injection follows; each call
  // returns a new AlarmViewModel, used only by AlarmFragment in this code.
  private AlarmViewModel getAlarmViewModel() {
    return AlarmViewModel_Factory.newInstance(alarmRepositoryProvider.get(), feedRepoProvider.get(), analyticsManagerProvider.get());
  }

  // Creates providers only; nothing is constructed here, since DoubleCheck and the factories wait
  // until get() is called. Order follows dependencies: a factory receives the value each provider
  // field holds at that moment, so moving an assignment below its first use would pass null and
  // fail on the first get() that reaches it.
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, RoomModule roomModuleParam,
      final AlrorenApplication seedInstanceParam) {
    // The four subcomponent factory providers are anonymous classes that refer to nested factory
    // classes and read no other field, so they can go first and in any order among themselves.
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.interstitialActivitySubcomponentFactoryProvider = new Provider<InterstitialActivitySubcomponent.Factory>() {
      @Override
      public InterstitialActivitySubcomponent.Factory get() {
        return new InterstitialActivitySubcomponentFactory();
      }
    };
    this.appMediaCompanionServiceSubcomponentFactoryProvider = new Provider<AppMediaCompanionServiceSubcomponent.Factory>() {
      @Override
      public AppMediaCompanionServiceSubcomponent.Factory get() {
        return new AppMediaCompanionServiceSubcomponentFactory();
      }
    };
    this.mediaBrowserServiceSubcomponentFactoryProvider = new Provider<MediaBrowserServiceSubcomponent.Factory>() {
      @Override
      public MediaBrowserServiceSubcomponent.Factory get() {
        return new MediaBrowserServiceSubcomponentFactory();
      }
    };
    // Sets three fields in one statement, innermost first: seedInstanceProvider wraps the
    // application, provideContextProvider derives a cached Context from it through AppModule, and
    // appConfigRepositoryProvider caches a repository built on that context. Later statements read
    // provideContextProvider, so this line has to stay ahead of them.
    this.appConfigRepositoryProvider = DoubleCheck.provider(AppConfigRepository_Factory.create(provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, seedInstanceProvider = InstanceFactory.create(seedInstanceParam)))));
    // Both databases and the executor take only the module, so they can be created before anything
    // that reads them; each is cached, so the database is built at most once per component.
    this.provideAppDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideAppDatabaseFactory.create(roomModuleParam));
    this.provideAlarmDatabaseProvider = DoubleCheck.provider(RoomModule_ProvideAlarmDatabaseFactory.create(roomModuleParam));
    this.provideDatabaseExecutorProvider = DoubleCheck.provider(RoomModule_ProvideDatabaseExecutorFactory.create(roomModuleParam));
    // Reads provideAlarmDatabaseProvider, so it must stay after the alarm database assignment just
    // above.
    this.provideAlarmDaoProvider = DoubleCheck.provider(RoomModule_ProvideAlarmDaoFactory.create(roomModuleParam, provideAlarmDatabaseProvider));
    // Its three inputs, context, executor and alarm DAO, are all assigned above; AlarmReceiver,
    // RebootReceiver and AlarmViewModel all receive this one cached repository.
    this.alarmRepositoryProvider = DoubleCheck.provider(AlarmRepository_Factory.create(provideContextProvider, provideDatabaseExecutorProvider, provideAlarmDaoProvider));
    // The cache provider is assigned inline as an argument, so one cached Cache built from the
    // context backs one cached OkHttpClient, and the client must exist before Picasso, the web
    // service and the analytics service that take it.
    this.getOkHttpClientProvider = DoubleCheck.provider(AppModule_GetOkHttpClientFactory.create(appModuleParam, getOkHttpCacheProvider = DoubleCheck.provider(AppModule_GetOkHttpCacheFactory.create(appModuleParam, provideContextProvider))));
    // Depends on the context and the client just set; one Picasso instance serves the activities,
    // fragments and the message worker.
    this.providePicassoProvider = DoubleCheck.provider(AppModule_ProvidePicassoFactory.create(appModuleParam, provideContextProvider, getOkHttpClientProvider));
    // These eleven DAO providers all read provideAppDatabaseProvider, so the first get() on any of
    // them builds the shared AppDatabase, and every later DAO comes from that same database
    // object.
    this.provideAdDaoProvider = DoubleCheck.provider(RoomModule_ProvideAdDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideNewsDaoProvider = DoubleCheck.provider(RoomModule_ProvideNewsDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.providePodcastDaoProvider = DoubleCheck.provider(RoomModule_ProvidePodcastDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideStreamDaoProvider = DoubleCheck.provider(RoomModule_ProvideStreamDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.providePodcastContentDaoProvider = DoubleCheck.provider(RoomModule_ProvidePodcastContentDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideNewsContentDaoProvider = DoubleCheck.provider(RoomModule_ProvideNewsContentDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideStreamContentDaoProvider = DoubleCheck.provider(RoomModule_ProvideStreamContentDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideUtilitiesDaoProvider = DoubleCheck.provider(RoomModule_ProvideUtilitiesDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideUtilitiesContentDaoProvider = DoubleCheck.provider(RoomModule_ProvideUtilitiesContentDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideCallToActionDaoProvider = DoubleCheck.provider(RoomModule_ProvideCallToActionDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    this.provideCallToActionContentDaoProvider = DoubleCheck.provider(RoomModule_ProvideCallToActionContentDaoFactory.create(roomModuleParam, provideAppDatabaseProvider));
    // Moshi, then its Retrofit converter factory, then the web service: each step reads the
    // provider assigned just before it, so this chain keeps its order.
    this.provideMoshiProvider = DoubleCheck.provider(AppModule_ProvideMoshiFactory.create(appModuleParam));
    this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(AppModule_ProvideMoshiConverterFactoryFactory.create(appModuleParam, provideMoshiProvider));
    // Combines the context, the shared OkHttpClient and the Moshi converter; FeedRepo, the
    // managers and several fragments all receive this one cached web service.
    this.provideWebserviceProvider = DoubleCheck.provider(AppModule_ProvideWebserviceFactory.create(appModuleParam, provideContextProvider, getOkHttpClientProvider, provideMoshiConverterFactoryProvider));
    // Cached per component, so MainActivity and AuthenticationManager see the same
    // FirebaseAnalytics object.
    this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam, provideContextProvider));
    this.preferencesManagerProvider = DoubleCheck.provider(PreferencesManager_Factory.create(provideContextProvider));
    // Takes the web service, Firebase analytics, app config and preferences providers, all
    // assigned just above; FeedRepo, AnalyticsManager, AudioManager and NotificationRepository
    // read this field later, so it must come before them.
    this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(provideContextProvider, provideWebserviceProvider, provideFirebaseAnalyticsProvider, appConfigRepositoryProvider, preferencesManagerProvider));
    // Takes no dependencies, so it could go anywhere before its first reader, FeedRepo.
    this.networkStatusManagerProvider = DoubleCheck.provider(NetworkStatusManager_Factory.create());
    // Reads the context, Moshi, the podcast DAO and the executor; it has to come before FeedRepo
    // and HomeViewModel, which take it.
    this.downloadManagerProvider = DoubleCheck.provider(DownloadManager_Factory.create(provideContextProvider, provideMoshiProvider, providePodcastDaoProvider, provideDatabaseExecutorProvider));
    // The widest binding: the executor, all eleven AppDatabase DAO providers, the authentication,
    // network status and download managers, the web service and the app config repository,
    // seventeen providers in all. It must follow every one of those assignments.
    this.feedRepoProvider = DoubleCheck.provider(FeedRepo_Factory.create(provideDatabaseExecutorProvider, provideAdDaoProvider, provideNewsDaoProvider, providePodcastDaoProvider, provideStreamDaoProvider, providePodcastContentDaoProvider, provideNewsContentDaoProvider, provideStreamContentDaoProvider, provideUtilitiesDaoProvider, provideUtilitiesContentDaoProvider, provideCallToActionDaoProvider, provideCallToActionContentDaoProvider, authenticationManagerProvider, networkStatusManagerProvider, downloadManagerProvider, provideWebserviceProvider, appConfigRepositoryProvider));
    // Shares the OkHttpClient with the web service and Picasso, so its requests use the same
    // client and cache.
    this.provideLyticsServiceProvider = DoubleCheck.provider(AppModule_ProvideLyticsServiceFactory.create(appModuleParam, provideContextProvider, getOkHttpClientProvider));
    // Needs the analytics service and the authentication manager, so it follows both; AudioManager
    // reads it next.
    this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(provideContextProvider, appConfigRepositoryProvider, provideWebserviceProvider, provideLyticsServiceProvider, authenticationManagerProvider));
    // Assigned last among the managers because it reads analyticsManagerProvider; the same cached
    // AudioManager goes to the player fragments, both services and several view models.
    this.audioManagerProvider = DoubleCheck.provider(AudioManager_Factory.create(provideContextProvider, analyticsManagerProvider, networkStatusManagerProvider, authenticationManagerProvider, provideWebserviceProvider));
    // Unlike getMainViewModel, this factory path receives the preferences provider along with
    // FeedRepo and AudioManager; the map entry for MainViewModel uses this provider.
    this.mainViewModelProvider = MainViewModel_Factory.create(feedRepoProvider, audioManagerProvider, preferencesManagerProvider);
    // The four section view model providers and the call-to-action provider each wrap only
    // FeedRepo, and they are assigned before HomeViewModel because its factory takes them as
    // arguments.
    this.newsHomeViewModelProvider = NewsHomeViewModel_Factory.create(feedRepoProvider);
    this.podcastHomeViewModelProvider = PodcastHomeViewModel_Factory.create(feedRepoProvider);
    this.streamHomeViewModelProvider = StreamHomeViewModel_Factory.create(feedRepoProvider);
    this.utilitiesHomeViewModelProvider = UtilitiesHomeViewModel_Factory.create(feedRepoProvider);
    this.callToActionViewModelProvider = CallToActionViewModel_Factory.create(feedRepoProvider);
    // Receives the five section view model providers, an AdHomeViewModel factory created here and
    // kept in no field, and several cached managers. CallToActionViewModel and AdHomeViewModel
    // reach the code only through this factory; neither has a key in the view model map.
    this.homeViewModelProvider = HomeViewModel_Factory.create(feedRepoProvider, downloadManagerProvider, analyticsManagerProvider, newsHomeViewModelProvider, podcastHomeViewModelProvider, streamHomeViewModelProvider, utilitiesHomeViewModelProvider, callToActionViewModelProvider, AdHomeViewModel_Factory.create(), authenticationManagerProvider, analyticsManagerProvider, appConfigRepositoryProvider, networkStatusManagerProvider);
    this.podcastViewModelProvider = PodcastViewModel_Factory.create(audioManagerProvider, feedRepoProvider, downloadManagerProvider);
    // Provider-based route for the map entry; fragments that call getDiscoveryViewModel get a
    // separately built instance instead.
    this.discoveryViewModelProvider = DiscoveryViewModel_Factory.create(feedRepoProvider, authenticationManagerProvider, appConfigRepositoryProvider, preferencesManagerProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(authenticationManagerProvider, appConfigRepositoryProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(authenticationManagerProvider);
    this.moreInfoViewModelProvider = MoreInfoViewModel_Factory.create(authenticationManagerProvider, appConfigRepositoryProvider);
    this.forgotViewModelProvider = ForgotViewModel_Factory.create(authenticationManagerProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(authenticationManagerProvider);
    this.bottomViewModelProvider = BottomViewModel_Factory.create(audioManagerProvider, appConfigRepositoryProvider, feedRepoProvider);
    // Cached with no dependencies and assigned before contactViewModelProvider and the view model
    // map that read it; MainActivity and ContactFragment receive this same instance.
    this.contactRepositoryProvider = DoubleCheck.provider(ContactRepository_Factory.create());
    this.contactViewModelProvider = ContactViewModel_Factory.create(appConfigRepositoryProvider, feedRepoProvider, contactRepositoryProvider, feedRepoProvider, contactRepositoryProvider);
    this.streamViewModelProvider = StreamViewModel_Factory.create(audioManagerProvider, feedRepoProvider);
    this.alarmViewModelProvider = AlarmViewModel_Factory.create(alarmRepositoryProvider, feedRepoProvider, analyticsManagerProvider);
    this.adSyncViewModelProvider = AdSyncViewModel_Factory.create(audioManagerProvider);
    // Cached, so MainActivity and NotificationSettingsFragment share one NotificationRepository;
    // it must precede the settings view model provider on the next line.
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(provideContextProvider, authenticationManagerProvider, appConfigRepositoryProvider, provideWebserviceProvider));
    this.notificationSettingsViewModelProvider = NotificationSettingsViewModel_Factory.create(notificationRepositoryProvider);
    // The factory is cached and wraps a map provider of 21 entries that is also stored in
    // mapOfClassOfAndProviderOfViewModelProvider. SplashViewModel and WebViewFragmentViewModel
    // take no dependencies, so their factories are made inline. Every provider referenced here
    // must already be assigned, so a new view model needs its provider set above this statement
    // plus one put, and the number passed to builder is the expected entry count.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(21)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create())
        .put(PodcastViewModel.class, (Provider) podcastViewModelProvider)
        .put(NewsHomeViewModel.class, (Provider) newsHomeViewModelProvider)
        .put(StreamHomeViewModel.class, (Provider) streamHomeViewModelProvider)
        .put(PodcastHomeViewModel.class, (Provider) podcastHomeViewModelProvider)
        .put(UtilitiesHomeViewModel.class, (Provider) utilitiesHomeViewModelProvider)
        .put(DiscoveryViewModel.class, (Provider) discoveryViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
        .put(MoreInfoViewModel.class, (Provider) moreInfoViewModelProvider)
        .put(ForgotViewModel.class, (Provider) forgotViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(WebViewFragmentViewModel.class, (Provider) WebViewFragmentViewModel_Factory.create())
        .put(BottomViewModel.class, (Provider) bottomViewModelProvider)
        .put(ContactViewModel.class, (Provider) contactViewModelProvider)
        .put(StreamViewModel.class, (Provider) streamViewModelProvider)
        .put(AlarmViewModel.class, (Provider) alarmViewModelProvider)
        .put(AdSyncViewModel.class, (Provider) adSyncViewModelProvider)
        .put(NotificationSettingsViewModel.class, (Provider) notificationSettingsViewModelProvider)
        .build()));
    // Nothing in initialize reads this provider, so its place at the end does not matter;
    // PodcastFragment is its only reader in this code.
    this.stringFormatterProvider = DoubleCheck.provider(StringFormatter_Factory.create());
  }

  // Entry point for the application; activities and services are injected through the android
  // injector it receives here, not through methods on this interface.
  @Override
  public void inject(AlrorenApplication application) {
    injectAlrorenApplication(application);
  }

  // Broadcast receivers and the worker are not keys in any injector map, so they are injected
  // through explicit methods on the component, each setting fields only on the object passed in.
  @Override
  public void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  // The body is empty: the argument is left unchanged and no provider is touched.
  @Override
  public void inject(AlarmBindingAdapter alarmBindingAdapter) {
  }

  @Override
  public void inject(RebootReceiver rebootReceiver) {
    injectRebootReceiver(rebootReceiver);
  }

  @Override
  public void inject(MessageReceivedWorker messageReceivedWorker) {
    injectMessageReceivedWorker(messageReceivedWorker);
  }

  // Sets the application's android injector to a new app-level DispatchingAndroidInjector, passes
  // the component itself, and forces AppConfigRepository, AppDatabase and AlarmsDatabase to be
  // built by calling get() on their cached providers. Later injections that ask for these receive
  // the same objects.
  private AlrorenApplication injectAlrorenApplication(AlrorenApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Passing the component itself lets code that holds the application reach the explicit inject
    // methods for receivers and the worker.
    AlrorenApplication_MembersInjector.injectAppComponent(instance, this);
    AlrorenApplication_MembersInjector.injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
    AlrorenApplication_MembersInjector.injectAppDatabase(instance, provideAppDatabaseProvider.get());
    AlrorenApplication_MembersInjector.injectAlarmsDatabase(instance, provideAlarmDatabaseProvider.get());
    return instance;
  }

  // AlarmReceiver and RebootReceiver both receive the one cached AlarmRepository, which also backs
  // AlarmViewModel.
  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiver_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryProvider.get());
    return instance;
  }

  private RebootReceiver injectRebootReceiver(RebootReceiver instance) {
    RebootReceiver_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryProvider.get());
    return instance;
  }

  private MessageReceivedWorker injectMessageReceivedWorker(MessageReceivedWorker instance) {
    // The worker is given the same cached Picasso instance used by the activities and fragments.
    MessageReceivedWorker_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
    return instance;
  }

  // Sets the three DiscoveryViewModel fields after construction; getDiscoveryViewModel calls this
  // right after the constructor, so the fields are set before any caller sees the object.
  private DiscoveryViewModel injectDiscoveryViewModel(DiscoveryViewModel instance) {
    DiscoveryViewModel_MembersInjector.injectMAuthMgr(instance, authenticationManagerProvider.get());
    DiscoveryViewModel_MembersInjector.injectMAppConfig(instance, appConfigRepositoryProvider.get());
    DiscoveryViewModel_MembersInjector.injectMPrefs(instance, preferencesManagerProvider.get());
    return instance;
  }

  // Only the preferences field is set here; FeedRepo and AudioManager already went through the
  // constructor.
  private MainViewModel injectMainViewModel(MainViewModel instance) {
    MainViewModel_MembersInjector.injectMPrefs(instance, preferencesManagerProvider.get());
    return instance;
  }

  // Supplies both of LoginViewModel's collaborators, since its constructor takes none.
  private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
    LoginViewModel_MembersInjector.injectMManager(instance, authenticationManagerProvider.get());
    LoginViewModel_MembersInjector.injectMAppConfigRepository(instance, appConfigRepositoryProvider.get());
    return instance;
  }

  private ForgotViewModel injectForgotViewModel(ForgotViewModel instance) {
    ForgotViewModel_MembersInjector.injectMManager(instance, authenticationManagerProvider.get());
    return instance;
  }

  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    ProfileViewModel_MembersInjector.injectMManager(instance, authenticationManagerProvider.get());
    return instance;
  }

  // checkNotNull throws NullPointerException on a null activity before any subcomponent exists;
  // otherwise each create returns a new subcomponent for that one activity.
  private final class MainActivitySubcomponentFactory implements MainActivitySubcomponent.Factory {
    @Override
    public MainActivitySubcomponent create(MainActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  // One instance per injected MainActivity. It holds 23 fragment factory providers, and because
  // the fragment subcomponents are nested inside it, their getDispatchingAndroidInjectorOfObject
  // calls resolve here, so fragments hosted under MainActivity look up a 27-entry map that still
  // carries the four app-level keys.
  private final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    private Provider<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<SplashDialogFragmentSubcomponent.Factory> splashDialogFragmentSubcomponentFactoryProvider;

    private Provider<HomeTutorialDialogSubcomponent.Factory> homeTutorialDialogSubcomponentFactoryProvider;

    private Provider<PodcastFragmentSubcomponent.Factory> podcastFragmentSubcomponentFactoryProvider;

    private Provider<NewsHomeFragmentSubcomponent.Factory> newsHomeFragmentSubcomponentFactoryProvider;

    private Provider<StreamHomeFragmentSubcomponent.Factory> streamHomeFragmentSubcomponentFactoryProvider;

    private Provider<PodcastHomeFragmentSubcomponent.Factory> podcastHomeFragmentSubcomponentFactoryProvider;

    private Provider<UtilitiesHomeFragmentSubcomponent.Factory> utilitiesHomeFragmentSubcomponentFactoryProvider;

    private Provider<DiscoveryFragmentSubcomponent.Factory> discoveryFragmentSubcomponentFactoryProvider;

    private Provider<DiscoverySingleFragmentSubcomponent.Factory> discoverySingleFragmentSubcomponentFactoryProvider;

    private Provider<DiscoveryDescriptionDialogFragmentSubcomponent.Factory> discoveryDescriptionDialogFragmentSubcomponentFactoryProvider;

    private Provider<LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<MoreInfoFragmentSubcomponent.Factory> moreInfoFragmentSubcomponentFactoryProvider;

    private Provider<ForgotFragmentSubcomponent.Factory> forgotFragmentSubcomponentFactoryProvider;

    private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

    private Provider<BottomPlayerFragmentSubcomponent.Factory> bottomPlayerFragmentSubcomponentFactoryProvider;

    private Provider<StreamPlayerFragmentSubcomponent.Factory> streamPlayerFragmentSubcomponentFactoryProvider;

    private Provider<ContactFragmentSubcomponent.Factory> contactFragmentSubcomponentFactoryProvider;

    private Provider<AlarmFragmentSubcomponent.Factory> alarmFragmentSubcomponentFactoryProvider;

    private Provider<AdSyncFragmentSubcomponent.Factory> adSyncFragmentSubcomponentFactoryProvider;

    private Provider<NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentSubcomponentFactoryProvider;

    /**
     * The activity argument is not stored; injection works on the instance later passed to inject.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {
      initialize(arg0);

    }

    /**
     * Copies the four app-level entries through DaggerAppComponent.this and adds the 23 fragment
     * classes, 27 in all, matching the size given to newMapBuilder. A fragment class missing here
     * cannot be injected through this subcomponent's injector.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(27).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(InterstitialActivity.class, (Provider) DaggerAppComponent.this.interstitialActivitySubcomponentFactoryProvider).put(AppMediaCompanionService.class, (Provider) DaggerAppComponent.this.appMediaCompanionServiceSubcomponentFactoryProvider).put(MediaBrowserService.class, (Provider) DaggerAppComponent.this.mediaBrowserServiceSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(SplashDialogFragment.class, (Provider) splashDialogFragmentSubcomponentFactoryProvider).put(HomeTutorialDialog.class, (Provider) homeTutorialDialogSubcomponentFactoryProvider).put(PodcastFragment.class, (Provider) podcastFragmentSubcomponentFactoryProvider).put(NewsHomeFragment.class, (Provider) newsHomeFragmentSubcomponentFactoryProvider).put(StreamHomeFragment.class, (Provider) streamHomeFragmentSubcomponentFactoryProvider).put(PodcastHomeFragment.class, (Provider) podcastHomeFragmentSubcomponentFactoryProvider).put(UtilitiesHomeFragment.class, (Provider) utilitiesHomeFragmentSubcomponentFactoryProvider).put(DiscoveryFragment.class, (Provider) discoveryFragmentSubcomponentFactoryProvider).put(DiscoverySingleFragment.class, (Provider) discoverySingleFragmentSubcomponentFactoryProvider).put(DiscoveryDescriptionDialogFragment.class, (Provider) discoveryDescriptionDialogFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(MoreInfoFragment.class, (Provider) moreInfoFragmentSubcomponentFactoryProvider).put(ForgotFragment.class, (Provider) forgotFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(WebViewFragment.class, (Provider) webViewFragmentSubcomponentFactoryProvider).put(BottomPlayerFragment.class, (Provider) bottomPlayerFragmentSubcomponentFactoryProvider).put(StreamPlayerFragment.class, (Provider) streamPlayerFragmentSubcomponentFactoryProvider).put(ContactFragment.class, (Provider) contactFragmentSubcomponentFactoryProvider).put(AlarmFragment.class, (Provider) alarmFragmentSubcomponentFactoryProvider).put(AdSyncFragment.class, (Provider) adSyncFragmentSubcomponentFactoryProvider).put(NotificationSettingsFragment.class, (Provider) notificationSettingsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new injector over a new map on every call, so MainActivity and each fragment
     * receive separate injector objects over equal maps; the factory providers inside are the same
     * fields.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Only creates the 23 fragment factory providers; none reads another field, so their order
     * does not matter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity arg0) {
      this.homeFragmentSubcomponentFactoryProvider = new Provider<HomeFragmentSubcomponent.Factory>() {
        @Override
        public HomeFragmentSubcomponent.Factory get() {
          return new HomeFragmentSubcomponentFactory();
        }
      };
      this.splashDialogFragmentSubcomponentFactoryProvider = new Provider<SplashDialogFragmentSubcomponent.Factory>() {
        @Override
        public SplashDialogFragmentSubcomponent.Factory get() {
          return new SplashDialogFragmentSubcomponentFactory();
        }
      };
      this.homeTutorialDialogSubcomponentFactoryProvider = new Provider<HomeTutorialDialogSubcomponent.Factory>() {
        @Override
        public HomeTutorialDialogSubcomponent.Factory get() {
          return new HomeTutorialDialogSubcomponentFactory();
        }
      };
      this.podcastFragmentSubcomponentFactoryProvider = new Provider<PodcastFragmentSubcomponent.Factory>() {
        @Override
        public PodcastFragmentSubcomponent.Factory get() {
          return new PodcastFragmentSubcomponentFactory();
        }
      };
      this.newsHomeFragmentSubcomponentFactoryProvider = new Provider<NewsHomeFragmentSubcomponent.Factory>() {
        @Override
        public NewsHomeFragmentSubcomponent.Factory get() {
          return new NewsHomeFragmentSubcomponentFactory();
        }
      };
      this.streamHomeFragmentSubcomponentFactoryProvider = new Provider<StreamHomeFragmentSubcomponent.Factory>() {
        @Override
        public StreamHomeFragmentSubcomponent.Factory get() {
          return new StreamHomeFragmentSubcomponentFactory();
        }
      };
      this.podcastHomeFragmentSubcomponentFactoryProvider = new Provider<PodcastHomeFragmentSubcomponent.Factory>() {
        @Override
        public PodcastHomeFragmentSubcomponent.Factory get() {
          return new PodcastHomeFragmentSubcomponentFactory();
        }
      };
      this.utilitiesHomeFragmentSubcomponentFactoryProvider = new Provider<UtilitiesHomeFragmentSubcomponent.Factory>() {
        @Override
        public UtilitiesHomeFragmentSubcomponent.Factory get() {
          return new UtilitiesHomeFragmentSubcomponentFactory();
        }
      };
      this.discoveryFragmentSubcomponentFactoryProvider = new Provider<DiscoveryFragmentSubcomponent.Factory>() {
        @Override
        public DiscoveryFragmentSubcomponent.Factory get() {
          return new DiscoveryFragmentSubcomponentFactory();
        }
      };
      this.discoverySingleFragmentSubcomponentFactoryProvider = new Provider<DiscoverySingleFragmentSubcomponent.Factory>() {
        @Override
        public DiscoverySingleFragmentSubcomponent.Factory get() {
          return new DiscoverySingleFragmentSubcomponentFactory();
        }
      };
      this.discoveryDescriptionDialogFragmentSubcomponentFactoryProvider = new Provider<DiscoveryDescriptionDialogFragmentSubcomponent.Factory>() {
        @Override
        public DiscoveryDescriptionDialogFragmentSubcomponent.Factory get() {
          return new DiscoveryDescriptionDialogFragmentSubcomponentFactory();
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.signUpFragmentSubcomponentFactoryProvider = new Provider<SignUpFragmentSubcomponent.Factory>() {
        @Override
        public SignUpFragmentSubcomponent.Factory get() {
          return new SignUpFragmentSubcomponentFactory();
        }
      };
      this.moreInfoFragmentSubcomponentFactoryProvider = new Provider<MoreInfoFragmentSubcomponent.Factory>() {
        @Override
        public MoreInfoFragmentSubcomponent.Factory get() {
          return new MoreInfoFragmentSubcomponentFactory();
        }
      };
      this.forgotFragmentSubcomponentFactoryProvider = new Provider<ForgotFragmentSubcomponent.Factory>() {
        @Override
        public ForgotFragmentSubcomponent.Factory get() {
          return new ForgotFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.webViewFragmentSubcomponentFactoryProvider = new Provider<WebViewFragmentSubcomponent.Factory>() {
        @Override
        public WebViewFragmentSubcomponent.Factory get() {
          return new WebViewFragmentSubcomponentFactory();
        }
      };
      this.bottomPlayerFragmentSubcomponentFactoryProvider = new Provider<BottomPlayerFragmentSubcomponent.Factory>() {
        @Override
        public BottomPlayerFragmentSubcomponent.Factory get() {
          return new BottomPlayerFragmentSubcomponentFactory();
        }
      };
      this.streamPlayerFragmentSubcomponentFactoryProvider = new Provider<StreamPlayerFragmentSubcomponent.Factory>() {
        @Override
        public StreamPlayerFragmentSubcomponent.Factory get() {
          return new StreamPlayerFragmentSubcomponentFactory();
        }
      };
      this.contactFragmentSubcomponentFactoryProvider = new Provider<ContactFragmentSubcomponent.Factory>() {
        @Override
        public ContactFragmentSubcomponent.Factory get() {
          return new ContactFragmentSubcomponentFactory();
        }
      };
      this.alarmFragmentSubcomponentFactoryProvider = new Provider<AlarmFragmentSubcomponent.Factory>() {
        @Override
        public AlarmFragmentSubcomponent.Factory get() {
          return new AlarmFragmentSubcomponentFactory();
        }
      };
      this.adSyncFragmentSubcomponentFactoryProvider = new Provider<AdSyncFragmentSubcomponent.Factory>() {
        @Override
        public AdSyncFragmentSubcomponent.Factory get() {
          return new AdSyncFragmentSubcomponentFactory();
        }
      };
      this.notificationSettingsFragmentSubcomponentFactoryProvider = new Provider<NotificationSettingsFragmentSubcomponent.Factory>() {
        @Override
        public NotificationSettingsFragmentSubcomponent.Factory get() {
          return new NotificationSettingsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets fifteen members: a new android injector over the 27-entry map, the application from the
     * final field, and thirteen objects from cached providers. For example, the Picasso, FeedRepo
     * and ContactRepository set here are the same instances that the fragments later receive.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectMPrefs(instance, DaggerAppComponent.this.preferencesManagerProvider.get());
      MainActivity_MembersInjector.injectMAuthenticationManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
      // Uses the stored application rather than seedInstanceProvider; both hold the object given
      // to the builder.
      MainActivity_MembersInjector.injectMApplication(instance, DaggerAppComponent.this.seedInstance);
      MainActivity_MembersInjector.injectMExecutor(instance, DaggerAppComponent.this.provideDatabaseExecutorProvider.get());
      MainActivity_MembersInjector.injectMPodcastDao(instance, DaggerAppComponent.this.providePodcastDaoProvider.get());
      MainActivity_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
      MainActivity_MembersInjector.injectMFeedRepo(instance, DaggerAppComponent.this.feedRepoProvider.get());
      MainActivity_MembersInjector.injectNotificationRepository(instance, DaggerAppComponent.this.notificationRepositoryProvider.get());
      MainActivity_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
      MainActivity_MembersInjector.injectMFirebaseAnalytics(instance, DaggerAppComponent.this.provideFirebaseAnalyticsProvider.get());
      MainActivity_MembersInjector.injectMContactRepository(instance, DaggerAppComponent.this.contactRepositoryProvider.get());
      MainActivity_MembersInjector.injectMNetworkStatusManager(instance, DaggerAppComponent.this.networkStatusManagerProvider.get());
      MainActivity_MembersInjector.injectMAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
      return instance;
    }

    /**
     * Every fragment and dialog factory below follows this shape: reject a null argument with
     * NullPointerException, then return a fresh subcomponent for that one fragment.
     */
    private final class HomeFragmentSubcomponentFactory implements HomeFragmentSubcomponent.Factory {
      @Override
      public HomeFragmentSubcomponent create(HomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * The fragment argument is not kept, and no field is created per subcomponent; all state comes
     * from the enclosing activity subcomponent and the application component.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment arg0) {


      }

      @Override
      public void inject(HomeFragment arg0) {
        injectHomeFragment(arg0);
      }

      /**
       * The android injector comes from the enclosing MainActivitySubcomponentImpl, so child
       * fragments of HomeFragment resolve through the same 27 keys; the eight other members are
       * cached application-level objects.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        HomeFragment_MembersInjector.injectMFeedRepo(instance, DaggerAppComponent.this.feedRepoProvider.get());
        HomeFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        HomeFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        HomeFragment_MembersInjector.injectMPrefs(instance, DaggerAppComponent.this.preferencesManagerProvider.get());
        HomeFragment_MembersInjector.injectMAuth(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        HomeFragment_MembersInjector.injectMDownload(instance, DaggerAppComponent.this.downloadManagerProvider.get());
        HomeFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class SplashDialogFragmentSubcomponentFactory implements SplashDialogFragmentSubcomponent.Factory {
      @Override
      public SplashDialogFragmentSubcomponent create(SplashDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SplashDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SplashDialogFragmentSubcomponentImpl implements SplashDialogFragmentSubcomponent {
      private SplashDialogFragmentSubcomponentImpl(SplashDialogFragment arg0) {


      }

      @Override
      public void inject(SplashDialogFragment arg0) {
        injectSplashDialogFragment(arg0);
      }

      /**
       * Besides the shared view model factory, the dialog gets a SplashViewModel constructed
       * directly here, a separate object from whatever the factory would return for
       * SplashViewModel.
       */
      private SplashDialogFragment injectSplashDialogFragment(SplashDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SplashDialogFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SplashDialogFragment_MembersInjector.injectMViewModel(instance, SplashViewModel_Factory.newInstance());
        SplashDialogFragment_MembersInjector.injectMPrefs(instance, DaggerAppComponent.this.preferencesManagerProvider.get());
        SplashDialogFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        SplashDialogFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        SplashDialogFragment_MembersInjector.injectMAuth(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        SplashDialogFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class HomeTutorialDialogSubcomponentFactory implements HomeTutorialDialogSubcomponent.Factory {
      @Override
      public HomeTutorialDialogSubcomponent create(HomeTutorialDialog arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeTutorialDialogSubcomponentImpl(arg0);
      }
    }

    private final class HomeTutorialDialogSubcomponentImpl implements HomeTutorialDialogSubcomponent {
      private HomeTutorialDialogSubcomponentImpl(HomeTutorialDialog arg0) {


      }

      @Override
      public void inject(HomeTutorialDialog arg0) {
        injectHomeTutorialDialog(arg0);
      }

      /**
       * Dialog fragments use the DaggerAppCompatDialogFragment injector setter, but still receive
       * an injector over the activity-level 27-entry map.
       */
      private HomeTutorialDialog injectHomeTutorialDialog(HomeTutorialDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        HomeTutorialDialog_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        HomeTutorialDialog_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        HomeTutorialDialog_MembersInjector.injectMPrefs(instance, DaggerAppComponent.this.preferencesManagerProvider.get());
        return instance;
      }
    }

    private final class PodcastFragmentSubcomponentFactory implements PodcastFragmentSubcomponent.Factory {
      @Override
      public PodcastFragmentSubcomponent create(PodcastFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PodcastFragmentSubcomponentImpl(arg0);
      }
    }

    private final class PodcastFragmentSubcomponentImpl implements PodcastFragmentSubcomponent {
      private PodcastFragmentSubcomponentImpl(PodcastFragment arg0) {


      }

      @Override
      public void inject(PodcastFragment arg0) {
        injectPodcastFragment(arg0);
      }

      /**
       * The only injector in this code that sets the cached StringFormatter; AudioManager and
       * DownloadManager are the same instances MediaBrowserService receives.
       */
      private PodcastFragment injectPodcastFragment(PodcastFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PodcastFragment_MembersInjector.injectMStringFormatter(instance, DaggerAppComponent.this.stringFormatterProvider.get());
        PodcastFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        PodcastFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        PodcastFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        PodcastFragment_MembersInjector.injectMAudioManager(instance, DaggerAppComponent.this.audioManagerProvider.get());
        PodcastFragment_MembersInjector.injectMDownloadMgr(instance, DaggerAppComponent.this.downloadManagerProvider.get());
        return instance;
      }
    }

    private final class NewsHomeFragmentSubcomponentFactory implements NewsHomeFragmentSubcomponent.Factory {
      @Override
      public NewsHomeFragmentSubcomponent create(NewsHomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NewsHomeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NewsHomeFragmentSubcomponentImpl implements NewsHomeFragmentSubcomponent {
      private NewsHomeFragmentSubcomponentImpl(NewsHomeFragment arg0) {


      }

      @Override
      public void inject(NewsHomeFragment arg0) {
        injectNewsHomeFragment(arg0);
      }

      private NewsHomeFragment injectNewsHomeFragment(NewsHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NewsHomeFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NewsHomeFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        NewsHomeFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        NewsHomeFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class StreamHomeFragmentSubcomponentFactory implements StreamHomeFragmentSubcomponent.Factory {
      @Override
      public StreamHomeFragmentSubcomponent create(StreamHomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new StreamHomeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class StreamHomeFragmentSubcomponentImpl implements StreamHomeFragmentSubcomponent {
      private StreamHomeFragmentSubcomponentImpl(StreamHomeFragment arg0) {


      }

      @Override
      public void inject(StreamHomeFragment arg0) {
        injectStreamHomeFragment(arg0);
      }

      private StreamHomeFragment injectStreamHomeFragment(StreamHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StreamHomeFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        StreamHomeFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        StreamHomeFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        StreamHomeFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class PodcastHomeFragmentSubcomponentFactory implements PodcastHomeFragmentSubcomponent.Factory {
      @Override
      public PodcastHomeFragmentSubcomponent create(PodcastHomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new PodcastHomeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class PodcastHomeFragmentSubcomponentImpl implements PodcastHomeFragmentSubcomponent {
      private PodcastHomeFragmentSubcomponentImpl(PodcastHomeFragment arg0) {


      }

      @Override
      public void inject(PodcastHomeFragment arg0) {
        injectPodcastHomeFragment(arg0);
      }

      private PodcastHomeFragment injectPodcastHomeFragment(PodcastHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PodcastHomeFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        PodcastHomeFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        PodcastHomeFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        PodcastHomeFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class UtilitiesHomeFragmentSubcomponentFactory implements UtilitiesHomeFragmentSubcomponent.Factory {
      @Override
      public UtilitiesHomeFragmentSubcomponent create(UtilitiesHomeFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new UtilitiesHomeFragmentSubcomponentImpl(arg0);
      }
    }

    private final class UtilitiesHomeFragmentSubcomponentImpl implements UtilitiesHomeFragmentSubcomponent {
      private UtilitiesHomeFragmentSubcomponentImpl(UtilitiesHomeFragment arg0) {


      }

      @Override
      public void inject(UtilitiesHomeFragment arg0) {
        injectUtilitiesHomeFragment(arg0);
      }

      private UtilitiesHomeFragment injectUtilitiesHomeFragment(UtilitiesHomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UtilitiesHomeFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        UtilitiesHomeFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        UtilitiesHomeFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        UtilitiesHomeFragment_MembersInjector.injectMAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class DiscoveryFragmentSubcomponentFactory implements DiscoveryFragmentSubcomponent.Factory {
      @Override
      public DiscoveryFragmentSubcomponent create(DiscoveryFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DiscoveryFragmentSubcomponentImpl(arg0);
      }
    }

    private final class DiscoveryFragmentSubcomponentImpl implements DiscoveryFragmentSubcomponent {
      private DiscoveryFragmentSubcomponentImpl(DiscoveryFragment arg0) {


      }

      @Override
      public void inject(DiscoveryFragment arg0) {
        injectDiscoveryFragment(arg0);
      }

      /**
       * Receives new DiscoveryViewModel and MainViewModel objects from the outer helper methods,
       * so the MainViewModel set here is not the object any other fragment or the activity holds;
       * the remaining members are cached shared instances.
       */
      private DiscoveryFragment injectDiscoveryFragment(DiscoveryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DiscoveryFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DiscoveryFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getDiscoveryViewModel());
        DiscoveryFragment_MembersInjector.injectMMainViewModel(instance, DaggerAppComponent.this.getMainViewModel());
        DiscoveryFragment_MembersInjector.injectWebService(instance, DaggerAppComponent.this.provideWebserviceProvider.get());
        DiscoveryFragment_MembersInjector.injectMAuthMgr(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        DiscoveryFragment_MembersInjector.injectMFeedRepo(instance, DaggerAppComponent.this.feedRepoProvider.get());
        DiscoveryFragment_MembersInjector.injectMPrefs(instance, DaggerAppComponent.this.preferencesManagerProvider.get());
        DiscoveryFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        DiscoveryFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        DiscoveryFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class DiscoverySingleFragmentSubcomponentFactory implements DiscoverySingleFragmentSubcomponent.Factory {
      @Override
      public DiscoverySingleFragmentSubcomponent create(DiscoverySingleFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DiscoverySingleFragmentSubcomponentImpl(arg0);
      }
    }

    private final class DiscoverySingleFragmentSubcomponentImpl implements DiscoverySingleFragmentSubcomponent {
      private DiscoverySingleFragmentSubcomponentImpl(DiscoverySingleFragment arg0) {


      }

      @Override
      public void inject(DiscoverySingleFragment arg0) {
        injectDiscoverySingleFragment(arg0);
      }

      /**
       * Gets its own DiscoveryViewModel from getDiscoveryViewModel, separate from the one
       * DiscoveryFragment holds.
       */
      private DiscoverySingleFragment injectDiscoverySingleFragment(DiscoverySingleFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DiscoverySingleFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DiscoverySingleFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getDiscoveryViewModel());
        DiscoverySingleFragment_MembersInjector.injectMAppMgr(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        DiscoverySingleFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        DiscoverySingleFragment_MembersInjector.injectMAuthMgr(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        return instance;
      }
    }

    private final class DiscoveryDescriptionDialogFragmentSubcomponentFactory implements DiscoveryDescriptionDialogFragmentSubcomponent.Factory {
      @Override
      public DiscoveryDescriptionDialogFragmentSubcomponent create(DiscoveryDescriptionDialogFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new DiscoveryDescriptionDialogFragmentSubcomponentImpl(arg0);
      }
    }

    private final class DiscoveryDescriptionDialogFragmentSubcomponentImpl implements DiscoveryDescriptionDialogFragmentSubcomponent {
      private DiscoveryDescriptionDialogFragmentSubcomponentImpl(DiscoveryDescriptionDialogFragment arg0) {


      }

      @Override
      public void inject(DiscoveryDescriptionDialogFragment arg0) {
        injectDiscoveryDescriptionDialogFragment(arg0);
      }

      /**
       * Also builds a fresh DiscoveryViewModel, so a dialog opened from a Discovery fragment does
       * not share that fragment's directly injected view model.
       */
      private DiscoveryDescriptionDialogFragment injectDiscoveryDescriptionDialogFragment(DiscoveryDescriptionDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DiscoveryDescriptionDialogFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        DiscoveryDescriptionDialogFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        DiscoveryDescriptionDialogFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getDiscoveryViewModel());
        DiscoveryDescriptionDialogFragment_MembersInjector.injectMPrefs(instance, DaggerAppComponent.this.preferencesManagerProvider.get());
        DiscoveryDescriptionDialogFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    private final class LoginFragmentSubcomponentFactory implements LoginFragmentSubcomponent.Factory {
      @Override
      public LoginFragmentSubcomponent create(LoginFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new LoginFragmentSubcomponentImpl(arg0);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment arg0) {


      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * The view model is set first, built by getLoginViewModel with its auth and config fields
       * already filled.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        LoginFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getLoginViewModel());
        LoginFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        LoginFragment_MembersInjector.injectMAuthManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        LoginFragment_MembersInjector.injectMWebService(instance, DaggerAppComponent.this.provideWebserviceProvider.get());
        LoginFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        LoginFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        LoginFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class SignUpFragmentSubcomponentFactory implements SignUpFragmentSubcomponent.Factory {
      @Override
      public SignUpFragmentSubcomponent create(SignUpFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new SignUpFragmentSubcomponentImpl(arg0);
      }
    }

    private final class SignUpFragmentSubcomponentImpl implements SignUpFragmentSubcomponent {
      private SignUpFragmentSubcomponentImpl(SignUpFragment arg0) {


      }

      @Override
      public void inject(SignUpFragment arg0) {
        injectSignUpFragment(arg0);
      }

      /**
       * getSignUpViewModel passes the authentication manager only to the constructor; this
       * fragment also gets that same cached manager directly.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SignUpFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getSignUpViewModel());
        SignUpFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        SignUpFragment_MembersInjector.injectMAuthManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        SignUpFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        SignUpFragment_MembersInjector.injectMWebService(instance, DaggerAppComponent.this.provideWebserviceProvider.get());
        SignUpFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        SignUpFragment_MembersInjector.injectMFeedRepo(instance, DaggerAppComponent.this.feedRepoProvider.get());
        SignUpFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class MoreInfoFragmentSubcomponentFactory implements MoreInfoFragmentSubcomponent.Factory {
      @Override
      public MoreInfoFragmentSubcomponent create(MoreInfoFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new MoreInfoFragmentSubcomponentImpl(arg0);
      }
    }

    private final class MoreInfoFragmentSubcomponentImpl implements MoreInfoFragmentSubcomponent {
      private MoreInfoFragmentSubcomponentImpl(MoreInfoFragment arg0) {


      }

      @Override
      public void inject(MoreInfoFragment arg0) {
        injectMoreInfoFragment(arg0);
      }

      /**
       * No view model object is set directly; the fragment receives only the shared factory plus
       * cached managers and services.
       */
      private MoreInfoFragment injectMoreInfoFragment(MoreInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MoreInfoFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        MoreInfoFragment_MembersInjector.injectMAuthManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        MoreInfoFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        MoreInfoFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        MoreInfoFragment_MembersInjector.injectMWebService(instance, DaggerAppComponent.this.provideWebserviceProvider.get());
        MoreInfoFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    private final class ForgotFragmentSubcomponentFactory implements ForgotFragmentSubcomponent.Factory {
      @Override
      public ForgotFragmentSubcomponent create(ForgotFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ForgotFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ForgotFragmentSubcomponentImpl implements ForgotFragmentSubcomponent {
      private ForgotFragmentSubcomponentImpl(ForgotFragment arg0) {


      }

      @Override
      public void inject(ForgotFragment arg0) {
        injectForgotFragment(arg0);
      }

      /**
       * ForgotViewModel arrives with its authentication manager already set by
       * injectForgotViewModel.
       */
      private ForgotFragment injectForgotFragment(ForgotFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ForgotFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getForgotViewModel());
        ForgotFragment_MembersInjector.injectMConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        ForgotFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ForgotFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    private final class ProfileFragmentSubcomponentFactory implements ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileFragmentSubcomponent create(ProfileFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ProfileFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentSubcomponent {
      private ProfileFragmentSubcomponentImpl(ProfileFragment arg0) {


      }

      @Override
      public void inject(ProfileFragment arg0) {
        injectProfileFragment(arg0);
      }

      /**
       * ProfileViewModel arrives with its authentication manager set; the fragment also receives
       * the same cached manager directly.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getProfileViewModel());
        ProfileFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ProfileFragment_MembersInjector.injectMConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        ProfileFragment_MembersInjector.injectMAuthManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        ProfileFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        ProfileFragment_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
        return instance;
      }
    }

    private final class WebViewFragmentSubcomponentFactory implements WebViewFragmentSubcomponent.Factory {
      @Override
      public WebViewFragmentSubcomponent create(WebViewFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new WebViewFragmentSubcomponentImpl(arg0);
      }
    }

    private final class WebViewFragmentSubcomponentImpl implements WebViewFragmentSubcomponent {
      private WebViewFragmentSubcomponentImpl(WebViewFragment arg0) {


      }

      @Override
      public void inject(WebViewFragment arg0) {
        injectWebViewFragment(arg0);
      }

      /**
       * Only three members: the shared view model factory, app config and authentication manager.
       */
      private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        WebViewFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        WebViewFragment_MembersInjector.injectMAppConfigRepo(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        WebViewFragment_MembersInjector.injectMAuthenticationManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
        return instance;
      }
    }

    private final class BottomPlayerFragmentSubcomponentFactory implements BottomPlayerFragmentSubcomponent.Factory {
      @Override
      public BottomPlayerFragmentSubcomponent create(BottomPlayerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BottomPlayerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class BottomPlayerFragmentSubcomponentImpl implements BottomPlayerFragmentSubcomponent {
      private BottomPlayerFragmentSubcomponentImpl(BottomPlayerFragment arg0) {


      }

      @Override
      public void inject(BottomPlayerFragment arg0) {
        injectBottomPlayerFragment(arg0);
      }

      /**
       * Gets the same cached AudioManager as StreamPlayerFragment and the two services, so player
       * state held by that manager is visible to all of them.
       */
      private BottomPlayerFragment injectBottomPlayerFragment(BottomPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BottomPlayerFragment_MembersInjector.injectMAudioManager(instance, DaggerAppComponent.this.audioManagerProvider.get());
        BottomPlayerFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        BottomPlayerFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class StreamPlayerFragmentSubcomponentFactory implements StreamPlayerFragmentSubcomponent.Factory {
      @Override
      public StreamPlayerFragmentSubcomponent create(StreamPlayerFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new StreamPlayerFragmentSubcomponentImpl(arg0);
      }
    }

    private final class StreamPlayerFragmentSubcomponentImpl implements StreamPlayerFragmentSubcomponent {
      private StreamPlayerFragmentSubcomponentImpl(StreamPlayerFragment arg0) {


      }

      @Override
      public void inject(StreamPlayerFragment arg0) {
        injectStreamPlayerFragment(arg0);
      }

      private StreamPlayerFragment injectStreamPlayerFragment(StreamPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StreamPlayerFragment_MembersInjector.injectMAudioManager(instance, DaggerAppComponent.this.audioManagerProvider.get());
        StreamPlayerFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        StreamPlayerFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class ContactFragmentSubcomponentFactory implements ContactFragmentSubcomponent.Factory {
      @Override
      public ContactFragmentSubcomponent create(ContactFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ContactFragmentSubcomponentImpl(arg0);
      }
    }

    private final class ContactFragmentSubcomponentImpl implements ContactFragmentSubcomponent {
      private ContactFragmentSubcomponentImpl(ContactFragment arg0) {


      }

      @Override
      public void inject(ContactFragment arg0) {
        injectContactFragment(arg0);
      }

      /**
       * The ContactRepository set here is the one cached instance MainActivity and
       * ContactViewModel also receive.
       */
      private ContactFragment injectContactFragment(ContactFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ContactFragment_MembersInjector.injectMConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        ContactFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        ContactFragment_MembersInjector.injectMContactRepo(instance, DaggerAppComponent.this.contactRepositoryProvider.get());
        return instance;
      }
    }

    private final class AlarmFragmentSubcomponentFactory implements AlarmFragmentSubcomponent.Factory {
      @Override
      public AlarmFragmentSubcomponent create(AlarmFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AlarmFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AlarmFragmentSubcomponentImpl implements AlarmFragmentSubcomponent {
      private AlarmFragmentSubcomponentImpl(AlarmFragment arg0) {


      }

      @Override
      public void inject(AlarmFragment arg0) {
        injectAlarmFragment(arg0);
      }

      /**
       * The view model comes from getAlarmViewModel, so a new AlarmViewModel is built for each
       * injection of this fragment.
       */
      private AlarmFragment injectAlarmFragment(AlarmFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AlarmFragment_MembersInjector.injectMViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AlarmFragment_MembersInjector.injectMViewModel(instance, DaggerAppComponent.this.getAlarmViewModel());
        AlarmFragment_MembersInjector.injectMAppConfig(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        AlarmFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }

    private final class AdSyncFragmentSubcomponentFactory implements AdSyncFragmentSubcomponent.Factory {
      @Override
      public AdSyncFragmentSubcomponent create(AdSyncFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new AdSyncFragmentSubcomponentImpl(arg0);
      }
    }

    private final class AdSyncFragmentSubcomponentImpl implements AdSyncFragmentSubcomponent {
      private AdSyncFragmentSubcomponentImpl(AdSyncFragment arg0) {


      }

      @Override
      public void inject(AdSyncFragment arg0) {
        injectAdSyncFragment(arg0);
      }

      /**
       * Only the view model factory and app config repository are set.
       */
      private AdSyncFragment injectAdSyncFragment(AdSyncFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AdSyncFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        AdSyncFragment_MembersInjector.injectAppConfigRepository(instance, DaggerAppComponent.this.appConfigRepositoryProvider.get());
        return instance;
      }
    }

    private final class NotificationSettingsFragmentSubcomponentFactory implements NotificationSettingsFragmentSubcomponent.Factory {
      @Override
      public NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new NotificationSettingsFragmentSubcomponentImpl(arg0);
      }
    }

    private final class NotificationSettingsFragmentSubcomponentImpl implements NotificationSettingsFragmentSubcomponent {
      private NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment arg0) {


      }

      @Override
      public void inject(NotificationSettingsFragment arg0) {
        injectNotificationSettingsFragment(arg0);
      }

      /**
       * Shares the cached NotificationRepository with MainActivity and
       * NotificationSettingsViewModel.
       */
      private NotificationSettingsFragment injectNotificationSettingsFragment(
          NotificationSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NotificationSettingsFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
        NotificationSettingsFragment_MembersInjector.injectNotificationRepository(instance, DaggerAppComponent.this.notificationRepositoryProvider.get());
        NotificationSettingsFragment_MembersInjector.injectAnalyticsManager(instance, DaggerAppComponent.this.analyticsManagerProvider.get());
        return instance;
      }
    }
  }

  // Same shape as the other factories: null is rejected before a subcomponent is made.
  private final class InterstitialActivitySubcomponentFactory implements InterstitialActivitySubcomponent.Factory {
    @Override
    public InterstitialActivitySubcomponent create(InterstitialActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new InterstitialActivitySubcomponentImpl(arg0);
    }
  }

  // Declared directly in DaggerAppComponent, not inside MainActivitySubcomponentImpl, so its
  // getDispatchingAndroidInjectorOfObject call resolves to the four-entry app-level map, which has
  // no fragment keys.
  private final class InterstitialActivitySubcomponentImpl implements InterstitialActivitySubcomponent {
    private InterstitialActivitySubcomponentImpl(InterstitialActivity arg0) {


    }

    @Override
    public void inject(InterstitialActivity arg0) {
      injectInterstitialActivity(arg0);
    }

    /**
     * Receives an app-level injector and the shared Picasso; nothing else is set on the activity.
     */
    private InterstitialActivity injectInterstitialActivity(InterstitialActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      InterstitialActivity_MembersInjector.injectMPicasso(instance, DaggerAppComponent.this.providePicassoProvider.get());
      return instance;
    }
  }

  // Reached through the app-level map entry for AppMediaCompanionService; null is rejected as for
  // the other factories.
  private final class AppMediaCompanionServiceSubcomponentFactory implements AppMediaCompanionServiceSubcomponent.Factory {
    @Override
    public AppMediaCompanionServiceSubcomponent create(AppMediaCompanionService arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppMediaCompanionServiceSubcomponentImpl(arg0);
    }
  }

  private final class AppMediaCompanionServiceSubcomponentImpl implements AppMediaCompanionServiceSubcomponent {
    private AppMediaCompanionServiceSubcomponentImpl(AppMediaCompanionService arg0) {


    }

    @Override
    public void inject(AppMediaCompanionService arg0) {
      injectAppMediaCompanionService(arg0);
    }

    /**
     * Sets only the player manager, which is the cached AudioManager; services get no android
     * injector of their own here.
     */
    private AppMediaCompanionService injectAppMediaCompanionService(
        AppMediaCompanionService instance) {
      AppMediaCompanionService_MembersInjector.injectPlayerManager(instance, DaggerAppComponent.this.audioManagerProvider.get());
      return instance;
    }
  }

  private final class MediaBrowserServiceSubcomponentFactory implements MediaBrowserServiceSubcomponent.Factory {
    @Override
    public MediaBrowserServiceSubcomponent create(MediaBrowserService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MediaBrowserServiceSubcomponentImpl(arg0);
    }
  }

  private final class MediaBrowserServiceSubcomponentImpl implements MediaBrowserServiceSubcomponent {
    private MediaBrowserServiceSubcomponentImpl(MediaBrowserService arg0) {


    }

    @Override
    public void inject(MediaBrowserService arg0) {
      injectMediaBrowserService(arg0);
    }

    /**
     * All four collaborators come from cached providers, so this service works on the same
     * AuthenticationManager, FeedRepo, DownloadManager and AudioManager instances as the UI.
     */
    private MediaBrowserService injectMediaBrowserService(MediaBrowserService instance) {
      MediaBrowserService_MembersInjector.injectAuthenticationManager(instance, DaggerAppComponent.this.authenticationManagerProvider.get());
      MediaBrowserService_MembersInjector.injectFeedRepo(instance, DaggerAppComponent.this.feedRepoProvider.get());
      MediaBrowserService_MembersInjector.injectDownloadManager(instance, DaggerAppComponent.this.downloadManagerProvider.get());
      MediaBrowserService_MembersInjector.injectMAudioManager(instance, DaggerAppComponent.this.audioManagerProvider.get());
      return instance;
    }
  }

  // AppModule has no setter and is always created with its no-argument constructor in build; the
  // application and the RoomModule must both be supplied by the caller.
  private static final class Builder extends AppComponent.Builder {
    private AlrorenApplication seedInstance;

    private RoomModule roomModule;

    /**
     * Returns void, unlike roomModule, so it cannot be chained; a null argument throws
     * NullPointerException here instead of failing later in build.
     */
    @Override
    public void seedInstance(AlrorenApplication instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Rejects null right away and returns the builder for chaining.
     */
    @Override
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming the missing class if either value was never set.
      // Example: calling only roomModule and then build fails at the first check, naming
      // AlrorenApplication.
      Preconditions.checkBuilderRequirement(seedInstance, AlrorenApplication.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      // Each build call creates an independent component, so cached objects such as AppDatabase
      // and OkHttpClient are shared only within the component built here.
      return new DaggerAppComponent(new AppModule(), roomModule, seedInstance);
    }
  }
}
