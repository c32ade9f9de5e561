/*
 * Robolectric tests that start the real application and MainActivity from the launcher intent,
 * each with one intent extra or user action, and check which fragment, dialog or stream results. A
 * single StandIn, started before the first test and stopped after the last, serves the sample
 * content to every test in the class. Before each test the signed-in user is cleared and the media
 * service is bound, so every test starts signed out with playback reachable. Most tests go through
 * launch(), then inspect the fragment in home_container, the AudioManager, or the WebView's bridge
 * and client.
 */
package com.alroren.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroren.platform.ad.AdSyncFragment;
import com.alroren.platform.bottomplayer.BottomPlayerFragment;
import com.alroren.platform.fcm.AlrorenMessagingService;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.widget.ScreenRig;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The app's start: the application and its component, MainActivity from the launcher intent, the
 * first-launch splash, and each intent extra MainActivity handles. The backend stand-in serves
 * its sample content.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Shared by every test in the class; StandIn.start sets the base-URL system properties, so it
     * has to run before the app's WebService is first built.
     */
    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        // Also clears the system properties that start set, so later classes do not inherit this
        // server's URLs.
        sStandIn.stop();
    }

    @Before
    public void connectMediaService() {
        // the sign-in stand-in keeps its user across the tests of a class
        FirebaseAuth.getInstance().signOut();
        // Robolectric does not start bound services itself.
        PlaybackRig.bindMediaService();
    }

    private static Intent launchIntent() {
        return AppScreen.launchIntent(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() takes the activity through create, start and resume; the settle lets queued work
     * finish before the caller reads the screen.
     */
    private static MainActivity launch(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ScreenRig.settle(2000);
        return activity;
    }

    private static Fragment inHome(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
    }

    /**
     * findFragmentById returns a single fragment per container, and the home may have put the
     * stream player over it, so every fragment is scanned for a match on both type and container
     * id; an empty list gives false.
     */
    private static boolean hosts(FragmentManager fragments, int containerId, Class<?> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment) && fragment.getId() == containerId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launch_buildsTheGraphAndShowsHomePlayerAndAdSync() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof AlrorenApplication);
        assertNotNull(AlrorenApplication.getAppComponent(application));

        MainActivity activity = launch(launchIntent());

        FragmentManager fragments = activity.getSupportFragmentManager();
        assertTrue(fragments.findFragmentById(R.id.home_container) instanceof HomeFragment);
        // the home may have opened the stream player over it in the same container
        assertTrue(hosts(fragments, R.id.bottom_player_complete, BottomPlayerFragment.class));
        assertTrue(fragments.findFragmentById(R.id.ad_sync_container) instanceof AdSyncFragment);
        // A launch without extras pushes nothing onto the back stack.
        assertEquals(0, fragments.getBackStackEntryCount());
    }

    @Test
    public void splash_showsOnTheFirstLaunchOnly() {
        // Only create() runs here, and the pending transactions are executed so the splash dialog,
        // tagged "Tag", can be found before start.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class, launchIntent()).create();
        first.get().getSupportFragmentManager().executePendingTransactions();
        assertTrue(first.get().getSupportFragmentManager().findFragmentByTag("Tag") instanceof SplashDialogFragment);
        first.start().resume();
        ScreenRig.settle(1000);
        first.pause().stop().destroy();

        // A second activity in the same application finds the first launch already recorded, so no
        // splash is added.
        ActivityController<MainActivity> later = Robolectric.buildActivity(MainActivity.class, launchIntent()).create();
        later.get().getSupportFragmentManager().executePendingTransactions();
        assertNull(later.get().getSupportFragmentManager().findFragmentByTag("Tag"));
    }

    @Test
    public void splash_leftDuringItsTimeAndReturnedTo_stillCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
        ScreenRig.settle(1000);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("Tag") instanceof SplashDialogFragment);

        // The user leaves while the splash is showing and returns; 6 s of app time is more than
        // the splash's 5 s, so it must be gone afterwards.
        controller.pause().stop();
        controller.restart().start().resume();
        ScreenRig.advance(Duration.ofSeconds(6));

        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("Tag"));
    }

    @Test
    public void notificationLink_opensTheLinkInTheWebView() {
        // Appends the page name directly to baseUrl, relying on it ending in a slash, just as
        // StandIn appends "media/…".
        String link = sStandIn.baseUrl() + "page.html";
        MainActivity activity = launch(launchIntent().putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK, link));

        Fragment shown = inHome(activity);
        assertTrue(shown instanceof WebViewFragment);
        assertEquals(link, shown.getArguments().getString("url"));
    }

    @Test
    public void alarmStreamId_playsThatStream() {
        // The MediaPlayer plays nothing by itself, so every URL is made playable for an hour
        // (3,600,000 ms).
        PlaybackRig.anyMediaPlays(3_600_000);
        Application application = RuntimeEnvironment.getApplication();
        // the intent the alarm sends (AlarmRepository.onAlarmTriggered)
        MainActivity.startListening(application, "s-jazz");
        // startListening starts the activity; Robolectric only records that intent, and it is then
        // launched here by hand.
        Intent alarm = shadowOf(application).getNextStartedActivity();

        launch(alarm);

        AudioManager audio = PlaybackRig.get(AudioManager.class);
        assertEquals(AudioManager.ID_LISTEN_LIVE, audio.getMediaSource());
        // The URI is the failure message, so a mismatch shows which stream was chosen.
        assertTrue(audio.getMediaUri(), audio.getMediaUri().contains("ALRORENJAZZ"));
    }

    @Test
    public void notificationPlayStream_playsTheFirstStream() {
        PlaybackRig.anyMediaPlays(3_600_000);

        launch(launchIntent().putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM, true));

        AudioManager audio = PlaybackRig.get(AudioManager.class);
        assertEquals(AudioManager.ID_LISTEN_LIVE, audio.getMediaSource());
        // With no stream id given, the first stream of the sample content is expected to play.
        assertTrue(audio.getMediaUri(), audio.getMediaUri().contains("ALRORENFM"));
    }

    @Test
    public void withoutExtras_nothingIsOpenedOverHome() {
        MainActivity activity = launch(launchIntent());
        // A further 2000 ms gives any late work a chance to open something over home before the
        // check.
        ScreenRig.settle(2000);

        assertTrue(inHome(activity) instanceof HomeFragment);
    }

    @Test
    public void search_opensTheSearchPageInTheWebView() {
        MainActivity activity = launch(launchIntent());

        activity.findViewById(R.id.menu_search).performClick();
        ScreenRig.settle(500);

        Fragment shown = inHome(activity);
        assertTrue(shown instanceof WebViewFragment);
        assertEquals(activity.mAppConfigRepo.getNavSearchUrl(), shown.getArguments().getString("url"));
        // Search is pushed onto the back stack as its first entry, under TAG_SEARCH.
        assertEquals(MainActivity.TAG_SEARCH, activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());
    }

    @Test
    public void homeTutorial_showsOnReturningHome_whenItsFlagIsSet() {
        MainActivity activity = launch(launchIntent());
        // The flag is set only after launch, so it first takes effect on the next return to home,
        // here after a visit to discover.
        activity.mPrefs.putBoolean("HOME_TUTORIAL_SHOW", true);

        activity.findViewById(R.id.menu_discover).performClick();
        ScreenRig.settle(500);
        activity.findViewById(R.id.menu_home).performClick();
        ScreenRig.settle(500);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("homeTutorial") instanceof HomeTutorialDialog);
    }

    @Test
    public void webView_handsTheSignedInTokenToThePage() {
        MainActivity activity = launch(launchIntent());
        // Signing up leaves a user signed in, so a token must exist before the page can be handed
        // it.
        ScreenRig.signUp(activity, "web@example.com", "secret123");
        String token = activity.mAuthenticationManager.getFirebaseAuthenticationToken();
        assertNotNull(token);

        activity.findViewById(R.id.menu_search).performClick();
        ScreenRig.settle(1000);
        WebView page = (WebView) inHome(activity).requireView();

        // the page asks through the JavaScript bridge ...
        Object bridge = shadowOf(page).getJavascriptInterface("AlrorenJavascriptInterface");
        assertEquals(token, ((WebViewFragment.AlrorenJavascriptInterface) bridge).getAuthorization());
        // ... or through a link of the authorization scheme, naming its callback
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "x-alroren-get-authorization:gotToken");
        // The text after the scheme's colon is taken as the callback's name, and the page is
        // loaded with a javascript: URL that calls it with the token.
        assertEquals("javascript:gotToken('" + token + "')", shadowOf(page).getLastLoadedUrl());
        // script text in place of a callback's name is not run, by either way
        String script = "fetch('//elsewhere.example/?'+";
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "x-alroren-get-authorization:" + script);
        ((WebViewFragment.AlrorenJavascriptInterface) bridge).refreshAuthorization(script);
        ScreenRig.settle(1000);
        // The last loaded URL is unchanged, so neither the link nor refreshAuthorization loaded
        // the script text.
        assertEquals("javascript:gotToken('" + token + "')", shadowOf(page).getLastLoadedUrl());
        // a page of another site that the user follows a link to gets no token
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://elsewhere.example/", null);
        // Once a page of another host starts loading, the bridge returns an empty string in place
        // of the token.
        assertEquals("", ((WebViewFragment.AlrorenJavascriptInterface) bridge).getAuthorization());
    }
}
