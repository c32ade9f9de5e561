/*
 * Hosts the whole app UI in one activity: a header, bottom navigation, a home container with a
 * back stack, a fullscreen container and a bottom player container, and it turns every fragment
 * callback it implements into a fragment transaction on one of them. Launch intents are read once
 * per delivery from onResumeFragments; alarm and notification extras either open a web page or
 * start a pending request that watches the feed's utilities or streams LiveData until the wanted
 * item arrives, then hand it on. The back stack listener derives the highlighted tab from the top
 * entry's name, and the selected-tab observer tints the nav icons to match. mCanDoFragments is
 * cleared in onSaveInstanceState and set again in onResumeFragments, and the show methods do
 * nothing while it is false. Authentication LiveData drive feed reloads, topic subscription and a
 * handler-posted token refresh.
 */
package com.alroren.platform;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.ad.AdSyncFragment;
import com.alroren.platform.alarm.AlarmFragment;
import com.alroren.platform.alarm.AlarmReceiver;
import com.alroren.platform.bottomplayer.BottomPlayerFragment;
import com.alroren.platform.calltoaction.CallToActionFragment;
import com.alroren.platform.databinding.ActivityMainBinding;
import com.alroren.platform.discovery.DiscoveryFragment;
import com.alroren.platform.discovery.DiscoverySingleFragment;
import com.alroren.platform.fcm.AlrorenMessagingService;
import com.alroren.platform.forgot.ForgotFragment;
import com.alroren.platform.login.LoginFragment;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.model.CallToActionContent;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.model.UtilitiesSection;
import com.alroren.platform.news.NewsHomeFragment;
import com.alroren.platform.notifications.NotificationSettingsFragment;
import com.alroren.platform.podcasthome.PodcastFragment;
import com.alroren.platform.podcasthome.PodcastHomeFragment;
import com.alroren.platform.profile.ProfileFragment;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.ContactRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.repo.NotificationRepository;
import com.alroren.platform.signup.MoreInfoFragment;
import com.alroren.platform.signup.SignUpFragment;
import com.alroren.platform.stream.StreamHomeFragment;
import com.alroren.platform.streamplayer.StreamPlayerFragment;
import com.alroren.platform.util.LogInDestination;
import com.alroren.platform.util.PreferencesManager;
import com.alroren.platform.utilities.UtilitiesHomeFragment;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.commons.lang3.StringUtils;

/**
 * Each fragment reaches this activity through one of these listener interfaces, so navigation is
 * decided here rather than inside the fragments.
 */
