/*
 * Sends listening and app events to three sinks: a custom analytics service reached through
 * LyticsService, Google Analytics hits through a lazily built Tracker, and Firebase Analytics
 * events and screen names. Radio play and pause calls look up a cached StreamSchedule for the
 * stream, fetching and caching it first when it is missing, and logRadio then emits a profile
 * event on session changes plus one raw event per call. Podcast calls go through logPodcast, which
 * picks a play, resume, pause or stop payload from the remembered podcast and its active flag.
 * Both paths share one play session ID that getPlaySession renews after 24 hours. Both also drop
 * events with a warning until the asynchronously loaded device ID and main website are set.
 */
package com.alroren.platform.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.SimpleArrayMap;

import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.Publisher;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSchedule;
import com.alroren.platform.model.lytics.AlarmPayloadBuilder;
import com.alroren.platform.model.lytics.DiscoveryViewPayloadBuilder;
import com.alroren.platform.model.lytics.NotificationPayloadBuilder;
import com.alroren.platform.model.lytics.PauseProfilePodcastPayloadBuilder;
import com.alroren.platform.model.lytics.PauseProfileRadioPlayloadBuilder;
import com.alroren.platform.model.lytics.PlayProfilePodcastPayloadBuilder;
import com.alroren.platform.model.lytics.PlayProfileRadioPayloadBuilder;
import com.alroren.platform.model.lytics.RawPodcastPayloadBuilder;
import com.alroren.platform.model.lytics.RawRadioPayloadBuilder;
import com.alroren.platform.model.lytics.ResumeProfilePodcastPayloadBuilder;
import com.alroren.platform.model.lytics.StopProfilePodcastPayloadBuilder;
import com.alroren.platform.network.LyticsService;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Kept as one shared instance, so every caller that has it injected shares the session fields, the
 * schedule cache and the active flags.
 */
@Singleton
public class AnalyticsManager {

    private static final String TAG = AnalyticsManager.class.getSimpleName();

    public static final long ANALYTICS_EVENT_DELAY = 60000L;
    private static final long PLAY_SESSION_TIMEOUT = 86400000L; // 24 hours

