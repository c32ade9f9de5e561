/*
 * Follows one episode of the home's stored podcast through download, offline use, playback and
 * removal. The test builds a PodcastViewModel around the app's AudioManager and DownloadManager,
 * and it drives Robolectric's system download shadow by hand to move the download to running and
 * then successful. While that happens, the status LiveData records each report. It then takes the
 * device offline, checks the home, plays the downloaded file and removes it. Last, it checks that
 * the status, the local file, the system request and the home all follow.
 */
package com.alroren.platform.podcasthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.HomeFragment;
import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.HomeRecyclerViewAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * An episode of the home's podcast downloaded (hidden system download, progress then complete),
 * listed alone by the home once offline, played from the file, and deleted (the offline home then
 * lists nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastDownloadTest {

    /**
     * The id of the section that the server's home data holds; row and episodesListed look it up.
     */
    private static final String PODCAST = "podcast-morning";

    /**
     * One server for the whole class.
     */
    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    /** The home's row of that section, or null. */
    private static HomeFragment.SectionWrapper row(HomeRecyclerViewAdapter home, String sectionId) {
        // Returns the first row whose section id matches.
        for (HomeFragment.SectionWrapper wrapper : home.getItems()) {
            if (sectionId.equals(wrapper.getSection().getId())) {
                return wrapper;
            }
        }
        return null;
    }

    private static int episodesListed(HomeRecyclerViewAdapter home) {
        HomeFragment.SectionWrapper row = row(home, PODCAST);
        // A missing row counts as no episodes, so settle can wait through a home that has not
        // loaded yet.
        return row != null ? row.getAdapter().getItemCount() : 0;
    }

    @Test
    public void download_progressesCompletes_listedOffline_playsFromFile_andIsDeleted() throws Exception {
        PlaybackRig.bindMediaService();
        AudioManager audioManager = PlaybackRig.get(AudioManager.class);
        DownloadManager downloads = PlaybackRig.get(DownloadManager.class);
        // The view model gets the same AudioManager and DownloadManager instances the test checks.
        PodcastViewModel viewModel = new PodcastViewModel_Factory(() -> audioManager,
                () -> PlaybackRig.get(FeedRepo.class), () -> downloads).get();
        // online, the home lists the stored podcast's two episodes
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending fragment transactions so the home fragment and its view exist.
        activity.getSupportFragmentManager().executePendingTransactions();
        View homeView = activity.getSupportFragmentManager().findFragmentById(R.id.home_container).requireView();
        HomeRecyclerViewAdapter home = (HomeRecyclerViewAdapter) homeView.<RecyclerView>findViewById(R.id.list).getAdapter();
        // Online, the podcast row lists both stored episodes.
        PlaybackRig.settle(() -> episodesListed(home) == 2);
        PodcastSection podcast = (PodcastSection) row(home, PODCAST).getSection();
        PodcastContent episode = podcast.getContent().get(0);
        episode.setParentId(PODCAST); // as the podcast page's stored episodes carry it
        String url = episode.getMedia().getUrl();

        List<Integer> statuses = new ArrayList<>();
        // observeForever records every status in order, with no lifecycle owner needed.
        viewModel.downloadEpisode(episode).observeForever(status -> statuses.add(status.getStatus()));
        android.app.DownloadManager system = (android.app.DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(system);
        // Exactly one system download was queued.
        assertEquals(1, shadow.getRequestCount());
        // The app stores the system download id in these preferences under the episode URL; -1
        // means it wasn't found.
        long id = RuntimeEnvironment.getApplication().getSharedPreferences("downloadprefs", Context.MODE_PRIVATE)
                .getLong(url, -1);
        android.app.DownloadManager.Request request = shadow.getRequest(id);
        assertEquals(android.app.DownloadManager.Request.VISIBILITY_HIDDEN, shadowOf(request).getNotificationVisibility());
        // Marked running, the download is reported as in progress; the test waits for two such
        // reports from the watcher's polling.
        shadowOf(request).setStatus(android.app.DownloadManager.STATUS_RUNNING);
        waitFor(statuses, DownloadManager.STATUS_IN_PROGRESS, 2);
        shadowOf(request).setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        // Marked successful, the download is reported as complete.
        waitFor(statuses, DownloadManager.STATUS_COMPLETE, 1);
        assertEquals(DownloadManager.STATUS_COMPLETE, downloads.getStatus(url));

        // offline, the home lists the downloaded episode only
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Advances the main looper 1.5 seconds so the home reloads in its offline form.
        PlaybackRig.idle(1_500);
        assertEquals(1, home.getItems().size());
        // Offline, only the podcast remains, listing just its downloaded episode.
        assertEquals(1, episodesListed(home));

        String file = downloads.getLocalUri(url);
        assertNotNull(file);
        // The local file is registered as playable, lasting 600000 ms (10 minutes).
        PlaybackRig.media(file, 600_000);
        viewModel.playPodcastEpisode(podcast, episode);
        PlaybackRig.idle(1_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        // Playback uses the local file, while the remote URI stays the episode's web URL.
        assertEquals(file, audioManager.getMediaUri());
        assertEquals(url, audioManager.getRemoteUri());

        downloads.remove(url);
        // After removal the last status reported is STATUS_NONE.
        assertEquals(DownloadManager.STATUS_NONE, (int) statuses.get(statuses.size() - 1));
        assertNull(downloads.getLocalUri(url));
        // The system download request is gone too.
        assertEquals(0, shadow.getRequestCount());
        // and the offline home follows: nothing is left to list
        PlaybackRig.idle();
        assertEquals(View.VISIBLE, homeView.findViewById(R.id.empty).getVisibility());
    }

    /**
     * Lets the download watcher thread poll until the status has arrived this many times.
     */
    private static void waitFor(List<Integer> statuses, int status, int count) throws InterruptedException {
        // Up to 1000 rounds of 10 ms sleep plus a looper pass (about 10 seconds) while fewer than
        // count reports of status have arrived.
        for (int i = 0; i < 1000 && statuses.stream().filter(s -> s == status).count() < count; i++) {
            Thread.sleep(10);
            PlaybackRig.idle();
        }
        // The latest status must also be the awaited one, not a later one.
        assertEquals(status, (int) statuses.get(statuses.size() - 1));
    }
}
