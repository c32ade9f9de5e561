package com.alroren.platform.streamplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.graphics.drawable.Drawable;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.databinding.FragmentStreambottomBinding;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.StreamContent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A stream started from the home screen: its stream bar requests a preroll (video, then audio; the
 * stand-in ad SDK serves none), plays the stream and shows its title and artist; the bar's button
 * stops it (its icon turning from pause to play) and starts it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamPlaybackTest {

    private static final String URL = "http://127.0.0.1:8787/media/live.mp3";

    private static StandIn sStandIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        sStandIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        sStandIn.stop();
    }

    @Test
    public void streamBar_triesPreroll_playsStream_stopsAndRestarts() throws Exception {
        PlaybackRig.bindMediaService();
        PlaybackRig.media(URL, 3_600_000);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AudioManager audio = PlaybackRig.get(AudioManager.class);
        StreamContent stream = PlaybackRig.fromJson(StreamContent.class, "{\"id\":\"s1\",\"title\":\"Morning Show\","
                + "\"stream_call_letters\":\"WXYZ\",\"stream_mount_key\":\"" + URL + "\","
                + "\"stream_cmod_domain\":\"example.com\",\"stream_tap_id\":\"123\"}");

        activity.onStreamHomeFragmentInteraction(stream, false, 0);
        PlaybackRig.settle(() -> audio.getPlaybackState() == PlaybackStateCompat.STATE_PLAYING);

        StreamPlayerFragment bar = (StreamPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.bottom_player_complete);
        StreamViewModel viewModel = new ViewModelProvider(bar, bar.mViewModelFactory).get(StreamViewModel.class);
        // the video preroll failed, so the audio preroll was tried before the stream
        assertFalse(viewModel.getPrerollEvent().getValue().video);
        assertEquals(AudioManager.ID_LISTEN_LIVE, audio.getMediaSource());
        assertEquals(URL, audio.getMediaUri());
        assertEquals("Morning Show", ((TextView) bar.getView().findViewById(R.id.bottom_Ptitle)).getText().toString());
        assertEquals("WXYZ", ((TextView) bar.getView().findViewById(R.id.bottom_Etitle)).getText().toString());

        // the bar's play button, selected while playing: its icon changes when the stream stops
        ImageButton button = ((FragmentStreambottomBinding) DataBindingUtil.getBinding(bar.getView())).bottomPlayer;
        PlaybackRig.settle(button::isSelected);
        Drawable pauseIcon = button.getDrawable().getCurrent();
        viewModel.onPlayClick(true);
        PlaybackRig.settle(() -> audio.getPlaybackState() == PlaybackStateCompat.STATE_STOPPED);
        assertFalse(viewModel.getPlaying().getValue());
        PlaybackRig.settle(() -> !button.isSelected());
        assertNotSame(pauseIcon, button.getDrawable().getCurrent());
        viewModel.onPlayClick(false);
        PlaybackRig.settle(() -> audio.getPlaybackState() == PlaybackStateCompat.STATE_PLAYING);
    }
}
