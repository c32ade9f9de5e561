/*
 * Holds the bottom player's state and actions between the fragment and AudioManager. Each exposed
 * LiveData except duration is a MediatorLiveData that forwards one AudioManager LiveData, so the
 * view model can also push its own value, as the seek preview does for position. User actions such
 * as play, skip and seek go straight to AudioManager, and each seek or skip also records position
 * and duration in a private BottomState. The constructor calls AudioManager.onResume and onCleared
 * calls onPause, so the two calls bracket the view model's life.
 */
package com.alroren.platform.bottomplayer;

import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.repo.FeedRepo;

import javax.inject.Inject;

public class BottomViewModel extends ViewModel {
    /**
     * Skip step of 10 * 1000 position units, used by both skip buttons. Skip-ahead also stops 1000
     * units before the end.
     */
    private static final int SKIP_TIME = 10 * 1000;

    /**
     * Like every mediator below, it observes its source only while it has active observers and
     * copies each source value through unchanged.
     */
    private class PodcastSectionMediatorLiveData extends MediatorLiveData<PodcastSection> {
        PodcastSectionMediatorLiveData(LiveData<PodcastSection> podcastSectionLiveData) {
            addSource(podcastSectionLiveData, podcastSection -> {
                setValue(podcastSection);
            });
        }
    }

    private class PodcastContentMediatorLiveData extends MediatorLiveData<PodcastContent> {
        PodcastContentMediatorLiveData(LiveData<PodcastContent> podcastContentLiveData) {
            addSource(podcastContentLiveData, podcastContent -> {
                setValue(podcastContent);
            });
        }
    }

    /**
     * This one is also written by onSeekDragChange. During a drag, the shown position comes from
     * the thumb until the source emits again.
     */
    private class PositionMediatorLiveData extends MediatorLiveData<Long> {
        PositionMediatorLiveData(LiveData<Long> positionLiveData) {
            addSource(positionLiveData, position -> {
                setValue(position);
            });
        }
    }

    private class PlayingMediatorLiveData extends MediatorLiveData<Boolean> {
        PlayingMediatorLiveData(LiveData<Boolean> playingLiveData) {
            addSource(playingLiveData, playing -> {
                setValue(playing);
            });
        }
    }

    private class IsStreamMediatorLiveData extends MediatorLiveData<Boolean> {
        IsStreamMediatorLiveData(LiveData<Boolean> isStreamLiveData) {
            addSource(isStreamLiveData, isStream -> {
                setValue(isStream);
            });
        }
    }

    private class VisibleMediatorLiveData extends MediatorLiveData<Boolean> {
        VisibleMediatorLiveData(LiveData<Boolean> visibleLiveData) {
            addSource(visibleLiveData, visible -> {
                setValue(visible);
            });
        }
    }

    private final AudioManager mAudioManager;

    private final AppConfigRepository mAppConfig;

    private final FeedRepo mFeedRepo;

    private final IsStreamMediatorLiveData mIsStream;
    private final PlayingMediatorLiveData mPlaying;
    private final PositionMediatorLiveData mPosition;
    private final PodcastSectionMediatorLiveData mPodcast;
    private final PodcastContentMediatorLiveData mEpisode;
    private final VisibleMediatorLiveData mVisible;

    /**
     * Written by seeks, skips, setVisible and takePlaybackState. Its fields are assigned only when
     * the new value differs.
     */
    private BottomState mBottomStateModel = createModel();

    @Inject
    BottomViewModel(AudioManager audioManager, AppConfigRepository appConfig, FeedRepo feedRepo) {
        mAudioManager = audioManager;
        mAppConfig = appConfig;
        mAudioManager.onResume();
        mFeedRepo = feedRepo;
        mPosition = new PositionMediatorLiveData(audioManager.getPositionLiveData());
        mPodcast = new PodcastSectionMediatorLiveData(audioManager.getPodcastLiveData());
        mEpisode = new PodcastContentMediatorLiveData(audioManager.getEpisodeLiveData());
        mPlaying = new PlayingMediatorLiveData(audioManager.getIsPlaying());
        mIsStream = new IsStreamMediatorLiveData(audioManager.getIsStream());
        mVisible = new VisibleMediatorLiveData(audioManager.getVisible());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        mAudioManager.onPause();
    }

