/*
 * Feeds an Android Auto browsing tree of streams and podcasts and carries out play and
 * voice-search requests for them. On create it observes the auth token, both section lists and the
 * media session token. Once both section lists have arrived, updateAllSections merges and sorts
 * them, and buildRootChildren rebuilds the root items plus a handler for each podcast with
 * episodes and each stream section with two or more streams, every handler observing its own
 * content list. onLoadChildren answers from those cached items or parks the request until data
 * arrives. Play requests come in through AudioMediaSessionDelegate, which parses media ids back
 * into section and item ids; a stream with ad settings first requests a preroll through
 * Interstitial.
 */
package com.alroren.platform.auto;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.alroren.platform.R;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.AuthenticationManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.model.BaseContentItem;
import com.alroren.platform.model.BaseItem;
import com.alroren.platform.model.Picture;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.streamplayer.Interstitial;
import com.google.firebase.auth.GetTokenResult;
import com.jacapps.media.service.MediaSessionDelegate;
import com.tritondigital.ads.AdRequestBuilder;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Android Auto media browser service.
 * This service provides options for streams and podcasts for Android Auto
 */
public class MediaBrowserService extends MediaBrowserServiceCompat
        implements Interstitial.InterstitialListener {
    private static final String TAG = MediaBrowserService.class.getSimpleName();

    /**
     * Filled by AndroidInjection.inject at the start of onCreate and null before that, which is
     * why tokenRefreshRunnable checks authenticationManager.
     */
    @Inject AuthenticationManager authenticationManager;
    @Inject FeedRepo feedRepo;
    @Inject AudioManager mAudioManager;
    @Inject DownloadManager downloadManager;

    /**
     * The no-argument Handler binds to the looper of the creating thread, the main thread for a
     * service; here it is used only to delay the token refresh.
     */
    private final Handler handler = new Handler();
    /**
     * One root object shared by every client, with no extras.
     */
    private final MediaBrowserServiceCompat.BrowserRoot mBrowserRoot =
            new MediaBrowserServiceCompat.BrowserRoot(AudioManager.MEDIA_ID_ROOT, null);

    /**
     * Each session token AudioManager publishes is passed straight to setSessionToken of the
     * browser service.
     */
    private final Observer<MediaSessionCompat.Token> mMediaSessionTokenObserver = this::setSessionToken;

    /**
     * Root requests detached before mRootChildren exists; updateAllSections answers all of them at
     * once and then empties the list.
     */
    private final List<MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>> mRootResults = new ArrayList<>();
    /**
     * Null until both section lists have arrived; after that it is replaced on every rebuild and
     * never set back to null.
     */
    private List<MediaBrowserCompat.MediaItem> mRootChildren;
    /**
     * Podcast and stream sections in BaseItem's sort order; besides building the root,
     * searchForTitle scans this list.
     */
    private List<BaseItem> allSections;

    private List<PodcastSection> podcastSections;
    /**
     * The list exists so old handlers can be released on rebuild and destroy; the map finds a
     * handler by section id for browse and play requests.
     */
    private List<PodcastHandler> podcastHandlers;
    private SimpleArrayMap<String, PodcastHandler> podcastHandlerMap;

    private List<StreamSection> streamSections;
    private List<StreamHandler> streamHandlers;
    private SimpleArrayMap<String, StreamHandler> streamHandlerMap;
    /**
     * Sections with exactly one stream get no handler; that stream is kept here keyed by its own
     * content id, not the section id, so playStream can still find it.
     */
    private SimpleArrayMap<String, StreamContent> singleStreamMap;

    private Interstitial interstitial;
    /**
     * Static, so shared by every instance of this service; it blocks new stream requests while an
     * ad request is in progress and is cleared by the preroll, close and error callbacks and by
     * onDestroy.
     */
    private static boolean prerollLoading = false;

    /**
     * Last requested episode and stream; each play path clears the other, so after a play request
     * at most one of them is non-null. mStream is also what the interstitial callbacks start.
     */
    private PodcastContent mEpisode;
    private StreamContent mStream;

    /**
     * Posted on handler by getTokenResultObserver to run shortly before the current token expires.
     */
    private final Runnable tokenRefreshRunnable = () -> {
        if (authenticationManager != null) {
            authenticationManager.refreshAuthenticationTokenWithoutActivity(false);
        }
    };

    /**
     * Every emission first cancels any queued refresh, so at most one is pending, then schedules
     * from the new expiry. getExpirationTimestamp is in seconds, hence the times 1000: a token
     * expiring 3600 s from now gives 3,600,000 − 60,000 = 3,540,000 ms. A null result or a token
     * with under a minute left schedules nothing. The main feed is reinitialised with true on
     * every emission, null ones included.
     */
    private final Observer<GetTokenResult> getTokenResultObserver = getTokenResult -> {
        Log.d(TAG, "observed token result: " + (getTokenResult != null ? "with token" : "no token"));
        handler.removeCallbacks(tokenRefreshRunnable);
        if (getTokenResult != null) {
            // Schedule refresh one minute before expiration
            long delay = (getTokenResult.getExpirationTimestamp() * 1000L) - System.currentTimeMillis() - (60 * 1000L);
            Log.d(TAG, "new token expires in " + delay + "ms");
            if (delay > 0) {
                handler.postDelayed(tokenRefreshRunnable, delay);
            }
        }
        feedRepo.initializeMainFeed(true);
    };

    /**
     * Both section observers store their list and try a rebuild; nothing is built until the other
     * list has also arrived.
     */
    private final Observer<List<PodcastSection>> podcastSectionObserver = podcastSections -> {
        this.podcastSections = podcastSections;
        updateAllSections();
    };

    private final Observer<List<StreamSection>> streamSectionObserver = streamSections -> {
        this.streamSections = streamSections;
        updateAllSections();
    };

    @Override
    public void onCreate() {
        // Injection must come before super.onCreate and before any use of the injected fields
        // below.
        AndroidInjection.inject(this);
        super.onCreate();
        
        // observeForever has no lifecycle owner, so each registration here is matched by a
        // removeObserver in onDestroy.
        authenticationManager.getTokenResultLiveData().observeForever(getTokenResultObserver);
        feedRepo.getAllPodcasts().observeForever(podcastSectionObserver);
        feedRepo.getAllStreams().observeForever(streamSectionObserver);

        mAudioManager.getMediaSessionTokenLiveData().observeForever(mMediaSessionTokenObserver);
        // The delegate given to AudioManager carries play and search requests back into this
        // service.
        mAudioManager.onResume(new AudioMediaSessionDelegate());
    }

    @Override
    public void onDestroy() {
        // Undoes onCreate in turn: observers, the pending refresh, then the handlers.
        authenticationManager.getTokenResultLiveData().removeObserver(getTokenResultObserver);
        handler.removeCallbacks(tokenRefreshRunnable);

        feedRepo.getAllPodcasts().removeObserver(podcastSectionObserver);
        feedRepo.getAllStreams().removeObserver(streamSectionObserver);

        // Handlers must be released and not just dropped, because each holds a forever observer on
        // its own LiveData.
        if(podcastHandlers != null) {
            for(PodcastHandler handler : podcastHandlers) {
                handler.release();
            }
        }
        
        if(streamHandlers != null) {
            for(StreamHandler handler : streamHandlers) {
                handler.release();
            }
        }

        if(interstitial != null) {
            interstitial.release();
            interstitial = null;
        }
        // The flag is static, so it is reset here or a later instance would ignore every stream
        // request.
        prerollLoading = false;

        mAudioManager.onPause();
        mAudioManager.getMediaSessionTokenLiveData().removeObserver(mMediaSessionTokenObserver);
    }

    @Nullable
    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName,
                                                           int clientUid,
                                                           @Nullable Bundle rootHints) {
        // Every client is accepted; the feed load started here with false delivers sections later
        // through the observers.
        feedRepo.initializeMainFeed(false);
        return mBrowserRoot;
    }

    @Override
    public void onLoadChildren(@NonNull String parentMediaId,
                               @NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Root ids are answered from the cache; stream menu and podcast ids are handed to that
        // section's handler.
        if (parentMediaId.equals(AudioManager.MEDIA_ID_ROOT)) {
            if(mRootChildren != null) {
                result.sendResult(mRootChildren);
            } else {
                // Before both section lists have arrived, the root request is detached and parked.
                // Pending root results are held, and updateAllSections answers them.
                result.detach();
                mRootResults.add(result);
            }
        } else if(parentMediaId.startsWith(AudioManager.MEDIA_ID_STREAM_MENU_PREFIX)) {
            loadStreams(parentMediaId, result);
        } else if(parentMediaId.startsWith(AudioManager.MEDIA_ID_PODCAST_PREFIX)) {
            loadPodcastEpisodes(parentMediaId, result);
        }
    }

    @Override
    public void playAdSyncPreRoll(Interstitial interstitial) {
        // The preroll is ready: the stream chosen in playStream starts, with the interstitial's
        // bundle when it has one, otherwise without.
        prerollLoading = false;
        if(mStream != null) {
            if (interstitial != null && interstitial.getBundle() != null) {
                mAudioManager.playStream(mStream, interstitial.getBundle());
            } else {
                mAudioManager.playStream(mStream);
            }
        }
    }

    @Override
    public void onInterstitialStarted(Interstitial interstitial) {

    }

    @Override
    public void onInterstitialClosed(Interstitial interstitial) {
        // Clearing the flag lets the next stream request through; nothing is played here.
        prerollLoading = false;
    }

    @Override
    public void onInterstitialError(Interstitial interstitial, int i) {
        // If the ad fails the stream still plays, without a bundle; the error code is not used.
        prerollLoading = false;
        if(mStream != null) {
            mAudioManager.playStream(mStream);
        }
    }

    private void updateAllSections() {
        // Runs on every emission of either list once both are non-null, so any podcast or stream
        // update rebuilds every handler. Example: podcasts arrive and return here; streams arrive,
        // the lists merge, and parked root results get the new children.
        if(podcastSections == null|| streamSections == null) return;
        allSections = new ArrayList<>(podcastSections);
        allSections.addAll(streamSections);
        // BaseItem's Comparable order decides the order of items under the root.
        Collections.sort(allSections);
        buildRootChildren();
        if(!mRootResults.isEmpty()) {
            for(MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> rootResult : mRootResults) {
                rootResult.sendResult(mRootChildren);
            }
            mRootResults.clear();
        } else {
            // The root was answered already (at first perhaps with Room's empty emission), so
            // the browser is told to load it again.
            notifyChildrenChanged(AudioManager.MEDIA_ID_ROOT);
        }
    }

    /**
     * Turns sections into root items. A podcast with episodes becomes a browsable folder; a stream
     * section with one stream becomes a playable item; one with two or more becomes a browsable
     * menu. Example: podcast A with 5 episodes, section B with stream s1, section C with 3 streams
     * give a folder for A, a playable B.s1 item and a menu for C, with s1 stored in
     * singleStreamMap. Sections with null or empty content, or of any type other than 2 or 3, are
     * left out.
     */
    private void buildRootChildren() {
        mRootChildren = new ArrayList<>(allSections.size());

        if(podcastHandlers == null) {
            podcastHandlers = new ArrayList<>(allSections.size());
        } else {
            // Old handlers are released before the list is cleared, or their forever observers
            // would stay registered.
            for(PodcastHandler oldHandler : podcastHandlers) oldHandler.release();
            podcastHandlers.clear();
        }
        if(podcastHandlerMap == null) {
            podcastHandlerMap = new SimpleArrayMap<>(allSections.size());
        } else {
            podcastHandlerMap.clear();
        }
        if(streamHandlers == null) {
            streamHandlers = new ArrayList<>(allSections.size());
        } else {
            for(StreamHandler oldHandler : streamHandlers) oldHandler.release();
            streamHandlers.clear();
        }
        if(streamHandlerMap == null) {
            streamHandlerMap = new SimpleArrayMap<>(allSections.size());
        } else {
            streamHandlerMap.clear();
        }
        if(singleStreamMap == null) {
            singleStreamMap = new SimpleArrayMap<>(allSections.size());
        } else {
            singleStreamMap.clear();
        }
        for(BaseItem section : allSections) {
            switch(section.getItemType()) {
                case 3: // podcast
                    final PodcastSection podcastSection = (PodcastSection) section;
                    final List<PodcastContent> episodes = podcastSection.getContent();
                    if(episodes != null && !episodes.isEmpty()) {
                        final PodcastHandler handler = new PodcastHandler(podcastSection);
                        podcastHandlers.add(handler);
                        podcastHandlerMap.put(section.getId(), handler);
                        mRootChildren.add(mediaItemForSection(section, AudioManager.MEDIA_ID_PODCAST_PREFIX));
                    }
                    break;
                case 2: // stream
                    final StreamSection streamSection = (StreamSection) section;
                    final List<StreamContent> streams = streamSection.getContent();
                    if(streams != null && !streams.isEmpty()) {
                        if (streams.size() == 1) {
                            final StreamContent stream = streams.get(0);
                            singleStreamMap.put(stream.getId(), stream);
                            // The single stream gets no image, as streams inside a menu don't.
                            mRootChildren.add(mediaItemForContent(section, stream, AudioManager.MEDIA_ID_STREAM_PREFIX, false));
                        } else {
                            final StreamHandler handler = new StreamHandler(streamSection);
                            streamHandlers.add(handler);
                            streamHandlerMap.put(section.getId(), handler);
                            mRootChildren.add(mediaItemForSection(section, AudioManager.MEDIA_ID_STREAM_MENU_PREFIX));
                        }
                    }
                    break;
            }
        }
    }

    private void loadPodcastEpisodes(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // What follows the prefix is the section id used as the key in podcastHandlerMap.
        final String key = parentId.substring(AudioManager.MEDIA_ID_PODCAST_PREFIX.length());
        final PodcastHandler handler = podcastHandlerMap == null ? null : podcastHandlerMap.get(key);
        if(handler == null) {
            // Sections not in the map get an empty list at once rather than a parked result.
            result.sendResult(Collections.emptyList());
        } else {
            handler.loadEpisodes(result);
        }
    }

    private void loadStreams(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        // What follows the prefix is the section id used as the key in streamHandlerMap.
        final String key = parentId.substring(AudioManager.MEDIA_ID_STREAM_MENU_PREFIX.length());
        final StreamHandler handler = streamHandlerMap == null ? null : streamHandlerMap.get(key);
        if(handler == null) {
            result.sendResult(Collections.emptyList());
        } else {
            handler.loadStreams(result);
        }
    }

    /**
     * Owns the forever observer on one podcast's episode LiveData and caches the items built from
     * it; at most one detached browse result is held until data arrives.
     */
    private class PodcastHandler implements Observer<List<PodcastContent>> {
        final private PodcastSection podcast;
        final private LiveData<List<PodcastContent>> source;
        private List<PodcastContent> episodes;
        private List<MediaBrowserCompat.MediaItem> mediaItems;
        private Result<List<MediaBrowserCompat.MediaItem>> result;

        PodcastHandler(final PodcastSection podcast) {
            this.podcast = podcast;
            source = feedRepo.getAllPodcastsByParentId(podcast.getId());
            source.observeForever(this);
        }

        @Override
        public void onChanged(@Nullable List<PodcastContent> podcastContents) {
            // A null emission clears mediaItems, so the next loadEpisodes detaches and waits
            // again; a waiting result is sent once and dropped, and later emissions only refresh
            // the cache.
            episodes = podcastContents;
            updateMediaItems();
            if(mediaItems != null && result != null) {
                result.sendResult(mediaItems);
                result = null;
            }
        }

        void release() {
            source.removeObserver(this);
        }

        /**
         * Answers at once from the cache, or detaches and stores the result for onChanged to send.
         */
        void loadEpisodes(Result<List<MediaBrowserCompat.MediaItem>> result) {
            if(mediaItems != null) {
                result.sendResult(mediaItems);
            } else {
                result.detach();
                this.result = result;
            }
        }

        /**
         * Episode items carry an image, falling back to the podcast's picture when the episode has
         * none.
         */
        private void updateMediaItems() {
            if(episodes != null) {
                mediaItems = new ArrayList<>(episodes.size());
                for(final PodcastContent episode : episodes) {
                    mediaItems.add(mediaItemForContent(podcast, episode, AudioManager.MEDIA_ID_PODCAST_EPISODE_PREFIX, true));
                }
            } else {
                mediaItems = null;
            }
        }

        PodcastSection getPodcastInfo() {
            return podcast;
        }

        List<PodcastContent> getEpisodes() {
            return episodes;
        }

        /**
         * Large-picture URL of the podcast, null without a picture; playPodcastEpisode uses it
         * when an episode has no picture of its own.
         */
        String getDefaultImage() {
            return podcast.getPicture() != null ? podcast.getPicture().getLarge().getUrl() : null;
        }
    }

    /**
     * Same caching and parking as PodcastHandler, for one stream section with two or more streams;
     * its items carry no image.
     */
    private class StreamHandler implements Observer<List<StreamContent>> {
        final private StreamSection section;
        final private LiveData<List<StreamContent>> source;
        private List<StreamContent> streams;
        private List<MediaBrowserCompat.MediaItem> mediaItems;
        private Result<List<MediaBrowserCompat.MediaItem>> result;

        StreamHandler(final StreamSection section) {
            this.section = section;
            source = feedRepo.getStreamContentByParentId(section.getId());
            source.observeForever(this);
        }

        @Override
        public void onChanged(@Nullable List<StreamContent> streams) {
            this.streams = streams;
            updateMediaItems();

            if(mediaItems != null && result != null) {
                result.sendResult(mediaItems);
                result = null;
            }
        }

        void release() {
            source.removeObserver(this);
        }

        void loadStreams(Result<List<MediaBrowserCompat.MediaItem>> result) {
            if(mediaItems != null) {
                result.sendResult(mediaItems);
            } else {
                result.detach();
                this.result = result;
            }
        }

        private void updateMediaItems() {
            if(streams != null) {
                mediaItems = new ArrayList<>(streams.size());
                for(final StreamContent stream : streams) {
                    mediaItems.add(mediaItemForContent(section, stream, AudioManager.MEDIA_ID_STREAM_PREFIX, false));
                }
            } else {
                mediaItems = null;
            }
        }

        /**
         * playStream searches this list for the content id; it is null until the first emission.
         */
        List<StreamContent> getStreams() {
            return streams;
        }
    }

    /**
     * The browsable id is the prefix plus the section id, which loadPodcastEpisodes and
     * loadStreams strip off again.
     */
    private static MediaBrowserCompat.MediaItem mediaItemForSection(
            final BaseItem section,
            final String prefix) {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
                .setMediaId(prefix + section.getId())
                .setTitle(section.getAutoTitle());
        return new MediaBrowserCompat.MediaItem(builder.build(), MediaBrowserCompat.MediaItem.FLAG_BROWSABLE);
    }

    /**
     * Builds a playable item whose id playStream or playPodcastEpisode parses again. With
     * includeImage the icon is the item's own large picture, else for a PodcastSection the
     * section's large picture, else none.
     */
    private static MediaBrowserCompat.MediaItem mediaItemForContent(
            final BaseItem section,
            final BaseContentItem item,
            final String prefix,
            final boolean includeImage) {
        MediaDescriptionCompat.Builder builder = new MediaDescriptionCompat.Builder()
                .setMediaId(mediaIdForContent(section, item, prefix))
                .setTitle(item.getAutoTitle());

        if(includeImage) {
            String imageUrl = item.getPicture() != null ? item.getPicture().getLarge().getUrl() : null;
            if(imageUrl == null && section instanceof PodcastSection) {
                final PodcastSection podcastSection = (PodcastSection) section;
                imageUrl = podcastSection.getPicture() != null ? podcastSection.getPicture().getLarge().getUrl() :
                        null;

            }
            if(imageUrl != null) {
                builder.setIconUri(Uri.parse(imageUrl));
            }
        }

        return new MediaBrowserCompat.MediaItem(builder.build(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
    }

    /**
     * The play methods split what follows the prefix on '.' and need exactly two parts. Example:
     * prefix P, section 12, item 7 gives P12.7, which splits into 12 and 7.
     */
    private static String mediaIdForContent(final BaseItem section,
                                            final BaseContentItem item,
                                            final String prefix) {
        return prefix + section.getId() + "." + item.getId();
    }

    /**
     * Case-insensitive match in sorted section order. A title that contains the query is returned
     * at once; a title that the query contains is stored only if nothing is stored yet, and is
     * returned when the scan ends. Streams are matched on each stream's title, podcasts on the
     * section title, leading to their first episode. Example: "news" matches "morning news" at
     * once; "play the morning news" only contains it, so it is stored while later sections are
     * still tried.
     */
    private String searchForTitle(@NonNull final String query) {
        if(TextUtils.isEmpty(query) || allSections == null || allSections.isEmpty()) return null;
        final String lowercaseQuery = query.toLowerCase(Locale.US);
        String title;
        String mediaIdMatch = null;
        for(final BaseItem section : allSections) {
            switch(section.getItemType()) {
                case 2: // stream
                    final List<StreamContent> streams = ((StreamSection) section).getContent();
                    // This continue skips to the next section, not just out of the switch.
                    if(streams == null || streams.isEmpty()) continue;
                    for(final StreamContent stream : streams) {
                        title = stream.getAutoTitle();
                        if(title == null) continue;
                        title = title.toLowerCase(Locale.US);
                        if(title.contains(lowercaseQuery)) {
                            return mediaIdForContent(section, stream, AudioManager.MEDIA_ID_STREAM_PREFIX);
                        } else if(lowercaseQuery.contains(title) && mediaIdMatch == null) {
                            mediaIdMatch = mediaIdForContent(section, stream, AudioManager.MEDIA_ID_STREAM_PREFIX);
                        }
                    }
                    break;
                case 3: // podcast
                    title = section.getAutoTitle();
                    if(title == null) continue;
                    title = title.toLowerCase(Locale.US);
                    if(title.contains(lowercaseQuery)) {
                        // A podcast whose title contains the query but has no episodes is passed
                        // over, and the scan goes on.
                        final String mediaId = mediaIdForFirstPodcastEpisode((PodcastSection) section);
                        if(mediaId != null) return mediaId;
                    } else if(lowercaseQuery.contains(title) && mediaIdMatch == null) {
                        mediaIdMatch = mediaIdForFirstPodcastEpisode((PodcastSection) section);
                    }
                    break;
            }
        }
        return mediaIdMatch;
    }

    /**
     * Null for a podcast without episodes; otherwise the first list entry, in whatever order the
     * feed gives.
     */
    private static String mediaIdForFirstPodcastEpisode(final PodcastSection podcast) {
        final List<PodcastContent> episodes = podcast.getContent();
        if(episodes != null && !episodes.isEmpty()) {
            return mediaIdForContent(podcast, episodes.get(0), AudioManager.MEDIA_ID_PODCAST_EPISODE_PREFIX);
        }
        return null;
    }

    /**
     * Only episodes cached by that podcast's handler can be played. When findPlayingEpisode
     * returns 0 for the one-item list, nothing new is loaded and play is called only if the state
     * is neither playing nor buffering. Otherwise a local copy from DownloadManager is used if
     * there is one, else the episode plays from the network; either way the image falls back to
     * the podcast's.
     */
    private void playPodcastEpisode(@NonNull String mediaId) {
        // What follows the prefix must split into exactly "<podcastId>.<episodeId>", or the
        // request is dropped silently.
        final String key = mediaId.substring(AudioManager.MEDIA_ID_PODCAST_EPISODE_PREFIX.length());
        final String[] keys = key.split("\\.");
        if(keys.length != 2) return;
        final String podcastId = keys[0];
        final String episodeId = keys[1];
        final PodcastHandler handler = podcastHandlerMap == null ? null : podcastHandlerMap.get(podcastId);
        if(handler == null) return;
        final List<PodcastContent> episodes = handler.getEpisodes();
        if(episodes == null || episodes.isEmpty()) return;
        PodcastContent episode = null;
        for(PodcastContent content : episodes) {
            if(episodeId.equals(content.getId())) {
                episode = content;
                break;
            }
        }

        if (episode == null) return;

        // Cleared before an episode plays so a late interstitial callback cannot start the
        // previous stream.
        mStream = null;
        if(mAudioManager.findPlayingEpisode(Collections.singletonList(episode)) == 0) {
            if (!episode.equals(mEpisode)) mEpisode = episode;
            final int state = mAudioManager.getPlaybackState();
            if(state != PlaybackStateCompat.STATE_PLAYING && state != PlaybackStateCompat.STATE_BUFFERING) {
                mAudioManager.play();
            }
            return;
        }
        // A null local URI sends playback to the else branch, which plays the episode remotely.
        final String localUri = downloadManager.getLocalUri(episode.getMedia().getUrl());
        if (localUri != null) {
            if (!episode.equals(mEpisode)) mEpisode = episode;
            mAudioManager.playPodcastDownload(
                                    handler.getPodcastInfo(),
                                    episode,
                                    episode.getPicture() != null ? episode.getPicture().getLarge().getUrl() : handler.getDefaultImage(),
                                    localUri);
        } else {
            if (!episode.equals(mEpisode)) mEpisode = episode;
            mAudioManager.playPodcastEpisode(
                                    handler.getPodcastInfo(),
                                    episode,
                                    episode.getPicture() != null ? episode.getPicture().getLarge().getUrl() : handler.getDefaultImage());
        }
    }

    /**
     * While an ad request is in progress every new stream request is ignored. The content id is
     * looked up first in the section's handler, then in singleStreamMap, where the section id is
     * not checked. A stream with both a cmod domain and a tap id goes through the preroll path,
     * and then the stream starts from an interstitial callback, not here.
     */
    private void playStream(@NonNull String mediaId) {
        if(prerollLoading) return;
        // Ids look like "stream.<sectionId>.<contentId>", and anything that doesn't split into
        // exactly two parts on "." is ignored, so section or content ids that contain a dot can
        // never be played.
        final String key = mediaId.substring(AudioManager.MEDIA_ID_STREAM_PREFIX.length());
        final String[] keys = key.split("\\.");
        if(keys.length != 2) return;
        // Cleared before the lookup so a failed lookup leaves no old stream for interstitial
        // callbacks to play.
        mStream = null;
        final String sectionId = keys[0];
        final String contentId = keys[1];
        final StreamHandler handler = streamHandlerMap == null ? null : streamHandlerMap.get(sectionId);
        if(handler != null) {
            final List<StreamContent> streams = handler.getStreams();
            if (streams != null && !streams.isEmpty()) {
                for(StreamContent content : streams) {
                    if(contentId.equals(content.getId())) {
                        mStream = content;
                        break;
                    }
                }
            }
        }
        if(mStream == null && singleStreamMap != null) {
            mStream = singleStreamMap.get(contentId);
        }
        if(mStream == null) return;
        mEpisode = null;
        final String domain = mStream.getStreamCmodDomain();
        final String stid = mStream.getStreamTapId();
        if(domain == null || domain.isEmpty() || stid == null || stid.isEmpty()) {
            mAudioManager.playStream(mStream);
        } else {
            // Set before showAd so a second request during the ad is dropped; the interstitial
            // callbacks reset it.
            prerollLoading = true;
            final AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this)
                    .setHost(getString(R.string.triton_preroll_host_format, domain))
                    .addQueryParameter("type", "preroll")
                    .addQueryParameter("at", "audio")
                    .addQueryParameter("stid", stid)
                    .addQueryParameter("dist", "jacapps");
            // One Interstitial is reused for every preroll and released in onDestroy.
            if(interstitial == null) {
                interstitial = new Interstitial(this, false);
                interstitial.setListener(this);
            }
            interstitial.showAd(adRequestBuilder, "");
        }
    }

    /**
     * Receives the session's play requests; both overrides return true whether or not anything was
     * played.
     */
    private class AudioMediaSessionDelegate extends MediaSessionDelegate {
        @Override
        public boolean onPlayFromMediaId(@NonNull String mediaId, @Nullable Bundle extras) {
            Log.d(TAG, "onPlayFromMediaId: " + mediaId);
            if(mediaId != null) {
                if (mediaId.startsWith(AudioManager.MEDIA_ID_STREAM_PREFIX)) {
                    playStream(mediaId);
                } else if (mediaId.startsWith(AudioManager.MEDIA_ID_PODCAST_EPISODE_PREFIX)) {
                    playPodcastEpisode(mediaId);
                }
            }
            return true;
        }

        @Override
        public boolean onPlayFromSearch(String query, Bundle extras) {
            final VoiceSearchParams params = new VoiceSearchParams(query, extras);
            Log.d(TAG, "onPlayFromSearch: " + params);
            String mediaId = null;
            if(params.isAny) {
                if (streamSections != null && !streamSections.isEmpty()) {
                    for (final StreamSection section : streamSections) {
                        List<StreamContent> streams = section.getContent();
                        if (streams != null && !streams.isEmpty()) {
                            mediaId = mediaIdForContent(section, streams.get(0), AudioManager.MEDIA_ID_STREAM_PREFIX);
                            break;
                        }
                    }
                }
                if(mediaId == null && podcastSections != null && !podcastSections.isEmpty()) {
                    for (final PodcastSection section : podcastSections) {
                        mediaId = mediaIdForFirstPodcastEpisode(section);
                        if(mediaId != null) break;
                    }
                }
            } else {
                 mediaId = searchForTitle(params.query);
            }
            if(mediaId != null) {
                onPlayFromMediaId(mediaId, null);
            }
            return true;
        }
    }
}
