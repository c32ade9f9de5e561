/*
 * Checks that a podcast episode's position survives switching episodes. Episode 1 plays for about
 * 30 s and is stopped, episode 2 plays, and then episode 1 is played again and must resume near 30
 * s. For a signed-in user, the test registers an account through AuthenticationManager and reads
 * the stored position back through WebService with that user's token. The offline test empties the
 * active network in Robolectric's connectivity shadow before playback. Both tests start the media
 * service and AppMediaCompanionService first, and one StandIn server is shared by the whole class.
 */
package com.alroren.platform.podcasthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.media.session.PlaybackStateCompat;

import com.alroren.platform.AppMediaCompanionService;
import com.alroren.platform.StandIn;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.NetworkStatusManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.PodcastPosition;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An episode paused at 30 s keeps that position (saved by the companion service) and resumes
 * there on its next play: on the stand-in server for a signed-in user, locally when offline.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastPositionTest {

    private static final String URL_1 = "http://127.0.0.1:8787/media/e1.mp3";
    private static final String URL_2 = "http://127.0.0.1:8787/media/e2.mp3";

    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    /**
     * Plays episode 1 for 30 s and pauses it, plays episode 2, then episode 1 again.
     */
    private static AudioManager pauseAt30sSwitchAndComeBack() throws Exception {
        // Both episodes are 600 000 ms long, so the 30 s mark lies well inside episode 1.
        PlaybackRig.media(URL_1, 600_000);
        PlaybackRig.media(URL_2, 600_000);
        AudioManager audioManager = PlaybackRig.get(AudioManager.class);
        PodcastViewModel viewModel = new PodcastViewModel_Factory(() -> audioManager,
                () -> PlaybackRig.get(FeedRepo.class), () -> PlaybackRig.get(DownloadManager.class)).get();
        PodcastSection podcast = PlaybackRig.podcast("p1", "The Podcast", "e1", URL_1, "e2", URL_2);

        viewModel.playPodcastEpisode(podcast, podcast.getContent().get(0));
        // The saved position's lookup answers before the 30 s pass, as it does on a quick network;
        // a late answer would seek the playing episode back to its saved position (the start, when
        // none is saved).
        OkHttpClient http = PlaybackRig.get(OkHttpClient.class);
        // The sum of queued and running calls on the OkHttp dispatcher reaches zero only once
        // every request started by the play call has finished, the position lookup included.
        PlaybackRig.settle(() -> http.dispatcher().queuedCallsCount() + http.dispatcher().runningCallsCount() == 0);
        // Idling 30 100 ms rather than 30 000 ms puts playback just past 30 s when stop is called.
        // The server check later accepts up to this same 30 100 ms.
        PlaybackRig.idle(30_100);
        // The second of idle after stop lets the work triggered by stopping run before episode 2
        // is chosen.
        audioManager.stop();
        PlaybackRig.idle(1_000);
        viewModel.playPodcastEpisode(podcast, podcast.getContent().get(1));
        PlaybackRig.idle(1_000);
        // Confirms the player really moved to episode 2, so the final play of episode 1 is a new
        // load rather than a continuation.
        assertEquals(URL_2, audioManager.getRemoteUri());
        viewModel.playPodcastEpisode(podcast, podcast.getContent().get(0));
        // Returns without waiting; callers settle on the position they expect.
        return audioManager;
    }

    private static void assertResumedAt30s(AudioManager audioManager) throws Exception {
        // The window from 28 000 to 33 000 ms, with the player still playing, brackets the roughly
        // 30 100 ms saved position. A start from zero, or a stop, would fail it.
        PlaybackRig.settle(() -> audioManager.getPosition() >= 28_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertTrue("resumed at " + audioManager.getPosition(), audioManager.getPosition() < 33_000);
    }

    /**
     * The request is executed synchronously on the calling thread. A null body maps to -1, below
     * any settle threshold, so a caller keeps waiting until a position is stored. An IOException
     * is rethrown as an AssertionError so it fails the test.
     */
    private static long savedOnServer(String token) {
        try {
            PodcastPosition saved = PlaybackRig.get(WebService.class)
                    .getPodcastPosition(new WebService.PodcastPositionLink(URL_1), token).execute().body();
            return saved != null ? saved.getPosition() : -1;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The media service is bound before the companion service is created, and idle lets their
     * startup work run before any episode is played.
     */
    private static void startPlayback() {
        PlaybackRig.bindMediaService();
        Robolectric.buildService(AppMediaCompanionService.class).create();
        PlaybackRig.idle();
    }

    @Test
    public void position_savedOnServer_andRestored_forSignedInUser() throws Exception {
        AuthenticationManager auth = PlaybackRig.get(AuthenticationManager.class);
        // Registers a new account by email. The settle below waits for both a token and loading
        // turning false, because the server reads later need that token.
        auth.emailRegister("listener@example.com", "secret1", "10001", "01/01/1990", true,
                PlaybackRig.get(AppConfigRepository.class).getChannelName());
        PlaybackRig.settle(() -> auth.getFirebaseAuthenticationToken() != null && Boolean.FALSE.equals(auth.getLoading().getValue()));
        startPlayback();

        AudioManager audioManager = pauseAt30sSwitchAndComeBack();
        // Waits until the server holds at least 28 000 ms, then requires no more than 30 100 ms,
        // the time episode 1 had played when it was stopped.
        PlaybackRig.settle(() -> savedOnServer(auth.getFirebaseAuthenticationToken()) >= 28_000);
        assertTrue(savedOnServer(auth.getFirebaseAuthenticationToken()) <= 30_100);
        assertResumedAt30s(audioManager);
    }

    @Test
    public void position_savedLocally_andRestored_whenOffline() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline. register reads that state, and the
        // assertion confirms NetworkStatusManager sees it before playback starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NetworkStatusManager network = PlaybackRig.get(NetworkStatusManager.class);
        network.register(RuntimeEnvironment.getApplication());
        assertTrue(network.isOffline().getValue());
        startPlayback();

        assertResumedAt30s(pauseAt30sSwitchAndComeBack());
    }
}
