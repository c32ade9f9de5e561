/*
 * Holds the player state for the stream fragment. It re-exposes the AudioManager's LiveData
 * through mediator wrappers, derives buffering and titles from the playback state, and decides
 * whether to start the stream directly or request a Triton preroll first. onPlayClick, which
 * setStreamContent also calls when play is true, either starts the stream or posts a preroll
 * event. The fragment shows that ad and answers through onInterstitialClosed, onInterstitialError
 * or playAdSyncPreRoll, which clear the loading flag and then start playback or, after a failed
 * video ad, request an audio one. The loading flag is static, so a pending preroll in any instance
 * blocks new play requests in all of them.
 */
package com.alroren.platform.streamplayer;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.util.SingleLiveEvent;

import javax.inject.Inject;

public class StreamViewModel extends ViewModel {
    /**
     * Set when a preroll event is posted and cleared by each interstitial outcome; while it is
     * true, start requests in onPlayClick are ignored.
     */
    private static boolean mPrerollLoading = false;
    private static final long PREROLL_MINIMUM_TIME = 5 * 60 * 1000; // 5 minutes

    private final AudioManager mAudioManager;
    private final IsStreamMediatorLiveData mIsStream;
    private final PlayingMediatorLiveData mPlaying;
    private final StreamMediatorLiveData mStream;
    private final VisibleMediatorLiveData mVisible;
    private final LiveData<Boolean> mBuffering;
    private final StreamTitleLiveData mTitle;
    private final StreamTitleLiveData mSubtitle;
    private final FeedRepo mFeedRepo;
    private final SingleLiveEvent<TritonPreroll> mPrerollEvent = new SingleLiveEvent<>();

    private boolean mSkipPreroll;
    private StreamContent mStreamContent;
    private long mPrerollTimestamp;
    private BottomState mBottomStateModel;

    @Inject
    StreamViewModel(AudioManager audioManager, FeedRepo feedRepo) {
        mBottomStateModel = createModel();
        mAudioManager = audioManager;
        // Paired with the onPause call in onCleared, so the audio manager's resume and pause
        // follow this view model's lifetime.
        mAudioManager.onResume();

        mIsStream = new IsStreamMediatorLiveData(mAudioManager.getIsStream());

        mPlaying = new PlayingMediatorLiveData(mAudioManager.getIsPlaying());

        mStream = new StreamMediatorLiveData(mAudioManager.getStreamLiveData());

        mVisible = new VisibleMediatorLiveData(mAudioManager.getVisible());

        // True only for STATE_BUFFERING; a null state counts as not buffering.
        mBuffering = Transformations.map(mAudioManager.getPlaybackStateLiveData(),
                state -> state != null && PlaybackState.STATE_BUFFERING == state);

        mFeedRepo = feedRepo;

        // Both titles follow the same playback state; only mTitle gets a default title from
        // setStreamContent, so the subtitle falls back to an empty string.
        mTitle = new StreamTitleLiveData(mAudioManager.getPlaybackStateLiveData(), mAudioManager
                .getTitleLiveData());
        mSubtitle = new StreamTitleLiveData(mAudioManager.getPlaybackStateLiveData(), mAudioManager
                .getSubtitleLiveData());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mAudioManager.onPause();
    }

    /**
     * Has to run before onPlayClick or any interstitial callback, because those pass
     * mStreamContent to the audio manager; with play set it calls onPlayClick(false), meaning "not
     * playing, so start".
     */
    public void setStreamContent(StreamContent streamContent, boolean play,
                                 boolean skipPreroll) {
        mStreamContent = streamContent;
        mTitle.setDefaultTitle(mStreamContent.getTitle());
        if (play) {
            // The skip flag is stored only for this autoplay start and is used up by onPlayClick.
            mSkipPreroll = skipPreroll;
            onPlayClick(false);
        }
    }

    public LiveData<TritonPreroll> getPrerollEvent() {
        return mPrerollEvent;
    }

    public LiveData<Boolean> getPlaying() {
        return mPlaying;
    }

    public LiveData<Boolean> getIsStream() {
        return mIsStream;
    }

    public LiveData<Boolean> getBuffering() {
        return mBuffering;
    }

    public LiveData<String> getTitle() {
        return mTitle;
    }

    public LiveData<String> getSubtitle() {
        return mSubtitle;
    }

    public LiveData<StreamContent> getStream() {
        return mStream;
    }

    public LiveData<Boolean> getVisible() {
        return mVisible;
    }

    /**
     * A null value counts as not playing.
     */
    public boolean isPlaying() {
        return Boolean.TRUE.equals(mAudioManager.getIsPlaying().getValue());
    }

    public LiveData<String> getPublisherForStream(StreamContent streamContent) {
        // Maps the section found under the stream's parent id to its publisher id, or null when no
        // section exists; getPublisherInfo is called for its side effect, and its result is not
        // used here.
        return Transformations.map(mFeedRepo.getStreamSection(streamContent.getParentId()), section -> {
            if (section != null) {
                mFeedRepo.getPublisherInfo(section.getPublisherId());
                return section.getPublisherId();
            } else {
                return null;
            }
        });
    }

