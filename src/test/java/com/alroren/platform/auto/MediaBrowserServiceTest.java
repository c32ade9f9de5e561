package com.alroren.platform.auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.MediaBrowserCompat.MediaItem;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.CapturingResult;

import com.alroren.platform.StandIn;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.PlaybackRig;
import com.jacapps.media.service.MediaService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Android Auto: the browse tree of the loaded feed (podcasts and streams, by title; the root
 * subscribed to before the feed is stored), and an episode and a stream (by voice search) played
 * through the media session, with the episode resumed where it was paused.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserServiceTest {

    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    private static List<MediaItem> load(MediaBrowserService browser, String parentId) throws InterruptedException {
        CapturingResult<List<MediaItem>> result = new CapturingResult<>();
        browser.onLoadChildren(parentId, result);
        PlaybackRig.settle(() -> result.sent);
        return result.value;
    }

    private static boolean notEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    private static MediaItem first(List<MediaItem> items, String prefix) {
        for (MediaItem item : items) {
            if (item.getMediaId().startsWith(prefix)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void auto_browsesFeed_playsEpisodeAndStream() throws Exception {
        PlaybackRig.anyMediaPlays(600_000);
        MediaService mediaService = PlaybackRig.bindMediaService();
        MediaBrowserService browser = Robolectric.buildService(MediaBrowserService.class).create().get();
        assertEquals("root", browser.onGetRoot("com.google.android.projection.gearhead", 1, null).getRootId());
        // Auto subscribes to the root on a fresh install, before the feed is stored
        CapturingResult<List<MediaItem>> autoRoot = CapturingResult.subscribe(browser, "root");

        // the feed is loaded from the stand-in
        PlaybackRig.settle(() -> notEmpty(browser.feedRepo.getAllPodcasts().getValue())
                && notEmpty(browser.feedRepo.getAllStreams().getValue())
                && Boolean.FALSE.equals(browser.feedRepo.getIsLoadingAllFeeds().getValue()));
        // until the database has stopped re-emitting the sections
        for (int still = 0; still < 5; ) {
            Object before = browser.feedRepo.getAllPodcasts().getValue();
            Thread.sleep(20);
            PlaybackRig.idle(20);
            still = before == browser.feedRepo.getAllPodcasts().getValue() ? still + 1 : 0;
        }
        // told that the root changed, Auto has the stored feed's sections, by title
        List<MediaItem> root = autoRoot.value;
        for (MediaItem item : root) {
            assertNotNull(item.getDescription().getTitle());
        }
        MediaItem podcast = first(root, "podcast.");
        assertNotNull(podcast);
        assertTrue(podcast.isBrowsable());
        MediaItem stream = first(root, "stream.");
        if (stream == null) {
            stream = first(load(browser, first(root, "stream_menu.").getMediaId()), "stream.");
        }
        assertNotNull(stream);
        assertTrue(stream.isPlayable());
        MediaItem episode = first(load(browser, podcast.getMediaId()), "episode.");
        assertNotNull(episode);
        assertTrue(episode.isPlayable());

        // Auto plays through the media session of the service
        assertEquals(((MediaService.LocalBinder) mediaService.onBind(null)).getMediaToken(), browser.getSessionToken());
        MediaSessionCompat.Callback auto = PlaybackRig.sessionCallback(mediaService);
        AudioManager audioManager = browser.mAudioManager;
        auto.onPlayFromMediaId(episode.getMediaId(), null);
        PlaybackRig.idle(5_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertEquals(AudioManager.ID_PODCAST, audioManager.getMediaSource());
        audioManager.stop();
        PlaybackRig.idle();
        long paused = audioManager.getPosition();

        auto.onPlayFromMediaId(episode.getMediaId(), null);
        PlaybackRig.idle();
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertEquals(paused, audioManager.getPosition());

        // voice search plays the stream titled with the words asked for
        auto.onPlayFromSearch("jazz", null);
        PlaybackRig.idle(1_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertEquals(AudioManager.ID_LISTEN_LIVE, audioManager.getMediaSource());
        assertTrue(audioManager.getMediaUri().endsWith("/ALRORENJAZZ.mp3"));
    }
}