    /**
     * Alphabet of 62 characters (digits, lowercase and uppercase letters) from which generateId
     * draws each character of a session ID.
     */
    private static final String RANDOM_CHARACTERS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Length of each generated session ID; with 62 choices per character this gives 62^52 possible
     * IDs.
     */
    private static final int RANDOM_LENGTH = 52;
    /**
     * Shared by every LyticsService call in this class. It only logs the outcome, so rejected or
     * failed events are not retried, and cancelled calls fail without a log line.
     */
    private final Callback<ResponseBody> lyticsCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!response.isSuccessful()) {
                Log.w(TAG, "lyticsCallback: " + response.code() + " " + response.message());
            } else {
                Log.d(TAG, "lyticsCallback: success");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (!call.isCanceled()) {
                Log.w(TAG, "lyticsCallback failed", t);
            }
        }
    };
    // analytics event names
    // authentication
    public static final String EVENT_LOG_IN = "Log In Complete";
    public static final String EVENT_REGISTRATION = "Registration Complete";

    // app level
    public static final String EVENT_APP_OPEN = "App Opened";
    public static final String EVENT_CONTENT_CLICK = "Content Clicked";

    // player
    public static final String EVENT_STREAM_START = "Stream Start";
    public static final String EVENT_STREAM_STOP = "Stream Stop";

    // analytics categories
    public static final String CATEGORY_APP = "App Level";
    public static final String CATEGORY_AUTHENTICATION = "Authentication";
    public static final String CATEGORY_PLAYER = "Player";

    private final FirebaseAnalytics firebaseAnalytics;
    private final GoogleAnalytics googleAnalytics;
    private final AuthenticationManager authenticationManager;
    private final AppConfigRepository mAppConfig;

    private final WebService webService;
    private final LyticsService lyticsService;

    /**
     * Built on first use by getDefaultTracker. It stays null while the app config has no tracker
     * ID, and Google Analytics hits are skipped in that case.
     */
    private Tracker tracker;

    /**
     * Held weakly so this long-lived manager does not keep a finished Activity from being
     * collected. onScreenView needs it because Firebase screen names are set against an Activity.
     */
    private WeakReference<Activity> activityReference;

    private final Random random;
    // properties for managing behavioral analytics
    private final SimpleArrayMap<String, StreamSchedule> scheduleMap;
    /**
     * Firebase instance ID, filled in asynchronously by the constructor's listeners; while it is
     * null, logRadio and logPodcast drop their events.
     */
    private String deviceId;
    /**
     * Website of the first publisher returned for the configured channel; it must be non-null
     * before radio or podcast events are sent.
     */
    private String mainWebsite;
    /**
     * Random ID shared by radio and podcast events. Read it only through getPlaySession, which
     * creates and renews it.
     */
    private String playSession;
    /**
     * Epoch milliseconds when playSession was created. It is sent as lastSessionStart and drives
     * the 24-hour expiry.
     */
    private long playSessionTime;
    /**
     * Set only by the radio play path. As a result, the first radio play after startup always
     * sends a profile start, even when a podcast event already created the session ID.
     */
    private boolean playSessionStarted;
    /**
     * True between a radio play and the next pause. A play while it is true is logged as PLAY; a
     * play after a pause within the same session is logged as RESUME.
     */
    private boolean radioActive;
    // properties for tracking podcast sessions
    private String podcastSession;
    /**
     * Podcast that owns podcastSession; comparing IDs against it tells a new podcast from a
     * resumed one.
     */
    private PodcastContent podcastContent;
    /**
     * True after a podcast play and false after a pause or stop; for the same podcast it decides
     * between RESUME and a plain PLAY.
     */
    private boolean podcastActive;
    /**
     * Action codes passed from the public podcast methods into logPodcast's switch.
     */
    private static final int PODCAST_PLAY = 1;
    private static final int PODCAST_PAUSE = 2;
    private static final int PODCAST_STOP = 3;

    /**
     * Collaborators are stored before the asynchronous lookups start. LiveData.observeForever
     * delivers an already-set value at once, so updateMainWebsite can run inside this constructor
     * and needs webService assigned first.
     */
    @Inject
    public AnalyticsManager(Context context, AppConfigRepository appConfig, WebService webService,
                            LyticsService lyticsService, AuthenticationManager authenticationManager) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.googleAnalytics = GoogleAnalytics.getInstance(context);

        this.mAppConfig = appConfig;
        this.webService = webService;
        this.lyticsService = lyticsService;
        this.authenticationManager = authenticationManager;
        // Gives the authentication manager a back-reference to this instance.
        this.authenticationManager.setAnalyticsManager(this);

        this.scheduleMap = new SimpleArrayMap<>();
        this.random = new Random();

        // The instance id arrives asynchronously; deviceId stays null until one of these listeners
        // runs. Without Firebase's backend (offline) the token request fails; the id itself is
        // local, so it is then read directly.
        FirebaseInstanceId.getInstance().getInstanceId()
            .addOnSuccessListener(instanceIdResult -> {
                Log.d(TAG, "Got instance ID: " + instanceIdResult.getId());
                deviceId = instanceIdResult.getId();
            })
            .addOnFailureListener(e -> deviceId = FirebaseInstanceId.getInstance().getId());

        // load main website from app config
        appConfig.getIsLoaded().observeForever(isLoaded -> {
            Log.d(TAG, "appConfig loaded observed: " + isLoaded);
            // Each time the loaded flag becomes true, a fresh publisher lookup runs. A false or
            // null value does nothing and leaves mainWebsite as it was. The observer is never
            // removed.
            if (Boolean.TRUE.equals(isLoaded)) {
                updateMainWebsite(appConfig.getChannelName());
            }
        });
    }

    /**
     * Replaces any earlier reference, so the activity that called this most recently is the one
     * used for screen names.
     */
    public void setActivity(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    /**
     * Comparing identities means that when an older activity is destroyed after a newer one
     * registered, the newer reference stays in place.
     */
    public void clearActivity(Activity activity) {
        // if activity is the one being tracked, clear reference
        if (this.activityReference != null && this.activityReference.get() == activity) {
            this.activityReference.clear();
            this.activityReference = null;
        }
    }

    /**
     * Logs a play using the schedule cached under this stream's mount key. On a cache miss the
     * event waits for loadStreamSchedule's response, and it is lost if that fetch fails.
     */
    public void playRadio(StreamContent content, int currentPlayDuration,
                          String artist, String track) {
        StreamSchedule schedule = scheduleMap.get(content.getStreamMountKey());
        Log.d(TAG, "playRadio " + schedule);
        if (schedule == null) {
            loadStreamSchedule(content, currentPlayDuration, artist, track, true);
        } else {
            // The show and day part are looked up for the current time, so a long session reports
            // whichever show is airing at each event.
            long now = System.currentTimeMillis();
            // log the event with current schedule info
            logRadio(schedule, schedule.getShowForTime(now), schedule.getDayPartForTime(now),
                    currentPlayDuration, artist, track, true);
        }
    }

    /**
     * Same lookup as playRadio, but marks the event as a pause; a pause before any schedule is
     * cached also waits for the fetch.
     */
    public void pauseRadio(StreamContent content, int currentPlayDuration,
                           String artist, String track) {
        StreamSchedule schedule = scheduleMap.get(content.getStreamMountKey());
        if (schedule == null) {
            loadStreamSchedule(content, currentPlayDuration, artist, track, false);
        } else {
            long now = System.currentTimeMillis();
            // log the event with current schedule info
            logRadio(schedule, schedule.getShowForTime(now), schedule.getDayPartForTime(now),
                    currentPlayDuration, artist, track, false);
        }
    }

    /**
     * The three podcast entry points differ only in the action code; all state handling happens in
     * logPodcast.
     */
    public void playPodcast(PodcastContent podcast) {
        logPodcast(podcast, PODCAST_PLAY);
    }

    public void pausePodcast(PodcastContent podcast) {
        logPodcast(podcast, PODCAST_PAUSE);
    }

    public void stopPodcast(PodcastContent podcast) {
        logPodcast(podcast, PODCAST_STOP);
    }

    /**
     * Unlike radio and podcast logging, this sends even while deviceId is still null.
     * triggerMillis is passed through unchanged as the alarm time.
     */
    public void setAlarm(String name, int triggerMillis) {
        lyticsService.defaultEvent(mAppConfig.getLyticsStream(),
                new AlarmPayloadBuilder(deviceId, authenticationManager.getEmailAddress())
                .name(name)
                .time(triggerMillis)
                .build()).enqueue(lyticsCallback);
    }

    public void clickNotification(String name) {
        lyticsService.defaultEvent(mAppConfig.getLyticsStream(),
                new NotificationPayloadBuilder(deviceId, authenticationManager.getEmailAddress(), name)
                        .build()).enqueue(lyticsCallback);
    }

    /**
     * Boolean.TRUE.equals treats a null login state as logged out.
     */
    public void discoveryView() {
        lyticsService.defaultEvent(mAppConfig.getLyticsStream(),
                new DiscoveryViewPayloadBuilder(deviceId, authenticationManager.getEmailAddress(),
                        Boolean.TRUE.equals(authenticationManager.isLoggedIn()))
                        .build()).enqueue(lyticsCallback);
    }

    /**
     * Sends the hit to Google Analytics when a tracker can be built. Stream start and stop are
     * also sent to Firebase, with the label as the id parameter; every other action reaches Google
     * Analytics only.
     */
    public void sendEvent(String action, String category, String label) {
        // Retried on every call, so a tracker ID that appears later in the config is picked up
        // then.
        if (tracker == null) {
            getDefaultTracker();
        }
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setAction(action)
                    .setCategory(category)
                    .setLabel(label)
                    .build());
        }

        // firebase logging
        if (EVENT_STREAM_START.equals(action)) {
            onEvent("Stream_Start", "id", label);
        } else if (EVENT_STREAM_STOP.equals(action)) {
            onEvent("Stream_Stop", "id", label);
        }
    }

    /**
     * If either the parameter name or the value is null, the event is logged with no parameters,
     * so a missing label still records the event name.
     */
    public void onEvent(String event, String param, String value) {
        if (param != null && value != null) {
            Bundle eventParameters = new Bundle(1);
            eventParameters.putString(param, value);
            firebaseAnalytics.logEvent(event, eventParameters);
        } else {
            firebaseAnalytics.logEvent(event, null);
        }
    }

    /**
     * Without a live registered activity, the screen name is only logged locally and is not sent.
     */
    public void onScreenView(String screen) {
        Activity activity = activityReference != null ? activityReference.get() : null;
        Log.d(TAG, "onScreenView: " + screen + ", activity " + (activity != null ? "set" : "null"));
        if (activity != null) {
            firebaseAnalytics.setCurrentScreen(activity, screen, null);
        }
    }

    /**
     * Being synchronized, together with the inner null check, stops two concurrent callers from
     * both creating a tracker. A missing or empty tracker ID leaves tracker null.
     */
    private synchronized void getDefaultTracker() {
        if (tracker == null) {
            String id = mAppConfig.getTrackerId();
            if (id != null && !id.isEmpty()) {
                tracker = googleAnalytics.newTracker(mAppConfig.getTrackerId());
            }
        }
    }

    /**
     * Both deviceId and mainWebsite come from asynchronous lookups; until both have arrived, the
     * event is dropped rather than queued.
     */
    private void logRadio(StreamSchedule schedule, StreamSchedule.ScheduleItem show,
                          StreamSchedule.ScheduleItem dayPart, int currentPlayDuration,
                          String artist, String trackName, boolean isPlay) {
        if (deviceId != null && mainWebsite != null) {
            // Each accepted event ends with exactly one raw event. The branches only choose its
            // type and whether a profile start or stop is sent first.
            RawRadioPayloadBuilder payloadBuilder;
            if (isPlay) { // PLAY EVENT
                long now = System.currentTimeMillis();
                // Example: the session was created at T. A play at T plus 23 hours continues it,
                // while a play at T plus 25 hours, or the first play since startup, takes the
                // new-session branch. Exactly T plus 24 hours still counts as live here, matching
                // getPlaySession.
                if (playSessionStarted && playSessionTime + PLAY_SESSION_TIMEOUT >= now) {
                    // play session started and not expired
                    payloadBuilder = radioActive ?
                            RawRadioPayloadBuilder.createPlayPayloadBuilder(deviceId,
                                    authenticationManager.getEmailAddress()) :
                            RawRadioPayloadBuilder.createResumePayloadBuilder(deviceId,
                                    authenticationManager.getEmailAddress());
                } else {
                    // new play session
                    Log.d(TAG, "logRadio: play session " +
                            (playSessionStarted ? "restarted" : "started"));
                    playSessionStarted = true;
                    // getPlaySession must run before the payload is built. When the old session
                    // has expired it replaces the ID and resets playSessionTime, so
                    // lastSessionStart below reports the new session's start.
                    String session = getPlaySession();
                    // profile -start-
                    lyticsService.profileListeningConsumption(
                            new PlayProfileRadioPayloadBuilder(deviceId, authenticationManager.getEmailAddress())
                                    .currentWebsite(mainWebsite)
                                    .lastSessionStart(new Date(playSessionTime))
                                    .playSession(session)
                                    .callLetters(schedule.getPublisherId())
                                    .showName(show.getTitle())
                                    .showDayPart(dayPart.getTitle())
                                    .showEpisode(show.getEpisodeTitle())
                                    .streamingWebsite(schedule.getWebsite())
                                    .genre(schedule.getGenre())
                                    .build()).enqueue(lyticsCallback);
                    // always start with PLAY when restarting play session
                    payloadBuilder = RawRadioPayloadBuilder.createPlayPayloadBuilder(deviceId,
                            authenticationManager.getEmailAddress());
                }
                // Set after the payload type is chosen, so the next play in this session is
                // reported as PLAY rather than RESUME.
                radioActive = true;

            } else { // PAUSE EVENT
                // get current play session
                String session = getPlaySession();
                // profile -stop-
                lyticsService.profileListeningConsumption(
                        new PauseProfileRadioPlayloadBuilder(deviceId, authenticationManager.getEmailAddress())
                    .currentWebsite(mainWebsite)
                    .lastSessionStart(new Date(playSessionTime))
                    .playSession(session)
                    .build()).enqueue(lyticsCallback);

                // always start with PAUSE when pausing
                payloadBuilder = RawRadioPayloadBuilder.createPausePayloadBuilder(deviceId,
                        authenticationManager.getEmailAddress());
                // The pause path above also creates a session ID if none exists yet. Clearing the
                // flag makes the next play within this session a RESUME.
                radioActive = false;
            }
            // raw event
            lyticsService.rawListeningConsumption(payloadBuilder
                    .currentPlayDuration(currentPlayDuration)
                    .currentWebsite(mainWebsite)
                    .callLetters(schedule.getPublisherId())
                    .currentDateTime(new Date())
                    .genre(schedule.getGenre())
                    .playSession(getPlaySession())
                    .artist(artist)
                    .trackName(trackName)
                    .showName(show.getTitle())
                    .showDayPart(dayPart.getTitle())
                    .showEpisode(show.getEpisodeTitle())
                    .streamingWebsite(schedule.getWebsite())
                    .build()).enqueue(lyticsCallback);
        } else {
            Log.w(TAG, "logRadio called with null device ID (" + deviceId +
                    ") or main website (" + mainWebsite + ")");
        }
    }

    /**
     * Fetches the schedule, caches it under the mount key and then logs the waiting event. Entries
     * are never removed, so later events reuse this schedule. Two events that arrive before the
     * response both trigger a fetch, and the later response replaces the map entry.
     */
    private void loadStreamSchedule(StreamContent content, int currentPlayDuration,
                                    String artist, String trackName, boolean isPlay) {
        webService.getStreamSchedule(content.getStreamMountKey()).enqueue(new Callback<StreamSchedule>() {
            @Override
            public void onResponse(Call<StreamSchedule> call, Response<StreamSchedule> response) {
                if (response.isSuccessful()) {
                    StreamSchedule schedule = response.body();
                    if (schedule != null) {
                        // add to schedule map
                        scheduleMap.put(content.getStreamMountKey(), schedule);
                        // The time is taken when the response arrives, not when the play or pause
                        // happened.
                        long now = System.currentTimeMillis();
                        // log the event with current schedule info
                        logRadio(schedule, schedule.getShowForTime(now), schedule.getDayPartForTime(now),
                                currentPlayDuration, artist, trackName, isPlay);
                    } else {
                        Log.w(TAG, "loadStreamSchedule: " + content.getStreamMountKey() + " empty body");
                    }
                } else {
                    Log.w(TAG, "loadStreamSchedule: " + content.getStreamMountKey() + " " +
                            response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<StreamSchedule> call, Throwable t) {
                if (!call.isCanceled()) {
                    Log.w(TAG, "loadStreamSchedule: " + content.getStreamMountKey() + " failed", t);
                }
            }
        });
    }

    /**
     * The play session is read once up front, so every event from this call carries the same ID;
     * that ID is new if the previous one has expired.
     */
    private void logPodcast(PodcastContent content, int action) {
        if (deviceId != null && mainWebsite != null) {
            String playSession = getPlaySession();
            RawPodcastPayloadBuilder payloadBuilder = null;
            // Example: play A sends a profile play and PLAY; pause A sends a profile pause and
            // PAUSE; play A sends a profile resume and RESUME; play A again sends PLAY only; play
            // B starts a new podcast session with a profile play and PLAY.
            switch(action) {
                case PODCAST_PLAY:
                    // isNewPodcast must be checked before getPodcastSession runs, because
                    // getPodcastSession stores this content, after which the podcast no longer
                    // counts as new.
                    if (isNewPodcast(content)) {
                        lyticsService.profileListeningConsumption(new PlayProfilePodcastPayloadBuilder(
                                deviceId, authenticationManager.getEmailAddress())
                                .currentWebsite(mainWebsite)
                                .lastSessionStart(new Date(playSessionTime))
                                .playSession(playSession)
                                .podcastSession(getPodcastSession(content))
                                .name(content.getParentTitle())
                                .episode(content.getTitle())
                                .build()).enqueue(lyticsCallback);
                        payloadBuilder = RawPodcastPayloadBuilder.createPlayPayloadBuilder(
                                deviceId, authenticationManager.getEmailAddress());
                    } else if (!podcastActive) {
                        lyticsService.profileListeningConsumption(new ResumeProfilePodcastPayloadBuilder(
                                deviceId, authenticationManager.getEmailAddress())
                                .currentWebsite(mainWebsite)
                                .lastSessionStart(new Date(playSessionTime))
                                .playSession(playSession)
                                .podcastSession(getPodcastSession(content))
                                .name(content.getParentTitle())
                                .episode(content.getTitle())
                                .build()).enqueue(lyticsCallback);
                        payloadBuilder = RawPodcastPayloadBuilder.createResumePayloadBuilder(
                                deviceId, authenticationManager.getEmailAddress());
                    } else {
                        // When the same podcast is already playing, only a raw PLAY is sent, with
                        // no profile event.
                        payloadBuilder = RawPodcastPayloadBuilder.createPlayPayloadBuilder(
                                deviceId, authenticationManager.getEmailAddress());
                    }
                    podcastActive = true;
                    break;
                case PODCAST_PAUSE:
                    lyticsService.profileListeningConsumption(new PauseProfilePodcastPayloadBuilder(
                            deviceId, authenticationManager.getEmailAddress())
                            .currentWebsite(mainWebsite)
                            .lastSessionStart(new Date(playSessionTime))
                            .playSession(playSession)
                            .podcastSession(getPodcastSession(content))
                            .name(content.getParentTitle())
                            .episode(content.getTitle())
                            .build()).enqueue(lyticsCallback);
                    payloadBuilder = RawPodcastPayloadBuilder.createPausePayloadBuilder(
                            deviceId, authenticationManager.getEmailAddress());
                    podcastActive = false;
                    break;
                // A pause or stop for a podcast other than the remembered one starts a new podcast
                // session through getPodcastSession.
                case PODCAST_STOP:
                    lyticsService.profileListeningConsumption(new StopProfilePodcastPayloadBuilder(
                            deviceId, authenticationManager.getEmailAddress())
                            .currentWebsite(mainWebsite)
                            .lastSessionStart(new Date(playSessionTime))
                            .playSession(playSession)
                            .podcastSession(getPodcastSession(content))
                            .name(content.getParentTitle())
                            .episode(content.getTitle())
                            .build()).enqueue(lyticsCallback);
                    payloadBuilder = RawPodcastPayloadBuilder.createStopPayloadBuilder(
                            deviceId, authenticationManager.getEmailAddress());
                    podcastActive = false;
                    break;
            }
            // Only the three action constants reach here from the public methods; any other code
            // would leave payloadBuilder null and send nothing.
            if (payloadBuilder != null) {
                lyticsService.rawListeningConsumption(payloadBuilder
                        .currentWebsite(mainWebsite)
                        .currentDateTime(new Date())
                        .playSession(playSession)
                        .podcastSession(getPodcastSession(content))
                        .name(content.getParentTitle())
                        .episode(content.getTitle())
                        .build()).enqueue(lyticsCallback);
            }
        } else {
            Log.w(TAG, "logPodcast called with null device ID (" + deviceId +
                    ") or main website (" + mainWebsite + ")");
        }
    }

    /**
     * Example: created at T = 1000. At now = 86,401,000 the ID is still returned, since 1000 +
     * 86,400,000 is not below now; at 86,401,001 a new ID replaces it and playSessionTime becomes
     * that time.
     */
    private String getPlaySession() {
        long now = System.currentTimeMillis();
        // if playSession is null or has expired, generate a new unique ID
        if (playSession == null || playSessionTime + PLAY_SESSION_TIMEOUT < now) {
            playSession = generateId();
            // save time of new ID to compare and expire playSession next time
            playSessionTime = now;
        }
        return playSession;
    }

    /**
     * A null current podcast or a different ID counts as new. IDs are compared with equals, so
     * equal IDs on separate PodcastContent objects match.
     */
    private boolean isNewPodcast(PodcastContent newContent) {
        return podcastContent == null || !podcastContent.getId().equals(newContent.getId());
    }

    /**
     * This is the only place podcastContent is updated, so it moves forward whenever any action
     * receives a different podcast.
     */
    private String getPodcastSession(PodcastContent content) {
        // if podcast session is null or new podcast, generate new ID
        if (podcastSession == null || isNewPodcast(content)) {
            podcastContent = content;
            podcastSession = generateId();
        }
        return podcastSession;
    }

    /**
     * Appends RANDOM_LENGTH characters, each picked uniformly from RANDOM_CHARACTERS using the
     * shared Random.
     */
    private String generateId() {
        StringBuilder builder = new StringBuilder(RANDOM_LENGTH);
        for (int i = 0; i < RANDOM_LENGTH; i++) {
            builder.append(RANDOM_CHARACTERS.charAt(random.nextInt(RANDOM_CHARACTERS.length())));
        }
        return builder.toString();
    }

    /**
     * A null channel name skips the lookup. On an empty list, an error status or a failure,
     * mainWebsite keeps its earlier value, which stays null until a lookup succeeds.
     */
    private void updateMainWebsite(String subdomain) {
        if (subdomain != null) {
            // get publisher info
            webService.getPublisher(subdomain).enqueue(new Callback<List<Publisher>>() {
                @Override
                public void onResponse(Call<List<Publisher>> call, Response<List<Publisher>> response) {
                    if (response.isSuccessful()) {
                        List<Publisher> publishers = response.body();
                        if (publishers != null && !publishers.isEmpty()) {
                            // main website is first publisher on list
                            mainWebsite = publishers.get(0).getWebsite();
                            Log.d(TAG, "updateMainWebsite: " + mainWebsite);
                        } else {
                            Log.w(TAG, "updateMainWebsite: empty body");
                        }
                    } else {
                        Log.w(TAG, "updateMainWebsite: " + response.code() + " " + response.message());
                    }
                }

                @Override
                public void onFailure(Call<List<Publisher>> call, Throwable t) {
                    if (!call.isCanceled()) {
                        Log.w(TAG, "updateMainWebsite: failed", t);
                    }
                }
            });
        }
    }
}