    public LiveData<PodcastSection> getPodcast() {
        return mPodcast;
    }

    public LiveData<PodcastContent> getEpisode() {
        return mEpisode;
    }

    public LiveData<Long> getPosition() {
        return mPosition;
    }

    public LiveData<Boolean> getPlaying() {
        return mPlaying;
    }
    /**
     * Returned directly rather than through a mediator, so the view model cannot push a local
     * duration value.
     */
    public LiveData<Long> getDuration() { return mAudioManager.getDurationLiveData(); }

    public LiveData<Boolean> getIsStream() {
        return mIsStream;
    }
    public LiveData<Boolean> getVisible() {
        return mVisible;
    }

    /**
     * True only between onSeekDragStart and onSeekDragStop. Drag changes outside that window are
     * ignored.
     */
    private boolean _isTrackingPosition;
    private long _seekOnPlay;

    public void onSeekDragStart() {
        _isTrackingPosition = true;
    }

    public void onSeekDragChange(long progress, long max) {
        // A max of zero would make the scaling below divide by zero, so such drags are skipped.
        if (_isTrackingPosition && max > 0L) {
            if (mAudioManager != null) {
                long duration = mAudioManager.getDuration();
                long seekTo;
                if (duration > 0) {
                    // convert max to duration
                    if (duration != max) {
                        // Scales bar progress to player time. For example, progress 500 of max
                        // 1000 with duration 180000 gives 90000. The float division keeps the
                        // fraction; integer division would give 0 for any progress below max.
                        seekTo = (long) (progress / (float) max * duration);
                    } else {
                        seekTo = progress;
                    }
                    // Only previews the position on screen. The player itself is not moved until
                    // onSeekDragStop.
                    mPosition.setValue(seekTo);
                    if (duration != mBottomStateModel.duration)
                        mBottomStateModel.duration = duration;
                    if (seekTo != mBottomStateModel.position)
                        mBottomStateModel.position = seekTo;
                }
            }
        }
    }

    /**
     * Tracking is cleared first, so later progress changes are no longer previewed. A duration of
     * zero or less skips the seek entirely.
     */
    public void onSeekDragStop(long progress, long max) {
        _isTrackingPosition = false;
        if (mAudioManager != null) {
            long duration = mAudioManager.getDuration();
            long seekTo;
            if (duration > 0) {
                // convert max to duration
                if (duration != max) {
                    seekTo = (long) (progress / (float) max * duration);
                } else {
                    seekTo = progress;
                }
                mAudioManager.seekTo(seekTo);
                if (duration != mBottomStateModel.duration)
                    mBottomStateModel.duration = duration;
                if (seekTo != mBottomStateModel.position)
                    mBottomStateModel.position = seekTo;
            }
        }
    }

    public String getAppCallLetters() {
        return mAppConfig.getChannelName();
    }

    private BottomState createModel() {
        return new BottomState();
    }


    public void onSkipBackClick() {
        if (mAudioManager == null) return;

        int state = mAudioManager.getPlaybackState();

        // Skipping is allowed while playing, buffering, stopped or paused. Any other playback
        // state, such as none or error, is ignored.
        if (state == PlaybackStateCompat.STATE_PLAYING ||
                state == PlaybackStateCompat.STATE_BUFFERING ||
                state == PlaybackStateCompat.STATE_STOPPED ||
                state == PlaybackStateCompat.STATE_PAUSED) {
            // Clamped at zero. For example, from position 4000 the seek goes to 0 instead of
            // -6000.
            long position = Math.max(mAudioManager.getPosition() - SKIP_TIME, 0);
            mAudioManager.seekTo(position);
            long duration = mAudioManager.getDuration();
            if (duration != mBottomStateModel.duration)
                mBottomStateModel.duration = duration;
            if (position != mBottomStateModel.position)
                mBottomStateModel.position = position;
        }
    }

