/*
 * Binds to the media playback service and turns its session state into LiveData for the UI, while
 * starting live streams and podcast episodes and saving where each episode was left off. Play
 * requests go through the controller's transport controls once onServiceConnected has run; before
 * then they are parked in the mPlayWhenConnected fields and replayed on connect. Controller
 * callbacks update cached state, derive the media source from the media id, and apply any seek
 * waiting in seekToPosition once playback reaches PLAYING. Episode positions are keyed by the
 * episode's web URL and go to the web service when online with a signed-in user, otherwise to
 * SharedPreferences; stored ones are uploaded later, one at a time.
 */
package com.alroren.platform.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alroren.platform.model.Picture;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastPosition;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.network.WebService;
import com.jacapps.media.service.MediaService;
import com.jacapps.media.service.MediaServiceController;
import com.jacapps.media.service.MediaSessionDelegate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One shared instance holds the service binding, so onResume and onPause must be called in
 * matching pairs. The instance is also the Retrofit callback for the episode position fetch
 * started in updatePodcastPosition.
 */
@Singleton
public class AudioManager implements Callback<PodcastPosition> {

    /**
     * Media ids given to the service; onMediaIdChanged classifies the current item by these
     * prefixes, with stream ids starting "stream." and episode ids starting "episode." followed by
     * two dot-separated hashes.
     */
    public static final String MEDIA_ID_ROOT = "root";
    public static final String MEDIA_ID_PODCAST_PREFIX = "podcast.";
    public static final String MEDIA_ID_PODCAST_MENU = MEDIA_ID_PODCAST_PREFIX + "MENU";
    public static final String MEDIA_ID_PODCAST_EPISODE_PREFIX = "episode.";
    public static final String MEDIA_ID_STREAM_PREFIX = "stream.";
    public static final String MEDIA_ID_STREAM_MENU_PREFIX = "stream_menu.";
    /**
     * Positions saved while offline or signed out live in this preferences file: key url holds the
     * position and key "time." + url holds the wall-clock time of saving, both as longs.
     */
    private static final String PREFS_NAME = "podcast_positions";
    private static final String PREFS_TIME_PREFIX = "time.";
    /**
     * Ten minutes in milliseconds (600000); an in-memory CachedPosition older than this is ignored
     * and the position is looked up again.
     */
    private static final long POSITION_CACHE_TIME = 10 * 60 * 1000;

    /**
     * Values passed to the play commands' id() and kept in mMediaSource; ID_UNKNOWN means no media
     * id, or one with neither known prefix.
     */
    public static final int ID_UNKNOWN = 0;
    public static final int ID_LISTEN_LIVE = 1;
    public static final int ID_PODCAST = 2;

