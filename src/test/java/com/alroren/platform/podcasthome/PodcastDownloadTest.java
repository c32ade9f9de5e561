package com.alroren.platform.podcasthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.FeedRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * An episode downloaded (hidden system download, progress then complete), played from the file,
 * and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastDownloadTest {

    private static final String URL = "http://127.0.0.1:8787/media/e1.mp3";

    @Test
    public void download_progressesCompletes_playsFromFile_andIsDeleted() throws Exception {
        PlaybackRig.bindMediaService();
        AudioManager audioManager = PlaybackRig.get(AudioManager.class);
        DownloadManager downloads = PlaybackRig.get(DownloadManager.class);
        PodcastViewModel viewModel = new PodcastViewModel_Factory(() -> audioManager,
                () -> PlaybackRig.get(FeedRepo.class), () -> downloads).get();
        PodcastSection podcast = PlaybackRig.podcast("p1", "The Podcast", "e1", URL);
        PodcastContent episode = podcast.getContent().get(0);

        List<Integer> statuses = new ArrayList<>();
        viewModel.downloadEpisode(episode).observeForever(status -> statuses.add(status.getStatus()));
        android.app.DownloadManager system = (android.app.DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(system);
        assertEquals(1, shadow.getRequestCount());
        long id = RuntimeEnvironment.getApplication().getSharedPreferences("downloadprefs", Context.MODE_PRIVATE)
                .getLong(URL, -1);
        android.app.DownloadManager.Request request = shadow.getRequest(id);
        assertEquals(android.app.DownloadManager.Request.VISIBILITY_HIDDEN, shadowOf(request).getNotificationVisibility());
        shadowOf(request).setStatus(android.app.DownloadManager.STATUS_RUNNING);
        waitFor(statuses, DownloadManager.STATUS_IN_PROGRESS, 2);
        shadowOf(request).setStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
        waitFor(statuses, DownloadManager.STATUS_COMPLETE, 1);
        assertEquals(DownloadManager.STATUS_COMPLETE, downloads.getStatus(URL));

        String file = downloads.getLocalUri(URL);
        assertNotNull(file);
        PlaybackRig.media(file, 600_000);
        viewModel.playPodcastEpisode(podcast, episode);
        PlaybackRig.idle(1_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertEquals(file, audioManager.getMediaUri());
        assertEquals(URL, audioManager.getRemoteUri());

        downloads.remove(URL);
        assertEquals(DownloadManager.STATUS_NONE, (int) statuses.get(statuses.size() - 1));
        assertNull(downloads.getLocalUri(URL));
        assertEquals(0, shadow.getRequestCount());
    }

    /**
     * Lets the download watcher thread poll until the status has arrived this many times.
     */
    private static void waitFor(List<Integer> statuses, int status, int count) throws InterruptedException {
        for (int i = 0; i < 1000 && statuses.stream().filter(s -> s == status).count() < count; i++) {
            Thread.sleep(10);
            PlaybackRig.idle();
        }
        assertEquals(status, (int) statuses.get(statuses.size() - 1));
    }
}