    /**
     * Asks the feed repository for the publisher's info ahead of time. The result is not used
     * here.
     */
    public void preloadPublisher(String publisherId) {
        mFeedRepo.getPublisherInfo(publisherId);
    }

    public void onSkipAheadClick() {
        if (mAudioManager == null) return;

        int state = mAudioManager.getPlaybackState();

        if (state == PlaybackStateCompat.STATE_PLAYING ||
                state == PlaybackStateCompat.STATE_BUFFERING ||
                state == PlaybackStateCompat.STATE_STOPPED ||
                state == PlaybackStateCompat.STATE_PAUSED) {
            long duration = mAudioManager.getDuration();
            // With no known duration there is no end to clamp against, so the skip is dropped.
            if (duration <= 0) return;
            // Stops 1000 short of the end. For example, with duration 60000 and position 55000 the
            // seek goes to 59000 instead of 65000.
            long position = Math.min(mAudioManager.getPosition() + SKIP_TIME, duration - 1000);
            mAudioManager.seekTo(position);
            if (duration != mBottomStateModel.duration)
                mBottomStateModel.duration = duration;
            if (position != mBottomStateModel.position)
                mBottomStateModel.position = position;
        }
    }

    public void onPlayClick() {
        if (mAudioManager != null) {
            Log.d("PODPLAYER", "onPlayClick with AudioManager");
            int playbackState = mAudioManager.getPlaybackState();
            // Buffering counts as playing, so a tap while buffering stops playback. Every other
            // state, including paused, stopped and none, calls play.
            if (playbackState == PlaybackStateCompat.STATE_BUFFERING ||
                    playbackState == PlaybackStateCompat.STATE_PLAYING) {
                mAudioManager.stop();
                Log.d("PODPLAYER", "stop");
            } else {
                mAudioManager.play();
                Log.d("PODPLAYER", "play");
            }
        } else {
            Log.d("PODPLAYER", "onPlayClick with no AudioManager");
        }
    }


    /**
     * Re-reads the playback state from AudioManager on any property change, whichever property
     * fired.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    takePlaybackState(mAudioManager.getPlaybackState());
                }
            };

    public void setVisible(boolean visible) {
        mBottomStateModel.visible = visible;
    }

    /**
     * Maps a playback state onto the state model. Buffering sets both buffering and playing,
     * playing clears buffering and sets playing, and any other state clears both. Visibility is
     * then recomputed from the same state.
     */
    private void takePlaybackState(int state) {
        if (state == PlaybackStateCompat.STATE_BUFFERING) {
            if (!mBottomStateModel.buffering) mBottomStateModel.buffering = true;
            if (!mBottomStateModel.playing) mBottomStateModel.playing = true;
        } else {
            if (mBottomStateModel.buffering) mBottomStateModel.buffering = false;
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                if (!mBottomStateModel.playing) mBottomStateModel.playing = true;
            } else {
                if (mBottomStateModel.playing) mBottomStateModel.playing = false;
            }
        }
        updateVisibility(state, mAudioManager.isPodcastPlayerVisible());
    }

    private void updateVisibility(int state, boolean isPodcastPlayerVisible) {
        // The bar is shown while playing or buffering, unless the podcast is the media source and
        // the full podcast player is already visible. It is hidden only when the full podcast
        // player is visible. For example, paused playback with the full player closed leaves
        // visibility unchanged.
        boolean showBottom = (state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING);
        if (showBottom && !(mAudioManager.getMediaSource() == AudioManager.ID_PODCAST && isPodcastPlayerVisible)) {
            if (!mBottomStateModel.visible) {
                mBottomStateModel.visible = true;
            }
        } else if (isPodcastPlayerVisible && mBottomStateModel.visible) {
            mBottomStateModel.visible = false;
        }
    }

}