    @IntDef({STATE_NONE, STATE_STOPPED, STATE_PAUSED, STATE_PLAYING, STATE_BUFFERING, STATE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaybackState {}
    /**
     * These numbers equal the PlaybackStateCompat codes for the same states, so raw codes posted
     * to mPlaybackStateLiveData compare directly with them; getPlaybackState maps the other compat
     * codes onto this set.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_ERROR = 7;

    @IntDef({ID_UNKNOWN, ID_LISTEN_LIVE, ID_PODCAST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaSource{}


    private static final String TAG = AudioManager.class.getSimpleName();
    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private AuthenticationManager mAuthenticationManager;
    private NetworkStatusManager mNetworkStatusManager;
    private final AnalyticsManager mAnalyticsManager;
    /**
     * The binder, controller and transport controls are set in onServiceConnected and cleared in
     * onPause. A non-null mTransportControl is the test used throughout for a usable connection,
     * and it implies that mMediaServiceController is non-null too.
     */
    private MediaService.LocalBinder mMediaServiceBinder;
    private MediaServiceController mMediaServiceController;
    private MediaServiceController.TransportControls mTransportControl;
    private MediaSessionDelegate mMediaSessionDelegate;
    /**
     * Set on each connect and not cleared in onPause, so it keeps the last session token.
     */
    private final MutableLiveData<MediaSessionCompat.Token> mMediaSessionTokenLiveData = new MutableLiveData<>();

    private final MutableLiveData<Integer> mMediaSourceLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> mPlaybackStateLiveData = new MutableLiveData<>();
    private final MutableLiveData<Long> mDurationLiveData = new MutableLiveData<>();
    /**
     * Pushes the extrapolated position every second while playing and observed; see
     * PlaybackPositionLiveData.
     */
    private final PlaybackPositionLiveData mPositionLiveData = new PlaybackPositionLiveData();
    /**
     * Last state reported by the controller. getPlaybackState and getPosition read it, so the
     * callback must assign it before either is used.
     */
    private PlaybackStateCompat mPlaybackState;

    private final MutableLiveData<String> mTitleLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mSubtitleLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> mArtworkUrlLiveData = new MutableLiveData<>();

    /**
     * Handler() with no argument uses the looper of the constructing thread; the analytics
     * heartbeat and the position ticks both run on it.
     */
    private final Handler handler = new Handler();

    /**
     * Kept in step with mMediaId by onMediaIdChanged, which posts to mMediaSourceLiveData only
     * when the value changes.
     */
    @MediaSource
    private int mMediaSource = ID_UNKNOWN;
    private long mDuration;
    private String mMediaId;
    private String mTitle;
    private String mSubtitle;
    private String mArtworkUrl;

    /**
     * The current podcast, episode and stream as chosen by the play methods; the analytics calls
     * read them.
     */
    private final MutableLiveData<PodcastSection> mPodcastLiveData = new MutableLiveData<>();
    private final MutableLiveData<PodcastContent> mEpisodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<StreamContent> mStreamLiveData = new MutableLiveData<>();

    /**
     * Set by the play and stop methods rather than by the service; analyticsRunnable uses
     * mIsStream to choose between stream and podcast reporting.
     */
    private final MutableLiveData<Boolean> mIsStream = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mPlayingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mVisible = new MutableLiveData<>();
    private final MutableLiveData<Bundle> mTritonAd = new MutableLiveData<>();

    /**
     * A play request made before the service connects is parked here. mPlayWhenConnected is 0 for
     * none, 1 for mPlayStreamWhenConnected with its pre-roll, and 2 for the podcast in mSection,
     * mEpisode and mPodImage, played from mPlayUrlWhenConnected when that holds a downloaded
     * file's URI.
     */
    @Nullable
    private StreamContent mPlayStreamWhenConnected;
    private String mPlayPreRollWhenConnected;
    private String mPlayTitleWhenConnected;
    private String mPlayUrlWhenConnected;
    /**
     * True from the moment onResume starts a bind until onServiceConnected finishes or onPause
     * cancels it, so a second onResume during that window does not bind again.
     */
    private AtomicBoolean mBinding;
    private int mPlayWhenConnected;
    private PodcastSection mSection;
    private PodcastContent mEpisode;
    private String mPodImage;
    private int mEpisodeHash;
    private int mPodcastHash;
    private String mPodcastId;
    private String mEpisodeId;
    /**
     * Number of onResume calls not yet matched by onPause; only the onPause that brings it below
     * one unbinds and resets state.
     */
    private int resumeStackCount;
    private boolean mPodcastPlayerVisible;
    /**
     * Recent positions keyed by episode web URL, filled from server replies and uploads;
     * updatePodcastPosition uses an entry for POSITION_CACHE_TIME instead of asking again.
     */
    private final SimpleArrayMap<String, CachedPosition> cachedPositions = new SimpleArrayMap<>();

    /**
     * Heartbeat sent every ANALYTICS_EVENT_DELAY while something plays. Each run reports the
     * current stream (with position, artist and title) or the current episode, then schedules the
     * next run. The chain ends when mIsStream is unset or the matching content is null, and
     * cancelAnalytics ends it early.
     */
    private final Runnable analyticsRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "analyticsRunnable: " + mIsStream.getValue() + ", " + mStreamLiveData.getValue() + ", " + mEpisodeLiveData.getValue());
            if (Boolean.TRUE.equals(mIsStream.getValue()) && mStreamLiveData.getValue() != null) {
                mAnalyticsManager.playRadio(mStreamLiveData.getValue(), (int) getPosition(), mSubtitle, mTitle);
                scheduleAnalytics();
            } else if (Boolean.FALSE.equals(mIsStream.getValue()) && mEpisodeLiveData.getValue() != null) {
                mAnalyticsManager.playPodcast(mEpisodeLiveData.getValue());
                scheduleAnalytics();
            }
        }
    };

    /**
     * Connection to MediaService; the connect callback builds the controller from the binder's
     * session token and replays any parked play request.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                mMediaServiceBinder = (MediaService.LocalBinder) iBinder;
                mMediaServiceController = new MediaServiceController(mContext, mMediaServiceBinder.getMediaToken());
                mTransportControl = mMediaServiceController.getTransportControls();
                mMediaServiceController.registerCallback(mMediaControllerCallback);
                // The registered callback fires only on later changes, so the current state and
                // metadata are fed in by hand to fill the cached fields and LiveData straight
                // away.
                mMediaControllerCallback.onPlaybackStateChanged(mMediaServiceController.getPlaybackState());
                mMediaControllerCallback.onMetadataChanged(mMediaServiceController.getMetadata());
                if (mMediaSessionDelegate != null) {
                    mMediaServiceBinder.setMediaSessionDelegate(mMediaSessionDelegate);
                }
                mMediaSessionTokenLiveData.setValue(mMediaServiceController.getSessionToken());
                switch (mPlayWhenConnected) {
                    case 0:
                        break;

                    case 1:
                        if (mPlayStreamWhenConnected != null) {
                            playStream(mPlayStreamWhenConnected, mPlayPreRollWhenConnected);
                        }
                        break;

                    case 2:
                        // The episode is taken out of mEpisode before the replay. Otherwise the
                        // play method's opening check would treat the parked episode as the one
                        // previously playing and save a position for it.
                        PodcastContent episode = mEpisode;
                        mEpisode = null;
                        if (mPlayUrlWhenConnected != null) {
                            // A non-null parked URI means the request came from
                            // playPodcastDownload.
                            playPodcastDownload(mSection, episode, mPodImage, mPlayUrlWhenConnected);
                        } else {
                            playPodcastEpisode(mSection, episode, mPodImage);
                        }
                        mPodImage = null;
                        break;
                }

                // The parked request is cleared only when the set-up above succeeds; after a
                // RemoteException it stays.
                mPlayWhenConnected = 0;
                mPlayStreamWhenConnected = null;
                mPlayPreRollWhenConnected = null;
                mPlayTitleWhenConnected = null;
                mPlayUrlWhenConnected = null;

            } catch (RemoteException e) {
                Log.e(TAG, "Error connecting to media service: " + e.getMessage(), e);
            }

            // Ends the binding window whether or not the set-up succeeded.
            mBinding.lazySet(false);
        }

        // Runs when the service process goes away. The binder is dropped and position ticking
        // halted, while the controller and transport controls keep their values.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            if (mMediaServiceBinder != null) {
                mMediaServiceBinder.setMediaSessionDelegate(null);
                mMediaServiceBinder = null;
            }
            mPositionLiveData.onInactive();
        }
    };

    /**
     * Injected; no binding happens until the first onResume.
     */
    @Inject
    AudioManager(Context context, AnalyticsManager analyticsManager, NetworkStatusManager networkStatusManager, AuthenticationManager authenticationManager, WebService webService) {
        mContext = context;
        mAnalyticsManager = analyticsManager;
        mNetworkStatusManager = networkStatusManager;
        mSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        mAuthenticationManager = authenticationManager;
        mWebService = webService;
        mBinding = new AtomicBoolean(false);
    }

    private final MediaControllerCompat.Callback mMediaControllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // This check reads mPlayingLiveData before it is updated below, so it catches the move
            // from playing to stopped and reports the stop for the current episode.
            if (mMediaSource == ID_PODCAST &&
                    state != null &&
                    state.getState() == PlaybackStateCompat.STATE_STOPPED &&
                    Boolean.TRUE.equals(mPlayingLiveData.getValue())) {
                if (mEpisodeLiveData.getValue() != null) {
                    mAnalyticsManager.stopPodcast(mEpisodeLiveData.getValue());
                }
            }

            mPlaybackState = state;
            mPositionLiveData.onPlaybackStateChanged(state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING);
            mPlaybackStateLiveData.postValue(state != null ? state.getState() : null);
            // Buffering counts as playing for the UI; this depends on mPlaybackState having just
            // been assigned.
            mPlayingLiveData.postValue(getPlaybackState() == STATE_BUFFERING || getPlaybackState() == STATE_PLAYING);
            mTritonAd.postValue(mMediaServiceController != null ? mMediaServiceController.getTritonAd() : null);

            // On pause or stop the heartbeat is cancelled. For a podcast the final position is
            // pushed, so observers hold a fixed value while ticking is off; the last pushed value
            // is preferred over a fresh getPosition().
            if (state != null && (PlaybackStateCompat.STATE_PAUSED == state.getState() || PlaybackStateCompat.STATE_STOPPED == state.getState())) {
                cancelAnalytics();
                long position = getPositionLiveData().getValue() != null ? getPositionLiveData().getValue() : getPosition();
                if (mEpisode != null) {
                    mPositionLiveData.setValue(position);
                }
            }

            // A position found before playback began waits in seekToPosition until the player
            // reports PLAYING, then it is applied once and cleared; zero means no seek is waiting.
            if (state != null && PlaybackStateCompat.STATE_PLAYING == state.getState() && seekToPosition > 0) {
                Log.d(TAG, "onPlaybackStateChanged: seeking to " + seekToPosition);
                if (mTransportControl != null) {
                    mTransportControl.seekTo(seekToPosition);
                }
                seekToPosition = 0;
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // Null metadata resets the duration and the media id, which turns the media source
            // back to ID_UNKNOWN. Title, subtitle and artwork keep their last values.
            if (metadata == null) {
                if (mDuration != 0) {
                    mDuration = 0;
                    mDurationLiveData.postValue(0L);
                }
                if (mMediaId != null) {
                    mMediaId = null;
                    onMediaIdChanged();
                }
            } else {
                // Each field is compared with its cached value and posted only on a change, so
                // repeated identical metadata does not wake observers.
                long newDuration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
                Log.d(TAG, "newDuration = " + newDuration);

                if (mDuration != newDuration) {
                    mDuration = newDuration;
                    mDurationLiveData.postValue(newDuration);
                }

                String newMediaId = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
                if (!TextUtils.equals(mMediaId, newMediaId)) {
                    mMediaId = newMediaId;
                    onMediaIdChanged();
                }

                String newTitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
                if (!TextUtils.equals(mTitle, newTitle)) {
                    mTitle = newTitle;
                    mTitleLiveData.postValue(newTitle);
                }

                String newSubtitle = metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST);
                if (!TextUtils.equals(mSubtitle, newSubtitle)) {
                    mSubtitle = newSubtitle;
                    mSubtitleLiveData.postValue(newSubtitle);
                }

                String newArtworkUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI);
                if (!TextUtils.equals(mArtworkUrl, newArtworkUrl)) {
                    mArtworkUrl = newArtworkUrl;
                    mArtworkUrlLiveData.postValue(newArtworkUrl);
                }
            }
        }
    };

    /**
     * When the device comes back online with a signed-in user, positions stored locally while
     * offline are uploaded.
     */
    private final Observer<Boolean> networkStatusObserver = isOffline -> {
        if (Boolean.FALSE.equals(isOffline)) {
            if (mAuthenticationManager != null && mAuthenticationManager.getFirebaseAuthenticationToken() != null) {
                sendLocalPodcastPositions(null);
            }
        }
    };

    /**
     * Same upload when a user signs in while the device is online. Both observers are added in
     * onResume together with a new bind and removed in onPause.
     */
    private final Observer<Boolean> loggedInTokenObserver = isLoggedIn -> {
        if (Boolean.TRUE.equals(isLoggedIn) && mNetworkStatusManager != null && Boolean.FALSE.equals(mNetworkStatusManager.isOffline().getValue())) {
            sendLocalPodcastPositions(null);

        }
    };

    /**
     * The first unmatched call starts the service and binds to it. A call made while bound, or
     * while a bind is in progress, only reattaches the session delegate if the binder is present,
     * since onPause clears the delegate.
     */
    public void onResume() {
        resumeStackCount++;
        if (mMediaServiceBinder == null && mBinding.compareAndSet(false, true)) {
            Log.d(TAG, "onResume not bound");
            MediaService.safeStart(mContext);
            Intent intent = new Intent(mContext, MediaService.class);
            mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
            mNetworkStatusManager.isOffline().observeForever(networkStatusObserver);
            mAuthenticationManager.getTokenLoggedIn().observeForever(loggedInTokenObserver);
        } else {
            Log.d(TAG, "onResume already bound");
            if (mMediaServiceBinder != null && mMediaSessionDelegate != null) {
                mMediaServiceBinder.setMediaSessionDelegate(mMediaSessionDelegate);
            }
        }
    }

    /**
     * Stores the delegate before binding so that onServiceConnected can hand it to the binder.
     */
    public void onResume(@NonNull MediaSessionDelegate mediaSessionDelegate) {
        mMediaSessionDelegate = mediaSessionDelegate;
        onResume();
    }

    /**
     * Nested pauses only count down. The count is clamped at zero so an extra onPause cannot make
     * the next onResume skip binding. The last pause unbinds if bound or cancels a bind still in
     * progress, removes the observers, and resets the cached playback fields.
     */
    public void onPause() {
        if (--resumeStackCount < 1) {
            resumeStackCount = 0;
            if (mMediaServiceBinder != null) {
                Log.d(TAG, "onPause bound");
                mMediaServiceBinder.setMediaSessionDelegate(null);
                mContext.unbindService(mServiceConnection);
                mMediaServiceBinder = null;
            } else if (mBinding.getAndSet(false)) {
                Log.d(TAG, "onPause binding");
                mContext.unbindService(mServiceConnection);
            } else {
                Log.d(TAG, "onPause already unbound");
            }
            mNetworkStatusManager.isOffline().removeObserver(networkStatusObserver);
            mAuthenticationManager.getTokenLoggedIn().removeObserver(loggedInTokenObserver);
            mMediaSessionDelegate = null;
            mMediaServiceController = null;
            mTransportControl = null;
            mPlaybackState = null;
            mPlaybackStateLiveData.setValue(null);
            mDuration = 0;
            mDurationLiveData.setValue(0L);
            mMediaId = null;
            mTitle = null;
            mSubtitle = null;
            mArtworkUrl = null;
        }
    }

    @Nullable
    public String getMediaUri() {
        // Comes from the controller and is null whenever the service is not connected.
        return mMediaServiceController != null ? mMediaServiceController.getOriginalUri() : null;
    }

    @Nullable
    public String getRemoteUri() {
        // For a download this is the episode's web URL passed through remoteUrl(), which the
        // position lookups compare against.
        return mMediaServiceController != null ? mMediaServiceController.getRemoteUri() : null;
    }


    @Nullable
    public MediaSessionCompat.Token getMediaSessionToken() {
        return mMediaServiceController != null ? mMediaServiceController.getSessionToken() : null;
    }

    public LiveData<MediaSessionCompat.Token> getMediaSessionTokenLiveData() {
        return mMediaSessionTokenLiveData;
    }

    public @MediaSource int getMediaSource() {
        return mMediaSource;
    }

    public LiveData<Integer> getMediaSourceLiveData() {
        return mMediaSourceLiveData;
    }

    public @PlaybackState int getPlaybackState() {
        if (mPlaybackState != null) {
            switch (mPlaybackState.getState()) {
                case PlaybackStateCompat.STATE_STOPPED:
                    return STATE_STOPPED;

                case PlaybackStateCompat.STATE_PAUSED:
                    return STATE_PAUSED;

                case PlaybackStateCompat.STATE_PLAYING:
                    return STATE_PLAYING;

                case PlaybackStateCompat.STATE_FAST_FORWARDING:
                case PlaybackStateCompat.STATE_REWINDING:
                case PlaybackStateCompat.STATE_BUFFERING:
                case PlaybackStateCompat.STATE_CONNECTING:
                case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    return STATE_BUFFERING;

                case PlaybackStateCompat.STATE_ERROR:
                    return STATE_ERROR;
            }
        }

        return STATE_NONE;
    }

    public LiveData<Integer> getPlaybackStateLiveData() {
        return mPlaybackStateLiveData;
    }

    /**
     * These setters use setValue, so they must be called on the main thread; the play and stop
     * methods call them right after sending commands.
     */
    public void setPodcast(PodcastSection section) {
        mPodcastLiveData.setValue(section);
    }

    public void setEpisode(PodcastContent content) {
        mEpisodeLiveData.setValue(content);
    }

    public void setStream(StreamContent content) {
        mStreamLiveData.setValue(content);
    }

    public void setPlaying(Boolean playing) {
        mPlayingLiveData.setValue(playing);
    }

    public void setIsStream(Boolean stream) {
        mIsStream.setValue(stream);
    }

    public void setVisible(Boolean visible) {
        mVisible.setValue(visible);
    }

    public long getDuration() {
        return mDuration;
    }

    public LiveData<Long> getDurationLiveData() {
        return mDurationLiveData;
    }

    public long getPosition() {
        // Extrapolates from the last report by the state's playback speed. For example, 30000 ms
        // reported at elapsed time 1,000,000 and read at 1,005,000 gives 35000 at speed 1, and
        // stays 30000 while paused (speed 0). Returns 0 with no state or an unknown position.
        return mPlaybackState != null && mPlaybackState.getPosition() != PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN ?
                mPlaybackState.getPosition() + (long) (mPlaybackState.getPlaybackSpeed() * (SystemClock.elapsedRealtime() - mPlaybackState.getLastPositionUpdateTime())) : 0;
    }

    public LiveData<Long> getPositionLiveData() {
        return mPositionLiveData;
    }

    public String getTitle() {
        return mTitle;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return mTitleLiveData;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public MutableLiveData<String> getSubtitleLiveData() {
        return mSubtitleLiveData;
    }

    public String getArtworkUrl() {
        return mArtworkUrl;
    }

    public MutableLiveData<String> getArtworkUrlLiveData() {
        return mArtworkUrlLiveData;
    }

    public boolean isPodcastPlayerVisible() {
        return mPodcastPlayerVisible;
    }

    public LiveData<Bundle> getTritonAdLiveData() {
        return mTritonAd;
    }

    /**
     * postValue lets this be called from any thread.
     */
    public void setTritonAdLiveData(Bundle ad) {
        mTritonAd.postValue(ad);
    }

    /**
     * The cast selects the private String overload, with no pre-roll.
     */
    public void playStream(StreamContent stream) {
        playStream(stream, (String)null);
    }

    /**
     * Plays only when ad info is given. Its "url" entry becomes the pre-roll, and a missing entry
     * yields an empty string, which the String overload treats as no pre-roll.
     */
    public void playStream(StreamContent stream, Bundle tritonInfo) {
        if (tritonInfo != null) {
            playStream(stream, tritonInfo.getString("url", ""));
        }
    }

    /**
     * First cancels any episode position fetch and pending seek, so a late reply cannot seek the
     * stream. With no transport controls the request is parked as kind 1 and replayed on connect.
     * Otherwise it sends a start heartbeat at position zero and builds the live play command with
     * the stream id in its media id. The large picture is added as default art, and the pre-roll
     * when present.
     */
    private void playStream(StreamContent stream, String preroll) {
        clearPodcastPositionCall();
        if (mTransportControl != null) {
            mAnalyticsManager.playRadio(stream, 0, "", "");
            scheduleAnalytics();
            MediaServiceController.PlayCommandBuilder builder = new MediaServiceController.PlayCommandBuilder("Example Broadcaster", stream.getStreamCallLetters(), stream.getStreamMountKey(), stream.getTitle(), "exampleapp")
                    .id(ID_LISTEN_LIVE)
                    .mediaId(MEDIA_ID_STREAM_PREFIX + stream.getId())
                    .streamType(0)
                    .captureMetadata(true)
                    .loadAlbumArt(true);

            Picture picture = stream.getPicture();
            if (picture != null && picture.getLarge() != null && picture.getLarge().getUrl() != null) {
                builder.defaultImageUrl(picture.getLarge().getUrl());
            }
            if (preroll != null && !preroll.isEmpty()) {
                builder.preRoll(preroll);
            }
            builder.execute(mTransportControl);

            // The UI flags are set right after the command instead of waiting for the service's
            // state callback.
            setVisible(true);
            setIsStream(true);
            setPlaying(true);
            setStream(stream);
            mAnalyticsManager.sendEvent(AnalyticsManager.EVENT_STREAM_START, AnalyticsManager.CATEGORY_PLAYER, stream.getId());
        } else {
            mPlayWhenConnected = 1;
            mPlayStreamWhenConnected = stream;
            mPlayPreRollWhenConnected = preroll;
            mPlayTitleWhenConnected = null;
            mPlayUrlWhenConnected = null;
        }
    }

    /**
     * Before switching, the position of an episode that is still playing is saved under its URL.
     * The new episode then becomes current and is published even if its URL is empty, in which
     * case nothing is played. The position lookup starts before the play command, so its result
     * can wait in seekToPosition until PLAYING. Without transport controls the request is parked
     * as kind 2 with no download URI.
     */
    public void playPodcastEpisode(PodcastSection section, PodcastContent episode, String image) {
        if (mEpisode != null && getPlaybackState() == STATE_PLAYING) {
            long pos = getPosition();
            setPlayPosition(mEpisode.getMedia().getUrl(), pos);
        }

        mPlayWhenConnected = 0;
        mPlayUrlWhenConnected = null;
        mPlayTitleWhenConnected = null;

        mSection = section;
        mEpisode = episode;
        setPodcast(section);
        setEpisode(episode);

        String url = episode.getMedia().getUrl();
        if (url != null && !url.isEmpty()) {
            updatePodcastPosition(episode.getMedia().getUrl());

            if (mTransportControl != null) {
                mAnalyticsManager.playPodcast(episode);
                scheduleAnalytics();
                new MediaServiceController.PlayCommandBuilder(Uri.parse(episode.getMedia().getUrl()), episode.getTitle())
                        .id(ID_PODCAST)
                        .mediaId(mediaIdForPodcastEpisode(section, episode))
                        .streamType(1)
                        .subtitle(section.getTitle())
                        .defaultImageUrl(image)
                        .execute(mTransportControl);

                setVisible(true);
                setPlaying(true);
                setIsStream(false);

            } else {
                mPlayWhenConnected = 2;
                mSection = section;
                mEpisode = episode;
                mPodImage = image;
            }
        }
    }

    /**
     * Works like playPodcastEpisode but plays the file at uri and passes the web URL as remoteUrl.
     * Positions stay keyed by the web URL, so a download and its stream share one saved position.
     * Both uri and the web URL must be non-empty, or nothing is played.
     */
    public void playPodcastDownload(PodcastSection section, PodcastContent episode, String image, String uri) {
        if (mEpisode != null && getPlaybackState() == STATE_PLAYING) {
            long pos = getPosition();
            setPlayPosition(mEpisode.getMedia().getUrl(), pos);
        }

        mPlayWhenConnected = 0;
        mPlayUrlWhenConnected = null;
        mPlayTitleWhenConnected = null;

        mSection = section;
        mEpisode = episode;
        setPodcast(section);
        setEpisode(episode);

        if (uri != null && !uri.isEmpty() && episode.getMedia().getUrl() != null && !episode.getMedia().getUrl().isEmpty()) {
            updatePodcastPosition(episode.getMedia().getUrl());

            if (mTransportControl != null) {
                mAnalyticsManager.playPodcast(episode);
                scheduleAnalytics();
                new MediaServiceController.PlayCommandBuilder(Uri.parse(uri), episode.getTitle())
                    .id(ID_PODCAST)
                    .mediaId(mediaIdForPodcastEpisode(section, episode))
                    .remoteUrl(episode.getMedia().getUrl())
                    .streamType(1)
                    .subtitle(section.getTitle())
                    .defaultImageUrl(image)
                    .execute(mTransportControl);

                setVisible(true);
                setPlaying(true);
                setIsStream(false);

            } else {
                mPlayWhenConnected = 2;
                mSection = section;
                mEpisode = episode;
                mPodImage = image;
                mPlayUrlWhenConnected = uri;
            }
        }
    }

    /**
     * Clears any parked request, pending fetch and seek, and the heartbeat. A live stream is
     * reported and stopped and the player set visible. Anything else, podcasts included, is only
     * paused so the service keeps its position, and visibility is left unchanged. Without
     * transport controls only the clearing happens.
     */
    public void stop() {
        mPlayWhenConnected = 0;
        mPlayUrlWhenConnected = null;
        mPlayTitleWhenConnected = null;

        clearPodcastPositionCall();

        cancelAnalytics();
        if (mTransportControl != null) {
            if (mMediaSource == ID_LISTEN_LIVE) {
                StreamContent streamContent = mStreamLiveData.getValue();
                if (streamContent != null) {
                    mAnalyticsManager.sendEvent(AnalyticsManager.EVENT_STREAM_STOP, AnalyticsManager.CATEGORY_PLAYER, streamContent.getId());
                    mAnalyticsManager.pauseRadio(streamContent, (int) getPosition(), mSubtitle, mTitle);
                }
                mTransportControl.stop();
                setVisible(true);
                setPlaying(false);
            } else {
                if (mEpisodeLiveData.getValue() != null) {
                    mAnalyticsManager.pausePodcast(mEpisodeLiveData.getValue());
                }
                mTransportControl.pause();
                setPlaying(false);
            }
        }
    }

    /**
     * Resumes the current item. Position ticking restarts only if the cached state already says
     * PLAYING; otherwise the next state callback starts it. The heartbeat restarts for the current
     * source even when not connected.
     */
    public void play() {
        if (mTransportControl != null) {
            mTransportControl.play();
            setPlaying(true);
            mPositionLiveData.onActive();
        }

        if (mMediaSource == ID_LISTEN_LIVE && mStreamLiveData.getValue() != null) {
            mAnalyticsManager.playRadio(mStreamLiveData.getValue(), (int) getPosition(), mSubtitle, mTitle);
            scheduleAnalytics();
        } else if (mMediaSource == ID_PODCAST && mEpisodeLiveData.getValue() != null) {
            mAnalyticsManager.playPodcast(mEpisodeLiveData.getValue());
            scheduleAnalytics();
        }
    }

    /**
     * Ignored while the service is not connected.
     */
    public void seekTo(long pos) {
        if (mTransportControl != null) {
            mTransportControl.seekTo(pos);
        }
    }

    public void error(String message) {
        if (mTransportControl != null) {
            mTransportControl.error(message);
        }
    }

    /**
     * Returns the index of the first item whose link hash matches the episode part of the current
     * media id. It returns -1 if the source is not a podcast, no id has been parsed, or nothing
     * matches. For example, media id "episode.123.-456" matches an item whose link hashes to -456;
     * the podcast part is not compared.
     */
    public int findPlayingEpisode(List<PodcastContent> content) {
        if (mMediaSource == ID_PODCAST && mEpisodeId != null) {
            final int N = content.size();
            for (int i = 0; i < N; i++) {

                // mEpisodeId is the link hash carried by the media id (mediaIdForPodcastEpisode).
                if (mEpisodeId.equals(String.valueOf(content.get(i).getLink().hashCode()))) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Stamped with wall-clock time when created; updatePodcastPosition compares that stamp with
     * POSITION_CACHE_TIME.
     */
    private static class CachedPosition {
        final long timestamp;
        final long position;

        CachedPosition(long position) {
            timestamp = System.currentTimeMillis();
            this.position = position;
        }
    }

    /**
     * Position in ms to seek to once playback reaches PLAYING; 0 means none.
     */
    private long seekToPosition;

    private final WebService mWebService;
    /**
     * Position fetch for the episode being started, kept so that a newer start or a stream can
     * cancel it.
     */
    private Call<PodcastPosition> podcastPositionCall;

    /**
     * Online with a signed-in user, the position is cached in memory and uploaded, and failures
     * are only logged. Otherwise the memory entry is dropped and the position is stored in
     * preferences with a time key, so the next lookup reads this newer value and a later upload
     * can compare times. For example, url "u" at 90000 ms writes "u" = 90000 and "time.u" = now. A
     * null URL is ignored.
     */
    public void setPlayPosition(final String podcastUrl, final long position) {
        if (podcastUrl != null) {
            if (Boolean.FALSE.equals(mNetworkStatusManager.isOffline().getValue()) && mAuthenticationManager.getFirebaseAuthenticationToken() != null) {
                Log.d(TAG, "setPlayPosition online with user: " + podcastUrl + " : " + position);
                cachedPositions.put(podcastUrl, new CachedPosition(position));

                mWebService.setPodcastPosition(mAuthenticationManager.getFirebaseAuthenticationToken(), new PodcastPosition(podcastUrl, position))
                        .enqueue(new Callback<PodcastPosition>() {
                            @Override
                            public void onResponse(Call<PodcastPosition> call, Response<PodcastPosition> response) {
                                if (response.isSuccessful()) {
                                    Log.d(TAG, "Set position " + podcastUrl + " : " + position);
                                } else {
                                    Log.w(TAG, "Error setting position: " + response.code() + " " + response.message() + " / " + podcastUrl + " : " + position);
                                }
                            }

                            @Override
                            public void onFailure(Call<PodcastPosition> call, Throwable t) {
                                if (!call.isCanceled()) {
                                    Log.w(TAG, "Error setting position: " + t.getMessage(), t);
                                }
                            }
                        });
            } else {
                Log.d(TAG, "setPlayPosition offline or no user: " + podcastUrl + " : " + position);
                cachedPositions.remove(podcastUrl);
                mSharedPreferences.edit()
                                  .putLong(podcastUrl, position)
                                  .putLong(PREFS_TIME_PREFIX + podcastUrl, System.currentTimeMillis())
                                  .apply();
            }
        }
    }

    /**
     * Reply to the fetch from updatePodcastPosition. The position is cached and applied: it seeks
     * now if that URL is already playing, otherwise it waits in seekToPosition.
     */
    @Override
    public void onResponse(Call<PodcastPosition> call, Response<PodcastPosition> response) {
        podcastPositionCall = null;
        if (response.isSuccessful()) {
            PodcastPosition podcastPosition = response.body();
            if (podcastPosition != null) {
                Log.d(TAG, "Got position: " + podcastPosition);
                cachedPositions.put(podcastPosition.getLink(), new CachedPosition(podcastPosition.getPosition()));
                setPodcastPlayPosition(podcastPosition.getLink(), podcastPosition.getPosition());
            } else {
                Log.d(TAG, "Empty body getting position");
            }
        } else {
            Log.d(TAG, "Error getting position: " + response.code() + " " + response.message());
        }
    }

    /**
     * A cancelled call was already set to null by clearPodcastPositionCall, which may since have
     * stored a newer call, so the field is left alone in that case.
     */
    @Override
    public void onFailure(Call<PodcastPosition> call, Throwable t) {
        if (!call.isCanceled()) {
            Log.d(TAG, "Failed to get podcast position: " + t.getMessage(), t);
            podcastPositionCall = null;
        }
    }

    /**
     * Derives the source from the media id prefix. For "episode.123.-456", the text after the
     * prefix splits on dots into podcast id "123" and episode id "-456"; a hash may be negative
     * but never contains a dot. Any other number of parts is logged and leaves the old ids in
     * place, though the source still becomes ID_PODCAST.
     */
    private void onMediaIdChanged() {
        @MediaSource int newMediaSource = ID_UNKNOWN;
        if (mMediaId != null) {
            if (mMediaId.startsWith(MEDIA_ID_STREAM_PREFIX)) {
                newMediaSource = ID_LISTEN_LIVE;
            } else if (mMediaId.startsWith(MEDIA_ID_PODCAST_EPISODE_PREFIX)) {
                String[] hashes = mMediaId.substring(MEDIA_ID_PODCAST_EPISODE_PREFIX.length()).split("\\.");
                if (hashes.length != 2) {
                    Log.e(TAG, "Invalid number of parts getting podcast and episode hash from " + mMediaId);
                } else {
                    mPodcastId = hashes[0];
                    mEpisodeId = hashes[1];
                }
                newMediaSource = ID_PODCAST;
            }
        }

        if (newMediaSource != mMediaSource) {
            mMediaSource = newMediaSource;
            mMediaSourceLiveData.postValue(newMediaSource);
        }
    }

    /**
     * Cancels the outstanding fetch and drops any waiting seek, so neither can act on the next
     * item.
     */
    private void clearPodcastPositionCall() {
        if (podcastPositionCall != null) {
            podcastPositionCall.cancel();
            podcastPositionCall = null;
        }

        seekToPosition = 0;
    }

    /**
     * Skipped when not connected, or when the controller already has this URL as its remote URI,
     * so an episode already loaded is not given a looked-up position. A cache entry younger than
     * ten minutes is applied directly; if offline or signed out, it is then dropped so the next
     * lookup reads preferences. Otherwise the server is asked, with the reply handled in
     * onResponse. When offline or signed out, the stored preference is used instead, where 0 means
     * nothing was saved.
     */
    private void updatePodcastPosition(String podcastUrl) {
        clearPodcastPositionCall();

        if (mMediaServiceController != null && !podcastUrl.equals(mMediaServiceController.getRemoteUri())) {
            CachedPosition cachedPosition = cachedPositions.get(podcastUrl);
            if (cachedPosition != null && cachedPosition.timestamp + POSITION_CACHE_TIME > System.currentTimeMillis()) {
                Log.d(TAG, "getPodcastPosition cached: " + podcastUrl);
                setPodcastPlayPosition(podcastUrl, cachedPosition.position);
                if (Boolean.TRUE.equals(mNetworkStatusManager.isOffline().getValue()) || mAuthenticationManager.getFirebaseAuthenticationToken() == null) {
                    cachedPositions.remove(podcastUrl);
                }

            } else {
                cachedPositions.remove(podcastUrl);

                if (Boolean.FALSE.equals(mNetworkStatusManager.isOffline().getValue()) && mAuthenticationManager.getFirebaseAuthenticationToken() != null) {
                    Log.d(TAG, "getPodcastPosition online with user: " + podcastUrl);
                    podcastPositionCall = mWebService.getPodcastPosition(new WebService.PodcastPositionLink(podcastUrl), mAuthenticationManager.getFirebaseAuthenticationToken());
                    podcastPositionCall.enqueue(this);
                } else {
                    Log.d(TAG, "getPodcastPosition offline or no user: " + podcastUrl);
                    long position = mSharedPreferences.getLong(podcastUrl, 0L);
                    if (position > 0) {
                        setPodcastPlayPosition(podcastUrl, position);
                    }
                }
            }
        }
    }

    /**
     * Seeks at once only while playing with the controller's remote URI equal to this URL. In
     * every other case, including buffering, the position waits for the PLAYING callback.
     * mMediaServiceController is non-null whenever mTransportControl is.
     */
    private void setPodcastPlayPosition(String podcastUrl, long position) {
        if (mTransportControl != null && mPlaybackState != null && mPlaybackState.getState() == PlaybackStateCompat.STATE_PLAYING && podcastUrl.equals(mMediaServiceController.getRemoteUri())) {
            Log.d(TAG, "Already playing - seeking to " + position);
            mTransportControl.seekTo(position);
        } else {
            seekToPosition = position;
        }
    }

    /**
     * Removing before posting keeps at most one heartbeat queued.
     */
    private void scheduleAnalytics() {
        Log.d(TAG, "scheduleAnalytics");
        handler.removeCallbacks(analyticsRunnable);
        handler.postDelayed(analyticsRunnable, AnalyticsManager.ANALYTICS_EVENT_DELAY);
    }

    private void cancelAnalytics() {
        Log.d(TAG, "cancelAnalytics");
        handler.removeCallbacks(analyticsRunnable);
    }

    /**
     * Uploads locally stored positions one at a time, and only when online with a signed-in user.
     * With null it loads every Long in preferences, time keys included, into a fresh map; the
     * callbacks later pass the shrinking map back in. Each round takes the first non-time key,
     * removes it and its time key, and hands both to checkLocalPodcastPosition, whose callbacks
     * call back here. For example, {"a"=5000, "time.a"=T} checks "a" at 5000 with time T, then
     * ends on the empty map. A missing time key gives 0.
     */
    private void sendLocalPodcastPositions(Map<String,Long> podcasts) {
        if (Boolean.FALSE.equals(mNetworkStatusManager.isOffline().getValue()) && mAuthenticationManager.getFirebaseAuthenticationToken() != null) {
            if (podcasts == null) {
                Map<String,?> all = mSharedPreferences.getAll();
                if (all == null) {
                    return;
                } else {
                    podcasts = new ArrayMap<>(all.size());
                    for (Map.Entry<String,?> entry : all.entrySet()) {
                        if (entry.getValue() instanceof Long) {
                            Log.d(TAG, "local position: " + entry.getKey() + " -> " + entry.getValue());
                            podcasts.put(entry.getKey(), (Long)entry.getValue());
                        } else {
                            Log.d(TAG, "not a long: " + entry.getKey() + " -> " + entry.getValue());
                        }
                    }
                }
            }

            if (!podcasts.isEmpty()) {
                String podcast = null;
                long position = 0L;

                for (Map.Entry<String,Long> entry : podcasts.entrySet()) {
                   if (!entry.getKey().startsWith(PREFS_TIME_PREFIX)) {
                       podcast = entry.getKey();
                       position = entry.getValue();
                       break;
                   }
                }

                if (podcast != null) {
                    Long timestampRaw = podcasts.get(PREFS_TIME_PREFIX + podcast);
                    podcasts.remove(podcast);
                    podcasts.remove(PREFS_TIME_PREFIX + podcast);
                    checkLocalPodcastPosition(podcast, position, timestampRaw != null ? timestampRaw : 0L, podcasts);
                }
            }
        }
    }

    /**
     * Asks the server for its copy first. The local value is uploaded when the server has none or
     * its last update is older than the local time; otherwise the local entries are deleted.
     * Either way the chain moves on. The upload branch continues through
     * sendLocalPodcastPosition's own callbacks, which is why it returns early. A failed check
     * leaves the local entry for a later run.
     */
    private void checkLocalPodcastPosition(final String podcast, final long position, final long timestamp, final Map<String,Long> remainingPodcasts) {
        Log.d(TAG, "checkLocalPodcastPosition: " + podcast);
        mWebService.getPodcastPosition(new WebService.PodcastPositionLink(podcast), mAuthenticationManager.getFirebaseAuthenticationToken())
                .enqueue(new Callback<PodcastPosition>() {
                    @Override
                    public void onResponse(Call<PodcastPosition> call, Response<PodcastPosition> response) {
                        if (response.isSuccessful()) {
                            PodcastPosition podcastPosition = response.body();
                            if (podcastPosition != null) {
                                if (podcastPosition.positionNeverSet() || timestamp > podcastPosition.getLastUpdate()) {
                                    Log.d(TAG, "checkLocalPodcastPosition sending local position: " + podcast);
                                    sendLocalPodcastPosition(podcast, position, remainingPodcasts);
                                    return;
                                } else {
                                    Log.d(TAG, "checkLocalPodcastPosition remote position was newer: " + podcast);
                                    mSharedPreferences.edit()
                                                      .remove(podcast)
                                                      .remove(PREFS_TIME_PREFIX + podcast)
                                                      .apply();
                                }
                            } else {
                                Log.d(TAG, "checkLocalPodcastPosition: response was null / " + podcast);
                            }
                        } else {
                            Log.d(TAG, "checkLocalPodcastPosition: " + response.code() + " " + response.message() + " / " + podcast);
                        }

                        sendLocalPodcastPositions(remainingPodcasts);
                    }

                    @Override
                    public void onFailure(Call<PodcastPosition> call, Throwable t) {
                        Log.w(TAG, "checkLocalPodcastPosition: failed / " + podcast, t);
                        sendLocalPodcastPositions(remainingPodcasts);
                    }
                });
    }

    /**
     * Local entries are removed only after a successful upload, so failed ones are tried again on
     * the next run. If the device went offline or signed out mid-chain, nothing is sent and the
     * chain stops.
     */
    private void sendLocalPodcastPosition(String podcast, long position, Map<String,Long> remainingPodcasts) {
        if (Boolean.FALSE.equals(mNetworkStatusManager.isOffline().getValue()) && mAuthenticationManager.getFirebaseAuthenticationToken() != null) {
            Log.d(TAG, "sendLocalPodcastPosition: " + podcast);
            cachedPositions.put(podcast, new CachedPosition(position));

            mWebService.setPodcastPosition(mAuthenticationManager.getFirebaseAuthenticationToken(), new PodcastPosition(podcast, position))
                    .enqueue(new Callback<PodcastPosition>() {
                        @Override
                        public void onResponse(Call<PodcastPosition> call, Response<PodcastPosition> response) {
                            if (response.isSuccessful()) {
                                Log.d(TAG, "sendLocalPodcastPosition successful: " + podcast);
                                mSharedPreferences.edit()
                                                  .remove(podcast)
                                                  .remove(PREFS_TIME_PREFIX + podcast)
                                                  .apply();
                            } else {
                                Log.w(TAG, "sendLocalPodcastPosition: " + response.code() + " " + response.message() + " / " + podcast);
                            }
                            sendLocalPodcastPositions(remainingPodcasts);
                        }

                        @Override
                        public void onFailure(Call<PodcastPosition> call, Throwable t) {
                            Log.w(TAG, "sendLocalPodcastPosition: failed / " + podcast, t);
                            sendLocalPodcastPositions(remainingPodcasts);
                        }
                    });
        }
    }

    /**
     * Builds "episode." + title hash + "." + link hash, for example "episode.123.-456", which
     * onMediaIdChanged splits back into two parts. Two episodes whose links have equal hashes get
     * the same id.
     */
    private static String mediaIdForPodcastEpisode(PodcastSection section, PodcastContent episode) {
        return MEDIA_ID_PODCAST_EPISODE_PREFIX + section.getTitle().hashCode() + "." + episode.getLink().hashCode();
    }

    public LiveData<PodcastSection> getPodcastLiveData() {
        return mPodcastLiveData;
    }
    public LiveData<PodcastContent> getEpisodeLiveData() {
        return mEpisodeLiveData;
    }

    public LiveData<Boolean> getIsPlaying() {
        return mPlayingLiveData;
    }

    public LiveData<Boolean> getIsStream() {
        return mIsStream;
    }

    public LiveData<StreamContent> getStreamLiveData() {
        return mStreamLiveData;
    }

    public LiveData<Boolean> getVisible() {
        return mVisible;
    }

    /**
     * Emits the extrapolated position each second on the handler while playback is PLAYING and
     * someone observes. Ticking starts from onActive when already playing, or from
     * onPlaybackStateChanged when playback enters PLAYING with observers. run stops rescheduling
     * once no observer is active, and onInactive or a non-playing state removes the queued tick.
     */
    private class PlaybackPositionLiveData extends MutableLiveData<Long> implements Runnable {
        @Override
        protected void onActive() {
            if (getPlaybackState() == STATE_PLAYING) {
                handler.post(this);
            }
        }

        @Override
        protected void onInactive() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            if (hasActiveObservers()) {
                mPositionLiveData.setValue(getPosition());
                handler.postDelayed(this, 1000);
            }
        }

        void onPlaybackStateChanged(boolean playing) {
            if (playing && hasActiveObservers()) {
                handler.post(this);
            } else {
                handler.removeCallbacks(this);
            }
        }
    }
}