    /**
     * true stops playback. Otherwise, unless a preroll is pending, a video preroll is requested
     * first; with the skip flag set the stream plays at once instead, and the flag is cleared so
     * the next start gets a preroll again.
     */
    void onPlayClick(boolean isPlaying) {
        if (isPlaying) {
            mAudioManager.stop();
        } else if (!mPrerollLoading) {
            if (!mSkipPreroll) {
                playTritonInterstitial(true);
            } else {
                mSkipPreroll = false;
                mAudioManager.playStream(mStreamContent);
            }
        }
    }

    void onInterstitialClosed() {
        mPrerollLoading = false;
        mAudioManager.playStream(mStreamContent);
    }

    /**
     * At most two ad attempts are made: a failed video preroll posts an audio preroll event, and
     * if that also fails its video field is false, so the stream plays without an ad.
     */
    void onInterstitialError() {
        mPrerollLoading = false;
        TritonPreroll preroll = mPrerollEvent.getValue();
        if (preroll != null && preroll.video) {
            // If the video preroll failed to load, try the audio preroll too
            playTritonInterstitial(false);
        } else {
            mAudioManager.playStream(mStreamContent);
        }
    }

    /**
     * Needs a non-empty cmod domain and tap id, otherwise the stream plays without an ad; a
     * missing picture gives an empty image URL, and a null stream does nothing.
     */
    private void playTritonInterstitial(boolean video) {
        if (mStreamContent != null) {
            String cmodDomain = mStreamContent.getStreamCmodDomain();
            String tapId = mStreamContent.getStreamTapId();

            String url = null;
            if(mStreamContent.getPicture() != null) {
                url = mStreamContent.getPicture().getLarge().getUrl();
            }

            if (cmodDomain != null && !cmodDomain.isEmpty() && tapId != null && !tapId.isEmpty()) {
                mPrerollLoading = true;
                mPrerollTimestamp = System.currentTimeMillis();
                mPrerollEvent.setValue(new TritonPreroll(cmodDomain, tapId, video, url == null ? "" : url));
            } else {
                mAudioManager.playStream(mStreamContent);
            }
        }
    }

    /**
     * Clears the loading flag, hands the ad-sync bundle to the audio manager and starts the stream
     * with that bundle.
     */
    public void playAdSyncPreRoll(Bundle bundle) {
        mPrerollLoading = false;
        mAudioManager.setTritonAdLiveData(bundle);
        mAudioManager.playStream(mStreamContent, bundle);
    }

    private BottomState createModel() {
        return new BottomState();
    }


    /**
     * Payload of one preroll event: the fragment builds the ad host from cmodDomain, sends tapId
     * as the station id and shows imageUrl with the ad.
     */
    static class TritonPreroll {
        final String cmodDomain;
        final String tapId;
        final boolean video;
        final String imageUrl;

        TritonPreroll(String cmodDomain, String tapId, boolean video, String imageUrl) {
            this.cmodDomain = cmodDomain;
            this.tapId = tapId;
            this.video = video;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Shows the latest metadata title while playing or buffering and the default title otherwise.
     * Leaving those states forgets the metadata title; for example, playing with "Song A" shows
     * "Song A", stopping shows the default, and playing again shows the default until new metadata
     * arrives.
     */
    private class StreamTitleLiveData extends MediatorLiveData<String> {
        private boolean playing;
        private String lastTitle;
        private String defaultTitle = "";

        StreamTitleLiveData(LiveData<Integer> state, LiveData<String> metadata) {
            addSource(state, playbackState -> {
                playing = playbackState != null &&
                        (playbackState == PlaybackState.STATE_PLAYING
                                || playbackState == PlaybackState.STATE_BUFFERING);
                if (playing && lastTitle != null) {
                    postValue(lastTitle);
                } else {
                    postValue(defaultTitle);
                    lastTitle = null;
                }
            });
            addSource(metadata, s -> {
                // A null title falls back to the default title instead of clearing the text
                lastTitle = s;
                // While not playing, the metadata title is only remembered, and it appears once
                // the state turns to playing or buffering.
                if (playing) postValue(s != null ? s : defaultTitle);
            });
        }

        void setDefaultTitle(String defaultTitle) {
            this.defaultTitle = defaultTitle;
            // setValue updates at once rather than posting, so this must run on the main thread;
            // while playing, the shown title is left alone.
            if (!playing) setValue(defaultTitle);
        }
    }

    /**
     * This class and the three below each wrap a single AudioManager source and copy every value
     * it emits.
     */
    private class VisibleMediatorLiveData extends MediatorLiveData<Boolean> {
        VisibleMediatorLiveData(LiveData<Boolean> liveData) {
            addSource(liveData, StreamViewModel.VisibleMediatorLiveData.this::setValue);
        }
    }

    private class StreamMediatorLiveData extends MediatorLiveData<StreamContent> {
        StreamMediatorLiveData(LiveData<StreamContent> liveData) {
            addSource(liveData, StreamViewModel.StreamMediatorLiveData.this::setValue);
        }
    }

    private class IsStreamMediatorLiveData extends MediatorLiveData<Boolean> {
        IsStreamMediatorLiveData(LiveData<Boolean> liveData) {
            addSource(liveData, StreamViewModel.IsStreamMediatorLiveData.this::setValue);
        }
    }

    private class PlayingMediatorLiveData extends MediatorLiveData<Boolean> {
        PlayingMediatorLiveData(LiveData<Boolean> liveData) {
            addSource(liveData, StreamViewModel.PlayingMediatorLiveData.this::setValue);
        }
    }
}