public class MainActivity extends DaggerAppCompatActivity implements
        NewsHomeFragment.OnNewsHomeFragmentInteractionListener,
        StreamHomeFragment.OnStreamFragmentInteractionListener,
        PodcastHomeFragment.OnPodcastFragmentInteractionListener,
        UtilitiesHomeFragment.OnUtilityInteractionListener,
        CallToActionFragment.OnCallToActionInteractionListener,
        DiscoveryFragment.OnDiscoveryItemClicked,
        LoginFragment.OnLoginFragmentInteractionListener,
        ForgotFragment.OnForgotFragmentInteractionListener,
        SignUpFragment.OnSignUpFragmentInteraction,
        ActivityCompat.OnRequestPermissionsResultCallback,
        HomeFragment.HomeFragmentListener,
        DiscoverySingleFragment.DiscoverySingleItemListener {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Used both as a fragment tag and as a back stack entry name. Discovery detail entries are
     * named "DISCOVER " plus the item title, so the back stack listener treats an exact match as
     * the top-level discovery screen and a prefix match as a detail screen.
     */
    public static final String TAG_DISCOVER = "DISCOVER";
    public static final String TAG_SEARCH = "SEARCH";
    /**
     * Intent extra keys built by startListening and getShowAlarmIntent and read back by
     * handleIntent.
     */
    private static final String EXTRA_LISTEN_LIVE = "com.alroren.platform.LISTEN_LIVE";
    private static final String EXTRA_SHOW_ALARM = "com.alroren.platform.SHOW_ALARM";
    private static final String EXTRA_STREAM_CONTENT_ID = "com.alroren.platform.STREAM_CONTENT_ID";
    /**
     * Sentinel stored in mAlarmStreamContentId instead of a real id. The streams observer then
     * plays the first stream content it reaches instead of matching an id: with sections [A: null,
     * B: [s1, s2]] it picks s1.
     */
    private static final String PLAY_BEST_STREAM_WHEN_LOADED = "***best***";

    /**
     * Dagger fills these fields during DaggerAppCompatActivity's onCreate, so they can be used
     * from onCreate onward but not in field initializers.
     */
    @Inject
    AlrorenApplication mApplication;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @Inject
    Picasso mPicasso;
    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    ContactRepository mContactRepository;
    @Inject
    NotificationRepository notificationRepository;
    @Inject
    FeedRepo mFeedRepo;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    PreferencesManager mPrefs;
    @Inject
    AuthenticationManager mAuthenticationManager;
    /**
     * Runs the blocking podcast section lookup in onPodcastHomeFragmentInteraction off the main
     * thread; the result is posted back through mHandler.
     */
    @Inject
    @Named("databaseExecutor")
    Executor mExecutor;
    @Inject
    PodcastDao mPodcastDao;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    NetworkStatusManager mNetworkStatusManager;
    private MainViewModel mViewModel;
    private ActivityMainBinding mBinding;
    /**
     * Receives every activity result in onActivityResult and is handed to the authentication
     * manager in initManagers.
     */
    private final CallbackManager mFacebookCallbackManager = CallbackManager.Factory.create();
    /**
     * Its request code is compared in onActivityResult to route Twitter sign-in results.
     */
    private final TwitterAuthClient mTwitterAuthClient = new TwitterAuthClient();
    /**
     * Can stay null when the home container holds another fragment after recreation, so every use
     * checks for null; the back stack listener retries the lookup when the stack empties.
     */
    private HomeFragment mHomeFragment;
    /**
     * Built once, the first time a tab change arrives while the configured button colour is
     * non-empty, and shared by all three nav icons.
     */
    private ColorFilter mButtonColorFilter;
    /**
     * False between onSaveInstanceState and the next onResumeFragments. Committing a fragment
     * transaction after state is saved throws IllegalStateException, so every show method checks
     * this flag first.
     */
    private boolean mCanDoFragments = true;
    /**
     * Created during activity construction on the main thread, so posted runnables run on the main
     * looper.
     */
    private final Handler mHandler = new Handler();
    /**
     * Posted by the token result observer at a computed delay and cancelled on every new token
     * result and in onDestroy, so at most one refresh is pending.
     */
    private final Runnable mTokenRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAuthenticationManager != null) {
                mAuthenticationManager.refreshAuthenticationToken(false, true);
            }
        }
    };
    /**
     * Assigned at the end of onCreate; showAlarmWhenLoaded runs later from onResumeFragments and
     * depends on it being set.
     */
    private LiveData<List<UtilitiesSection>> mAllUtilitiesLiveData;
    /**
     * Registered through showAlarmWhenLoaded with this activity as lifecycle owner. It opens the
     * first alarm item found across all sections, then stops listening.
     */
    private final Observer<List<UtilitiesSection>> mUtilitiesObserver = new Observer<List<UtilitiesSection>>() {
        @Override
        public void onChanged(List<UtilitiesSection> utilitiesSections) {
            // While mShowAlarm is false no request is pending, so emissions are ignored.
            if (mShowAlarm && utilitiesSections != null) {
                for (UtilitiesSection section : utilitiesSections) {
                    List<UtilitiesContent> allContent = section.getContent();
                    if (allContent != null) {
                        for (UtilitiesContent content : allContent) {
                            if (content.isAlarm()) {
                                // The flag is cleared and the observer removed before the alarm
                                // opens, so later emissions cannot open it again and a new request
                                // can register afresh.
                                mShowAlarm = false;
                                mAllUtilitiesLiveData.removeObserver(this);
                                // The position passed is the item's index within its own section's
                                // content list; for an alarm that is the third item in its section
                                // this is 2.
                                onUtilityInteraction(content, allContent.indexOf(content));
                                return;
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * True while an alarm screen request is waiting for utilities data.
     */
    private boolean mShowAlarm;
    private LiveData<List<StreamSection>> mAllStreamsLiveData;
    /**
     * Registered with observeForever, so it outlives the activity lifecycle. It must be removed
     * explicitly, either here once the stream is found or in onDestroy.
     */
    private final Observer<List<StreamSection>> mStreamsObserver = new Observer<List<StreamSection>>() {
        @Override
        public void onChanged(List<StreamSection> streamSections) {
            // A null id means no stream request is pending; the observer is then about to be or
            // already removed.
            if (mAlarmStreamContentId != null && streamSections != null) {
                Log.d(TAG, "streamSections observed looking for: " + mAlarmStreamContentId);
                // The label lets a match exit both the section and content loops at once.
                outer:
                for (StreamSection section : streamSections) {
                    List<StreamContent> allContent = section.getContent();
                    if (allContent != null) {
                        for (StreamContent streamContent : allContent) {
                            // An exact id match is tested first; the sentinel branch only runs
                            // when the current content's id does not equal the sentinel string.
                            if (mAlarmStreamContentId.equals(streamContent.getId())) {
                                Log.d(TAG, "found alarm stream");
                                // Clearing the id after handing the stream over lets the check
                                // below remove this observer and makes onDestroy skip it.
                                mViewModel.onAlarmTriggered(streamContent);
                                mAlarmStreamContentId = null;
                                break outer;
                            } else if (PLAY_BEST_STREAM_WHEN_LOADED.equals(mAlarmStreamContentId)) {
                                Log.d(TAG, "found best stream");
                                mViewModel.onAlarmTriggered(streamContent);
                                mAlarmStreamContentId = null;
                                break outer;
                            }
                        }
                    }
                }
                // The request ends once the stream is found. Lists without it (nothing stored yet,
                // sections still arriving on a first start) are waited past; ending on them dropped
                // the alarm's stream. onDestroy drops a request still open.
                if (mAlarmStreamContentId == null) {
                    mAllStreamsLiveData.removeObserver(this);
                }
            }
        }
    };
    /**
     * Null when no stream request is pending, otherwise a content id or
     * PLAY_BEST_STREAM_WHEN_LOADED. It is non-null exactly while mStreamsObserver is registered:
     * playStreamWhenLoaded sets it before observeForever, and every path that clears it also
     * removes the observer.
     */
    private String mAlarmStreamContentId;
    /**
     * Set by handleIntent and cleared by onNewIntent, so each delivered intent is acted on once
     * although onResumeFragments runs on every resume. A new activity instance starts with it
     * false.
     */
    private boolean mHandledIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initOtherViews and the click listeners below touch its
        // views; the lifecycle owner lets LiveData bound in the layout update the views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setLifecycleOwner(this);

        FirebaseApp.initializeApp(this);
        AlrorenMessagingService.initialize(this);
        mAnalyticsManager.setActivity(this);
        // A null saved state means a fresh start rather than a recreation, so the open event is
        // logged once per real launch.
        if (savedInstanceState == null) {
            mAnalyticsManager.onEvent("App_Opened", null, null);
        }

        // Hands this activity to the managers before any view or observer can trigger a sign-in or
        // contact action; onDestroy releases these references.
        initManagers();
        initOtherViews();
        // The splash keeps showing on each launch until the SPLASH_WATCHED preference becomes
        // true.
        if (!mPrefs.getBoolean("SPLASH_WATCHED")) {
            Log.d(TAG, "SPLASH_WATCHED");
            DialogFragment splashScreen = new SplashDialogFragment();
            splashScreen.show(getSupportFragmentManager(), "Tag");
        }

        // On a fresh start the base fragments are added without a back stack entry, so they form
        // the empty-stack state. After recreation the FragmentManager restores them, and only the
        // home fragment reference needs finding again.
        if (savedInstanceState == null) {
            mHomeFragment = HomeFragment.getInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, mHomeFragment)
                    .add(R.id.bottom_player_complete, BottomPlayerFragment.getInstance())
                    .add(R.id.ad_sync_container, new AdSyncFragment())
                    .commit();
        } else {
            Fragment homeFragment = getSupportFragmentManager().findFragmentById(R.id.home_container);
            if (homeFragment instanceof HomeFragment) {
                mHomeFragment = (HomeFragment) homeFragment;
            }
        }

        // The top entry's name decides the tab. With entries [DISCOVER, "DISCOVER Jazz"] the top
        // is a prefix match, giving TAB_DISCOVER with the back button shown; with just [DISCOVER]
        // it is hidden. Entries named null, from fullscreen or plain content screens, give
        // TAB_NONE with the back button shown.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackEntryCount = fragmentManager.getBackStackEntryCount();
            if (backStackEntryCount > 0) {
                String backStackEntryName = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).getName();
                if (backStackEntryName != null && backStackEntryName.startsWith(TAG_DISCOVER)) {
                    mViewModel.setSelectedTab(MainViewModel.TAB_DISCOVER);
                    mBinding.mainHeader.mainHeaderBackButton.setVisibility(TAG_DISCOVER.equals(backStackEntryName) ? View.GONE : View.VISIBLE);
                } else if (TAG_SEARCH.equals(backStackEntryName)) {
                    mViewModel.setSelectedTab(MainViewModel.TAB_SEARCH);
                    mBinding.mainHeader.mainHeaderBackButton.setVisibility(View.GONE);
                } else {
                    mViewModel.setSelectedTab(MainViewModel.TAB_NONE);
                    mBinding.mainHeader.mainHeaderBackButton.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty back stack means the home fragment is showing again.
                mViewModel.setSelectedTab(MainViewModel.TAB_HOME);
                mBinding.mainHeader.mainHeaderBackButton.setVisibility(View.GONE);
                if (mHomeFragment == null) {
                    Fragment homeFragment = fragmentManager.findFragmentById(R.id.home_container);
                    if (homeFragment instanceof HomeFragment) {
                        mHomeFragment = (HomeFragment) homeFragment;
                    }
                }

                // The home tutorial is skipped when login is meant to lead to discovery.
                if (mAuthenticationManager.getLogInDestination() != LogInDestination.DISCOVERY) {
                    if (mPrefs.getBoolean("HOME_TUTORIAL_SHOW")) {
                        showHomeSplash();
                    }
                }
            }
        });

        // Initial tint for the home icon; the selected-tab observer set up in initOtherViews
        // manages the icon filters from then on.
        mBinding.bottomNav.menuHome.setColorFilter(mAppConfigRepo.getButtonColorInt(), PorterDuff.Mode.SRC_IN);
        // Popping the whole stack makes the back stack listener select TAB_HOME.
        mBinding.bottomNav.menuHome.setOnClickListener(view -> clearBackStack());

        mBinding.bottomNav.menuDiscover.setOnClickListener(view -> {
            // Clears the stack first, so the discovery screen always sits as the only entry, named
            // DISCOVER.
            showContent(new DiscoveryFragment(), TAG_DISCOVER, true);
        });

        mBinding.bottomNav.menuSearch.setOnClickListener(view -> {
            // With no configured search URL the tap does nothing.
            String url = mAppConfigRepo.getNavSearchUrl();
            if (url != null) {
                mAuthenticationManager.sendLogEvent("screen", "content", "Search");
                showContent(WebViewFragment.getInstance(url), TAG_SEARCH, true);
                mAnalyticsManager.onScreenView("Search");
            }
        });

        // Set after initOtherViews has run, so this is the listener in effect for the profile
        // image. A logged-out tap opens login with no post-login destination.
        mBinding.mainHeader.mainHeaderProfileImage.setOnClickListener(view -> {
            if (!mAuthenticationManager.isLoggedIn()) {
                showFullScreenContent(new LoginFragment(), false);
                mAuthenticationManager.setPostLogInDestination(LogInDestination.NONE);
            } else {
                showFullScreenContent(new ProfileFragment(), false);
            }
        });

        if (getSupportActionBar() != null) {
            // Color.parseColor throws IllegalArgumentException when the configured colour string
            // cannot be parsed.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(mAppConfigRepo.getButtonColor())));
        }

        mBinding.mainHeader.mainHeaderBackButton.setOnClickListener(view -> onBackPressed());

        // Logged in tints the profile icon with the button colour, logged out with the deselected
        // colour; the main feed is reinitialized in both cases.
        mAuthenticationManager.getIsLoggedIn().observe(this, isLoggedIn -> {
            Log.d(TAG, "observed isLoggedIn: " + isLoggedIn);
            if (Boolean.TRUE.equals(isLoggedIn)) {
                if (mAppConfigRepo.getButtonColor() != null && !mAppConfigRepo.getButtonColor().isEmpty()) {
                    ImageViewCompat.setImageTintList(mBinding.mainHeader.mainHeaderProfileImage, ColorStateList.valueOf(mAppConfigRepo.getButtonColorInt()));
                }
            } else {
                if (mAppConfigRepo.getButtonColor() != null && !mAppConfigRepo.getButtonColor().isEmpty()) {
                    ImageViewCompat.setImageTintList(mBinding.mainHeader.mainHeaderProfileImage, ColorStateList.valueOf(mAppConfigRepo.getDeselectedButtonColorInt()));
                }
            }
            mFeedRepo.initializeMainFeed(true);
        });

        // A token-based login reloads the feed and subscribes to notification topics.
        mAuthenticationManager.getTokenLoggedIn().observe(this, isLoggedIn -> {
            Log.d(TAG, "observed tokenLoggedIn: " + isLoggedIn);
            mFeedRepo.initializeMainFeed(true);
            notificationRepository.subscribeToTopicsOneTime();
        });

        mAuthenticationManager.getTokenResultLiveData().observe(this, tokenResult -> {
            // Cancels any refresh scheduled for the previous token before scheduling one for the
            // new token.
            mHandler.removeCallbacks(mTokenRefreshRunnable);
            if (tokenResult != null) {
                // Refresh one minute before the token expires
                long timeToRefresh = (tokenResult.getExpirationTimestamp() * 1000L) - System.currentTimeMillis() - 60000L;
                Log.d(TAG, "new token expires in " + timeToRefresh + "ms");
                if (timeToRefresh > 0) {
                    mHandler.postDelayed(mTokenRefreshRunnable, timeToRefresh);
                }
            }
        });

        // Only the LiveData references are taken here; observers attach later, when an intent asks
        // for an alarm or a stream.
        mAllUtilitiesLiveData = mFeedRepo.getAllUtilities();
        mAllStreamsLiveData = mFeedRepo.getAllStreams();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so network callbacks only arrive while the activity is
        // visible.
        mNetworkStatusManager.register(this);
        mAnalyticsManager.sendEvent("App Opened", "App Level", "");
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Fragment state is restorable again at this point, so transactions become allowed before
        // the intent is handled.
        mCanDoFragments = true;
        handleIntent(getIntent());

        if (mAuthenticationManager.isShouldShowMoreInfo()) {
            // The flag is checked again after the 500 ms delay because it may have been cleared
            // meanwhile, and it is cleared before committing so the screen shows at most once.
            mHandler.postDelayed(() -> {
                if (mAuthenticationManager.isShouldShowMoreInfo()) {
                    mAuthenticationManager.clearShouldShowMoreInfo();
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fullscreen_container, MoreInfoFragment.newInstance(mAuthenticationManager.getEmailAddress()))
                            .addToBackStack(null)
                            .commit();
                }
            }, 500);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mNetworkStatusManager.unregister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to this activity handed out in onCreate and initManagers.
        mAnalyticsManager.clearActivity(this);
        mAuthenticationManager.setActivity(null);
        mContactRepository.setActivity(null);
        mHandler.removeCallbacks(mTokenRefreshRunnable);
        // The streams observer uses observeForever and would outlive this activity, so a request
        // still pending is ended here.
        if (mAlarmStreamContentId != null) {
            mAllStreamsLiveData.removeObserver(mStreamsObserver);
            mAlarmStreamContentId = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // From here until onResumeFragments, fragment transactions through the show methods are
        // skipped.
        mCanDoFragments = false;
    }

    private void initManagers() {
        mAuthenticationManager.setActivity(this);
        mAuthenticationManager.setSocialAuthManagers(mFacebookCallbackManager, mTwitterAuthClient);
        mContactRepository.setActivity(this);
        notificationRepository.reloadTopics();
    }

    private void initOtherViews() {
        // The view model is scoped to this activity, so it survives recreation, and it is built
        // with the injected factory.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(MainViewModel.class);
        mBinding.setViewModelMain(mViewModel);

        String headerImageUrl = mAppConfigRepo.getHeaderImageUrl();
        // The header image is loaded only when a non-empty URL is configured.
        if (headerImageUrl != null && !headerImageUrl.isEmpty()) {
            mPicasso.load(mAppConfigRepo.getHeaderImageUrl()).into(mBinding.mainHeader.mainHeaderImage);
        }
        mBinding.mainHeader.headerLayout.setBackgroundColor(Color.parseColor(mAppConfigRepo.getHeaderBackgroundColor()));
        mBinding.mainHeader.colorBar.setBackgroundColor(mAppConfigRepo.getPlayerSecondaryColorInt());
        mBinding.bottomNav.bottomDivider.setBackgroundColor(mAppConfigRepo.getPlayerSecondaryColorInt());

        // Window.setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(mAppConfigRepo.getButtonColorInt());
        }

        // onCreate sets another click listener on this view after initOtherViews returns, which
        // replaces this one.
        mBinding.mainHeader.mainHeaderProfileImage.setOnClickListener(view -> {
            if (mAuthenticationManager.isLoggedIn()) {
                showFullScreenContent(ProfileFragment.getInstance(), false);
            } else {
                showFullScreenContent(LoginFragment.getInstance(), false);
            }
        });

        mBinding.bottomNav.setViewModel(mViewModel);

        // A null tab is treated as TAB_NONE, which clears every highlight. The filter is built lazily,
        // once the configured button colour is non-empty, and is reused afterwards.
        mViewModel.getSelectedTab().observe(this, selectedTab -> {
            if (mButtonColorFilter == null && mAppConfigRepo.getButtonColor() != null && !mAppConfigRepo.getButtonColor().isEmpty()) {
                mButtonColorFilter = new PorterDuffColorFilter(Color.parseColor(mAppConfigRepo.getButtonColor()), PorterDuff.Mode.SRC_ATOP);
            }

            if (mButtonColorFilter != null) {
                switch (selectedTab != null ? selectedTab : MainViewModel.TAB_NONE) {
                    case MainViewModel.TAB_HOME:
                        mBinding.bottomNav.menuHome.setColorFilter(mButtonColorFilter);
                        mBinding.bottomNav.menuDiscover.clearColorFilter();
                        mBinding.bottomNav.menuSearch.clearColorFilter();
                        break;
                    case MainViewModel.TAB_DISCOVER:
                        mBinding.bottomNav.menuHome.clearColorFilter();
                        mBinding.bottomNav.menuDiscover.setColorFilter(mButtonColorFilter);
                        mBinding.bottomNav.menuSearch.clearColorFilter();
                        break;
                    case MainViewModel.TAB_SEARCH:
                        mBinding.bottomNav.menuHome.clearColorFilter();
                        mBinding.bottomNav.menuDiscover.clearColorFilter();
                        mBinding.bottomNav.menuSearch.setColorFilter(mButtonColorFilter);
                        break;
                    case MainViewModel.TAB_NONE:
                        mBinding.bottomNav.menuHome.clearColorFilter();
                        mBinding.bottomNav.menuDiscover.clearColorFilter();
                        mBinding.bottomNav.menuSearch.clearColorFilter();
                }
            }
        });
        // Starts on TAB_HOME so the home icon is highlighted before any back stack change happens.
        mViewModel.setSelectedTab(MainViewModel.TAB_HOME);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook manager sees every result; the other handlers below are chosen by request
        // code.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (mTwitterAuthClient.getRequestCode() == requestCode) {
            mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                mAuthenticationManager.connectWithGoogle(account, mAppConfigRepo.getChannelName());
                Log.d("Google", "callback registration successful");
            } catch (ApiException e) {
                Log.d("Google", "callback registration failed: " + e.getMessage(), e);
                mAuthenticationManager.onGoogleSignInException(e);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, and clearing the flag lets the next
        // onResumeFragments handle it.
        mHandledIntent = false;
        setIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0 is looked at; a grant is only logged, and any other outcome goes to
        // the superclass.
        if (requestCode == 0) {
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d("permissions", "Call permissions granted");
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    private void clearBackStack() {
        if (mCanDoFragments) {
            FragmentManager manager = getSupportFragmentManager();
            // Pops the first entry inclusively and immediately, so the whole stack is gone before
            // the caller commits. With three entries all are popped, and the listener sees a count
            // of zero and selects TAB_HOME.
            if (manager.getBackStackEntryCount() > 0) {
                FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
                manager.popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    public void showContent(Fragment fragment, boolean clearBackStack) {
        showContent(fragment, null, clearBackStack);
    }

    /**
     * The tag is also the back stack entry name the back stack listener reads to choose the tab; a
     * null tag gives TAB_NONE.
     */
    public void showContent(Fragment fragment, String tag, boolean clearBackStack) {
        if (mCanDoFragments) {
            if (clearBackStack) {
                clearBackStack();
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();

            // Only the top-level discovery screen is counted as a discovery view; detail entries
            // carry a longer tag.
            if (TAG_DISCOVER.equals(tag)) {
                mAnalyticsManager.discoveryView();
            }
        }
    }

    public void showFullScreenContent(Fragment fragment, boolean clearBackStack) {
        if (mCanDoFragments) {
            if (clearBackStack) {
                clearBackStack();
            }

            // Fullscreen screens are pushed with a null entry name, so the listener selects
            // TAB_NONE while they show.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fullscreen_container, fragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Adds, never replaces, in the bottom player container.
     */
    public void showBottomContent(Fragment fragment) {
        if (mCanDoFragments) {
            // Below API 24 the commit is run at once through executePendingTransactions; if that
            // throws IllegalStateException, the transaction is left to run on the normal schedule.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.bottom_player_complete, fragment)
                        .commit();
                try {
                    getSupportFragmentManager().executePendingTransactions();
                } catch (IllegalStateException ignored) {

                }
            } else {
                try {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.bottom_player_complete, fragment)
                            .commitNow();
                } catch (IllegalStateException e) {
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.bottom_player_complete, fragment)
                            .commit();
                }
            }
        }
    }

    /**
     * Lets fragments check whether a transaction would currently be allowed.
     */
    public boolean canDoFragments() {
        return mCanDoFragments;
    }

    /**
     * Starts or brings up this activity so that handleIntent plays the given stream once the
     * streams list contains it.
     */
    public static void startListening(Context context, @NonNull String streamContentId) {
        Log.d(TAG, "startListening: " + streamContentId);
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(EXTRA_LISTEN_LIVE, true)
                .putExtra(EXTRA_STREAM_CONTENT_ID, streamContentId)
        );
    }

    public static PendingIntent getShowAlarmIntent(Context context) {
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one pending intent
        // and update its extras.
        return PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra(EXTRA_SHOW_ALARM, true),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void handleIntent(Intent intent) {
        if(!mHandledIntent) {
            Log.d(TAG, "handleIntent: " + intent);
            mHandledIntent = true;

            // The alarm wake lock is kept for 15 more seconds, giving the alarm's screen and
            // stream time to start.
            if (AlarmReceiver.AlarmWakeLock.isAquired()) {
                mHandler.postDelayed(AlarmReceiver.AlarmWakeLock::release, 15000);
            }

            // Each extra is checked on its own, so one intent can trigger several actions. If it
            // carries both a stream id and the play-stream flag, the second playStreamWhenLoaded
            // call replaces the first request.
            if (intent.getBooleanExtra(EXTRA_SHOW_ALARM, false)) {
                showAlarmWhenLoaded();
            }

            String streamContentId = intent.getStringExtra(EXTRA_STREAM_CONTENT_ID);
            if (streamContentId != null) {
                playStreamWhenLoaded(streamContentId);
            }

            String notificationId = intent.getStringExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_ID);
            if (notificationId != null) {
                mAnalyticsManager.clickNotification(notificationId);
            }

            String notificationLink = intent.getStringExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK);
            if (notificationLink != null) {
                // A notification link clears the back stack and opens the page as the only entry.
                showContent(WebViewFragment.getInstance(notificationLink), true);
            }

            if (intent.getBooleanExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM, false)) {
                playStreamWhenLoaded(PLAY_BEST_STREAM_WHEN_LOADED);
            }
        }
    }

    private void logParentSectionScreen(String parentId) {
        // The section type is capitalized and suffixed: type "news" logs "News Home". A null
        // section is skipped.
        mFeedRepo.getNewsSectionById(parentId).observe(this, section -> {
            if (section != null) {
                mAuthenticationManager.sendLogEvent("screen", "content", StringUtils.capitalize(section.getType().concat(" Home")), section.getType());
            }
        });
    }

    @Override
    public void onNewsHomeFragmentInteraction(NewsContent newsContent, int sectionPosition) {
        // Remembers which section and position was tapped in the home fragment, along with the
        // other feed item handlers.
        if (mHomeFragment != null) {
            mHomeFragment.setLastSelectedItemData(newsContent.getParentId(), sectionPosition);
        }
        logParentSectionScreen(newsContent.getParentId());
        // Pushed onto the existing back stack, so back returns to the feed.
        showContent(WebViewFragment.getInstance(newsContent.getLink()), false);
        mAnalyticsManager.onScreenView("Content: link");
    }

    @Override
    public void onStreamHomeFragmentInteraction(StreamContent streamContent, boolean isInOverview, int sectionPosition) {
        Log.d(TAG, streamContent.getStreamCallLetters());
        if (mHomeFragment != null) {
            mHomeFragment.setLastSelectedItemData(streamContent.getParentId(), sectionPosition);
        }
        logParentSectionScreen(streamContent.getParentId());
        // Streams open in the bottom player container, not on the back stack, so back navigation
        // does not close them.
        showBottomContent(StreamPlayerFragment.getInstance(streamContent, true, isInOverview));
        mAnalyticsManager.onScreenView("Content: stream");
    }

    @Override
    public void onPodcastHomeFragmentInteraction(final PodcastContent podcastContent, int sectionPosition) {
        // The section lookup blocks, so it runs on the database executor; everything that touches
        // fragments is posted back to the main thread.
        mExecutor.execute(() -> {
            PodcastSection section = mFeedRepo.getPodcastSectionById(podcastContent.getParentId(), podcastContent);

            mHandler.post(() -> {
                if (mHomeFragment != null) {
                    mHomeFragment.setLastSelectedItemData(podcastContent.getParentId(), sectionPosition);
                }
                logParentSectionScreen(podcastContent.getParentId());
                showContent(PodcastFragment.getInstance(section, podcastContent), false);
                mAnalyticsManager.onScreenView("Content: podcast");
            });
        });
    }

    /**
     * Also called by the utilities observer when an alarm request is fulfilled. Alarm is checked
     * before notifications and then link; an item with none of these, or an empty link, does
     * nothing.
     */
    @Override
    public void onUtilityInteraction(UtilitiesContent utilityContent, int sectionPosition) {
        if (mHomeFragment != null) {
            mHomeFragment.setLastSelectedItemData(utilityContent.getParentId(), sectionPosition);
        }
        if (utilityContent.isAlarm()) {
            showContent(AlarmFragment.getInstance(), false);
        } else if (utilityContent.isNotifications()) {
            onManageNotificationsClick();
        } else if (StringUtils.isNotEmpty(utilityContent.getLink())) {
            showContent(WebViewFragment.getInstance(utilityContent.getLink()), false);
        }
    }

    @Override
    public void onCallToActionInteraction(CallToActionContent ctaContent, int sectionPosition) {
        if (mHomeFragment != null) {
            mHomeFragment.setLastSelectedItemData(ctaContent.getParentId(), sectionPosition);
        }
        logParentSectionScreen(ctaContent.getParentId());
        showContent(WebViewFragment.getInstance(ctaContent.getLink()), false);
        mAnalyticsManager.onScreenView("Content: cta");
    }

    @Override
    public void onDiscoveryItemClicked(String itemId, String itemTitle, String itemSubtitle, String singleItemImageUrl, String listImageUrl) {
        // Both id and title are required; the title becomes part of the back stack name, so "Jazz"
        // gives "DISCOVER Jazz".
        if (itemId != null && itemTitle != null) {
            Log.d(TAG, itemId.concat(": ").concat(itemTitle));
            showContent(DiscoverySingleFragment.getInstance(itemId, itemTitle, itemSubtitle, singleItemImageUrl, listImageUrl), TAG_DISCOVER + " " + itemTitle, false);
        }
    }

    private void showHomeSplash() {
        Log.d(TAG, "showHomeSplash");
        // Shows the tutorial every time the HOME_TUTORIAL_SHOW preference reads true.
        if (mPrefs.getBoolean("HOME_TUTORIAL_SHOW")) {
            Log.d(TAG, "showHomeSplash too many");
            DialogFragment splashScreen = new HomeTutorialDialog();
            splashScreen.show(getSupportFragmentManager(), "homeTutorial");
        }
    }

    @Override
    public boolean isPlayerShown() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.bottom_player_complete);
        return (fragment instanceof StreamPlayerFragment) ||
                (fragment instanceof BottomPlayerFragment && ((BottomPlayerFragment) fragment).isPlayerVisible());
    }

    @Override
    public void showPlayerForStream(StreamContent streamContent) {
        showBottomContent(StreamPlayerFragment.getInstance(streamContent, false, false));
    }

    @Override
    public void goToLogin() {
        showFullScreenContent(new LoginFragment(), false);
    }

    @Override
    public void onSignUpClick(SignUpFragment fragment, boolean clearBackStack) {
        // The pop is queued before the new commit, so sign-up replaces the current fullscreen
        // entry instead of stacking on it.
        getSupportFragmentManager().popBackStack();
        showFullScreenContent(fragment, clearBackStack);
    }

    @Override
    public void onForgotClick(ForgotFragment fragment, boolean clearBackStack) {
        // No pop here, so back from the forgot screen returns to the screen that opened it.
        showFullScreenContent(fragment, clearBackStack);
    }

    @Override
    public void onLogInClick(LoginFragment fragment, boolean clearBackStack) {
        getSupportFragmentManager().popBackStack();
        showFullScreenContent(fragment, clearBackStack);
    }

    @Override
    public void onLegalClick() {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppConfigRepo.getUserLegalUrl()));
        // Checking for a handler first avoids ActivityNotFoundException; without one the user gets
        // a toast.
        if (i.resolveActivity(getPackageManager()) != null) {
            startActivity(i);
        } else {
            Toast.makeText(this, "No application available to display this content.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onManageNotificationsClick() {
        showFullScreenContent(new NotificationSettingsFragment(), false);
    }

    @Override
    public void onBackButtonPressed() {
        // The add-to-home value in the feed repository is reset to null before going back.
        mFeedRepo.setAddToHome(null);
        onBackPressed();
    }

    public AppConfigRepository getAppConfig() {
        return mAppConfigRepo;
    }

    private void showAlarmWhenLoaded() {
        // The guard keeps one registration per request. The observer is lifecycle-aware, so it is
        // removed on destroy and only receives data while the activity is started.
        if (!mShowAlarm) {
            mShowAlarm = true;
            mAllUtilitiesLiveData.observe(this, mUtilitiesObserver);
        }
    }

    private void playStreamWhenLoaded(String streamContentId) {
        Log.d(TAG, "playStreamWhenLoaded: " + streamContentId);

        // A different pending request is dropped first. With "A" pending, a call for "B" removes
        // the observer and registers again for "B"; a second call for "A" changes nothing.
        if (mAlarmStreamContentId != null && !mAlarmStreamContentId.equals(streamContentId)) {
            mAllStreamsLiveData.removeObserver(mStreamsObserver);
            mAlarmStreamContentId = null;
        }

        if (mAlarmStreamContentId == null) {
            mAlarmStreamContentId = streamContentId;
            // observeForever delivers the current value at once if one is set, so a stream already
            // loaded can start during this call.
            mAllStreamsLiveData.observeForever(mStreamsObserver);
        }
    }
}
