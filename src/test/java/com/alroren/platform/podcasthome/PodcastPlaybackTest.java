/*
 * Plays one podcast episode from the podcast page and then drives it from the bottom bar: pause,
 * skip ahead, skip back, seek and play again. PodcastViewModel and BottomViewModel share one
 * AudioManager, so each bar action is checked against that manager's state and position.
 * PlaybackRig registers the media durations, binds the media service and supplies the other
 * dependencies. Its idle calls advance time so that queued playback work runs before each
 * assertion.
 */
package com.alroren.platform.podcasthome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;

import androidx.databinding.ObservableBoolean;

import com.alroren.platform.bottomplayer.BottomViewModel;
import com.alroren.platform.bottomplayer.BottomViewModel_Factory;
import com.alroren.platform.databinding.FragmentPodcastbottomBinding;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An episode played from the podcast page, then paused, resumed, skipped (after a minute paused)
 * and sought from the podcast bar.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastPlaybackTest {

    /**
     * Both URLs are given durations in setUp. Episode 1's 600 000 ms is the duration asserted
     * after play, and it is the base for the seek arithmetic.
     */
    private static final String URL_1 = "http://127.0.0.1:8787/media/e1.mp3";
    private static final String URL_2 = "http://127.0.0.1:8787/media/e2.mp3";

    private AudioManager audioManager;
    private PodcastViewModel podcastViewModel;

    private PodcastSection setUp() throws Exception {
        PlaybackRig.media(URL_1, 600_000);
        PlaybackRig.media(URL_2, 900_000);
        PlaybackRig.bindMediaService();
        audioManager = PlaybackRig.get(AudioManager.class);
        podcastViewModel = new PodcastViewModel_Factory(() -> audioManager, () -> PlaybackRig.get(FeedRepo.class),
                () -> PlaybackRig.get(DownloadManager.class)).get();
        return PlaybackRig.podcast("p1", "The Podcast", "e1", URL_1, "e2", URL_2);
    }

    @Test
    public void podcastBar_pausesResumesSkipsAndSeeks() throws Exception {
        PodcastSection podcast = setUp();
        BottomViewModel bar = BottomViewModel_Factory.newInstance(audioManager,
                PlaybackRig.get(AppConfigRepository.class), PlaybackRig.get(FeedRepo.class));
        // The no-op observer makes getPlaying's LiveData active, so getValue can report the
        // playing state in the assertions below.
        bar.getPlaying().observeForever(playing -> { });

        podcastViewModel.playPodcastEpisode(podcast, podcast.getContent().get(0));
        // Five seconds of playback pass here, which is why the paused position checked below must
        // fall between 4 000 and 5 000 ms.
        PlaybackRig.idle(5_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertEquals(AudioManager.ID_PODCAST, audioManager.getMediaSource());
        assertEquals(600_000L, audioManager.getDuration());
        assertEquals("The Podcast", audioManager.getSubtitle());
        assertTrue(bar.getPlaying().getValue());
        // the bar's button turns from play to pause while playing
        FragmentPodcastbottomBinding binding = FragmentPodcastbottomBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // The drawable showing before any binding is captured first. After setPlaying(true) and
        // executePendingBindings, the current drawable must be a different object.
        Drawable playIcon = binding.bottomPlayer.getDrawable().getCurrent();
        binding.setPlaying(new ObservableBoolean(bar.getPlaying().getValue()));
        binding.executePendingBindings();
        assertNotSame(playIcon, binding.bottomPlayer.getDrawable().getCurrent());

        bar.onPlayClick();
        PlaybackRig.idle();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, audioManager.getPlaybackState());
        // The position is read once and used as the reference for both skips.
        long paused = audioManager.getPosition();
        assertTrue(paused >= 4_000 && paused <= 5_000);
        // a minute paused does not move the position
        PlaybackRig.idle(60_000);

        // Skip ahead must land exactly 10 000 ms past the paused position, and skip back must
        // return to it. This holds only because the paused minute did not move the position.
        bar.onSkipAheadClick();
        PlaybackRig.idle();
        assertEquals(paused + 10_000, audioManager.getPosition());
        bar.onSkipBackClick();
        PlaybackRig.idle();
        assertEquals(paused, audioManager.getPosition());
        // A drag stopped at 50 of 100 is half the bar: 50 / 100 × 600 000 ms = 300 000 ms.
        bar.onSeekDragStop(50, 100);
        PlaybackRig.idle();
        assertEquals(300_000, audioManager.getPosition());

        // Playing again for a second must continue from the sought 300 000 ms, not from the
        // earlier paused position.
        bar.onPlayClick();
        PlaybackRig.idle(1_000);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, audioManager.getPlaybackState());
        assertTrue(audioManager.getPosition() >= 300_000);
    }
}
