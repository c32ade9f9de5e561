// Stand-in for the maker's media library (com.jacapps.media, not available): the playback
// service. It owns a MediaSessionCompat, plays what a PlayCommandBuilder asks for through
// android.media.MediaPlayer (a preroll first when one is given), publishes playback state with
// positions and metadata to the session and, in process, to the callbacks registered through
// MediaServiceController, and forwards play-from-media-id / play-from-search requests of the
// session (Android Auto, Assistant) to the app's MediaSessionDelegate. On create it starts the
// app's MediaCompanionService (found by its manifest action).
package com.jacapps.media.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.jacapps.media.companion.MediaCompanionService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaService extends Service {
    private static final String TAG = "MediaService";

    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH;

    /**
     * Setting (string resource, or the system property of the same name) that gives the live
     * stream URL of a mount key that is not itself a URL; it points at the stand-in server.
     */
    private static final String LIVE_STREAM_URL_FORMAT = "live_stream_url_format";

    private static MediaService sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocalBinder binder = new LocalBinder();
    private final List<MediaControllerCompat.Callback> callbacks = new CopyOnWriteArrayList<>();
    private final List<MediaCompanionService> companions = new ArrayList<>();

    private MediaSessionCompat session;
    private MediaSessionDelegate delegate;

    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean playingPreRoll;
    private MediaServiceController.PlayCommandBuilder command;
    private String originalUri;
    private String remoteUri;
    private PlaybackStateCompat state;
    private MediaMetadataCompat metadata;

    public static void safeStart(Context context) {
        try {
            context.startService(new Intent(context, MediaService.class));
        } catch (IllegalStateException e) {
            // Not allowed from the background: binding creates the service anyway.
            Log.w(TAG, "safeStart: " + e.getMessage());
        }
    }

    static MediaService getInstance() {
        return sInstance;
    }

    public class LocalBinder extends Binder {
        public MediaSessionCompat.Token getMediaToken() {
            return session.getSessionToken();
        }

        public void setMediaSessionDelegate(MediaSessionDelegate mediaSessionDelegate) {
            delegate = mediaSessionDelegate;
        }

        public MediaService getService() {
            return MediaService.this;
        }
    }

    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            play();
        }

        @Override
        public void onPause() {
            pause();
        }

        @Override
        public void onStop() {
            stop();
        }

        @Override
        public void onSeekTo(long pos) {
            seekTo(pos);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            if (delegate != null) {
                delegate.onPlayFromMediaId(mediaId, extras);
            }
        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {
            if (delegate != null) {
                delegate.onPlayFromSearch(query, extras);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        session = new MediaSessionCompat(this, TAG);
        session.setCallback(sessionCallback, handler);
        session.setActive(true);
        setState(PlaybackStateCompat.STATE_NONE, null);
        startCompanion();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        for (MediaCompanionService companion : new ArrayList<>(companions)) {
            companion.mediaServiceDestroyed(this);
        }
        companions.clear();
        callbacks.clear();
        session.setActive(false);
        session.release();
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    public void addCompanion(MediaCompanionService companion) {
        if (!companions.contains(companion)) {
            companions.add(companion);
        }
    }

    private void startCompanion() {
        Intent intent = new Intent(MediaCompanionService.ACTION_COMPANION).setPackage(getPackageName());
        List<ResolveInfo> services = getPackageManager().queryIntentServices(intent, 0);
        if (services != null && !services.isEmpty() && services.get(0).serviceInfo != null) {
            intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
            try {
                startService(intent);
            } catch (IllegalStateException e) {
                Log.w(TAG, "startCompanion: " + e.getMessage());
            }
        }
    }

    // ---- state seen by MediaServiceController

    MediaSessionCompat.Token getSessionToken() {
        return session.getSessionToken();
    }

    PlaybackStateCompat getPlaybackState() {
        return state;
    }

    MediaMetadataCompat getMetadata() {
        return metadata;
    }

    String getOriginalUri() {
        return originalUri;
    }

    String getRemoteUri() {
        return remoteUri;
    }

    void registerCallback(MediaControllerCompat.Callback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    // ---- commands

    void play(MediaServiceController.PlayCommandBuilder builder) {
        command = builder;
        originalUri = builder.getUri() != null ? builder.getUri() : streamUrl(builder.getMountKey());
        remoteUri = builder.remoteUrl != null ? builder.remoteUrl : originalUri;
        releasePlayer();
        publishMetadata(0);
        safeStart(this);
        if (builder.preRoll != null && !builder.preRoll.isEmpty()) {
            start(builder.preRoll, true);
        } else {
            start(originalUri, false);
        }
    }

    void play() {
        if (player != null && prepared) {
            if (!player.isPlaying()) {
                player.start();
            }
            setState(PlaybackStateCompat.STATE_PLAYING, null);
        } else if (player != null) {
            playWhenPrepared = true;
            setState(PlaybackStateCompat.STATE_BUFFERING, null);
        } else if (command != null) {
            play(command);
        }
    }

    void pause() {
        if (player != null) {
            if (prepared && player.isPlaying()) {
                player.pause();
            }
            playWhenPrepared = false;
            setState(PlaybackStateCompat.STATE_PAUSED, null);
        }
    }

    void stop() {
        releasePlayer();
        setState(PlaybackStateCompat.STATE_STOPPED, null);
        stopSelf();
    }

    void seekTo(long position) {
        if (player != null && prepared && !playingPreRoll) {
            player.seekTo((int) position);
            publishState(state.getState(), position, null);
        }
    }

    void error(String message) {
        releasePlayer();
        setState(PlaybackStateCompat.STATE_ERROR, message);
    }

    // ---- player

    private void start(String uri, boolean preRoll) {
        releasePlayer();
        playingPreRoll = preRoll;
        playWhenPrepared = true;
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setWakeMode(this, PowerManager.PARTIAL_WAKE_LOCK);
        player.setOnPreparedListener(onPreparedListener);
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener(onErrorListener);
        player.setOnSeekCompleteListener(mp -> setState(state.getState(), null));
        try {
            player.setDataSource(this, Uri.parse(uri));
            player.prepareAsync();
            setState(PlaybackStateCompat.STATE_BUFFERING, null);
        } catch (Exception e) {
            Log.w(TAG, "Cannot play " + uri + ": " + e.getMessage());
            onPlayerError("Cannot play " + uri);
        }
    }

    private final MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            prepared = true;
            if (!playingPreRoll && command != null && command.streamType != 0) {
                publishMetadata(Math.max(0, mp.getDuration()));
            }
            if (playWhenPrepared) {
                mp.start();
                setState(PlaybackStateCompat.STATE_PLAYING, null);
            } else {
                setState(PlaybackStateCompat.STATE_PAUSED, null);
            }
        }
    };

    private final MediaPlayer.OnCompletionListener onCompletionListener = mp -> {
        if (playingPreRoll) {
            start(originalUri, false);
        } else {
            releasePlayer();
            setState(PlaybackStateCompat.STATE_STOPPED, null);
            stopSelf();
        }
    };

    private final MediaPlayer.OnErrorListener onErrorListener = (mp, what, extra) -> {
        Log.w(TAG, "MediaPlayer error " + what + "/" + extra);
        onPlayerError("Playback error " + what + "/" + extra);
        return true;
    };

    private void onPlayerError(String message) {
        if (playingPreRoll) {
            // A preroll that fails is skipped.
            start(originalUri, false);
        } else {
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR, message);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private long currentPosition() {
        if (player != null && prepared && !playingPreRoll) {
            return player.getCurrentPosition();
        }
        return state != null && state.getState() != PlaybackStateCompat.STATE_NONE ? state.getPosition() : 0;
    }

    // ---- publishing

    private void setState(int newState, String errorMessage) {
        publishState(newState, currentPosition(), errorMessage);
    }

    private void publishState(int newState, long position, String errorMessage) {
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(newState, position, newState == PlaybackStateCompat.STATE_PLAYING ? 1f : 0f,
                        SystemClock.elapsedRealtime());
        if (errorMessage != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, errorMessage);
        }
        final PlaybackStateCompat newPlaybackState = builder.build();
        state = newPlaybackState;
        session.setPlaybackState(newPlaybackState);
        handler.post(() -> {
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onPlaybackStateChanged(newPlaybackState);
            }
        });
    }

    private void publishMetadata(long duration) {
        MediaServiceController.PlayCommandBuilder c = command;
        String artist = c.subtitle != null ? c.subtitle : c.callLetters;
        final MediaMetadataCompat newMetadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, c.mediaId)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, c.title)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, c.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, c.defaultImageUrl)
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, c.defaultImageUrl)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build();
        metadata = newMetadata;
        session.setMetadata(newMetadata);
        handler.post(() -> {
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onMetadataChanged(newMetadata);
            }
        });
    }

    private String streamUrl(String mountKey) {
        if (mountKey != null && mountKey.contains("://")) {
            return mountKey;
        }
        int id = getResources().getIdentifier(LIVE_STREAM_URL_FORMAT, "string", getPackageName());
        return String.format(System.getProperty(LIVE_STREAM_URL_FORMAT, getString(id)), mountKey);
    }
}
