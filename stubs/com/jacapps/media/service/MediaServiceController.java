// Stand-in for the maker's media library (com.jacapps.media, not available): the app's handle on
// a running MediaService, found by its session token. Callbacks registered here receive the
// service's playback state and metadata in process, on the main looper.
package com.jacapps.media.service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaServiceController {

    private final MediaService service;
    private final MediaSessionCompat.Token token;
    private final TransportControls transportControls;

    public MediaServiceController(Context context, MediaSessionCompat.Token token) throws RemoteException {
        MediaService running = MediaService.getInstance();
        if (running == null || token == null || !token.equals(running.getSessionToken())) {
            throw new RemoteException("No media service for this token");
        }
        this.service = running;
        this.token = token;
        this.transportControls = new TransportControls(running);
    }

    public TransportControls getTransportControls() {
        return transportControls;
    }

    public void registerCallback(MediaControllerCompat.Callback callback) {
        service.registerCallback(callback);
    }

    public PlaybackStateCompat getPlaybackState() {
        return service.getPlaybackState();
    }

    public MediaMetadataCompat getMetadata() {
        return service.getMetadata();
    }

    public MediaSessionCompat.Token getSessionToken() {
        return token;
    }

    public String getRemoteUri() {
        return service.getRemoteUri();
    }

    public String getOriginalUri() {
        return service.getOriginalUri();
    }

    /**
     * Triton cue-point ad data of the current stream. The stand-in reads no cue points: always null.
     */
    public Bundle getTritonAd() {
        return null;
    }

    public static class TransportControls {
        private final MediaService service;

        TransportControls(MediaService service) {
            this.service = service;
        }

        public void play() {
            service.play();
        }

        public void pause() {
            service.pause();
        }

        public void stop() {
            service.stop();
        }

        public void seekTo(long position) {
            service.seekTo(position);
        }

        public void error(String message) {
            service.error(message);
        }

        void execute(PlayCommandBuilder builder) {
            service.play(builder);
        }
    }

    /**
     * Describes what to play: a live stream (call letters, mount key) or an on-demand URI, with the
     * media id, title, subtitle and artwork the service reports as metadata. The stand-in shows no
     * notification and reads no stream metadata or album art, so it keeps neither the broadcaster,
     * app name and notification id nor the captureMetadata / loadAlbumArt switches.
     */
    public static class PlayCommandBuilder {
        final Uri uri;
        final String callLetters;
        final String mountKey;
        final String title;
        String mediaId;
        int streamType;
        String defaultImageUrl;
        String preRoll;
        String subtitle;
        String remoteUrl;

        public PlayCommandBuilder(String broadcaster, String callLetters, String mountKey, String title, String appName) {
            this.uri = null;
            this.callLetters = callLetters;
            this.mountKey = mountKey;
            this.title = title;
        }

        public PlayCommandBuilder(Uri uri, String title) {
            this.uri = uri;
            this.callLetters = null;
            this.mountKey = null;
            this.title = title;
        }

        public PlayCommandBuilder id(int id) {
            return this;
        }

        public PlayCommandBuilder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /**
         * 0 live stream (no duration), 1 on demand.
         */
        public PlayCommandBuilder streamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public PlayCommandBuilder captureMetadata(boolean captureMetadata) {
            return this;
        }

        public PlayCommandBuilder loadAlbumArt(boolean loadAlbumArt) {
            return this;
        }

        public PlayCommandBuilder defaultImageUrl(String defaultImageUrl) {
            this.defaultImageUrl = defaultImageUrl;
            return this;
        }

        public PlayCommandBuilder preRoll(String preRoll) {
            this.preRoll = preRoll;
            return this;
        }

        public PlayCommandBuilder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public PlayCommandBuilder remoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
            return this;
        }

        String getUri() {
            return uri != null ? uri.toString() : null;
        }

        String getMountKey() {
            return mountKey;
        }

        public void execute(TransportControls transportControls) {
            transportControls.execute(this);
        }
    }
}
