/*
 * Checks what AnalyticsManager sends for radio, podcast, alarm, notification and discovery events,
 * by reading the hits a StandIn server records and the messages logged under the GAv4 tag. One
 * server is started for the whole class, and it keeps every hit it receives, so each test first
 * records how many hits already exist and reads only the newer ones. The manager drops events
 * until its asynchronous start-up is done, so each test resends its first event until it arrives.
 * After that, the test makes its other calls once and waits for the expected number of hits. The
 * schedule the test expects is read from the same server through WebService.
 */
package com.alroren.platform.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alroren.platform.StandIn;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSchedule;
import com.alroren.platform.network.WebService;
import com.alroren.platform.repo.AppConfigRepository;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * AnalyticsManager's events as the stand-in server receives them (Lytics), and as the Google
 * Analytics stand-in logs them.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEventsTest {

    /**
     * Shared by every test in the class, so hits pile up across tests, which is why earlier
     * exists.
     */
    private static StandIn standIn;
    private AnalyticsManager analytics;
    /** Hits from earlier tests, which the shared stand-in keeps. */
    private int earlier;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void setUp() throws Exception {
        // Taken before this test sends anything; hits and received look only past this index, so
        // they ignore earlier tests' hits.
        earlier = standIn.lyticsHits().size();
        // The manager comes from the app's own component, so it is the instance the app uses.
        analytics = PlaybackRig.get(AnalyticsManager.class);
        // the app's configuration names the channel whose publisher gives the main website
        PlaybackRig.settle(() -> Boolean.TRUE.equals(PlaybackRig.get(AppConfigRepository.class).getIsLoaded().getValue()));
    }

    /** Hits to the path, after waiting for count of them to arrive. */
    private List<Map<String, String>> hits(String path, int count) throws InterruptedException {
        List<Map<String, String>> result = new ArrayList<>();
        // settle reruns this check until it returns true, so result is emptied each time to avoid
        // counting a hit twice.
        PlaybackRig.settle(() -> {
            result.clear();
            List<Map<String, Object>> all = standIn.lyticsHits();
            for (Map<String, Object> hit : all.subList(earlier, all.size())) {
                if (path.equals(hit.get("path"))) {
                    @SuppressWarnings("unchecked")
                    Map<String, String> query = (Map<String, String>) hit.get("query");
                    result.add(query);
                }
            }
            // True once at least count matching hits exist; the list may hold more than count if
            // extra hits arrive.
            return result.size() >= count;
        });
        return result;
    }

    /**
     * A single check with no waiting, used as the loop condition in sendUntilReceived.
     */
    private boolean received(String path) {
        List<Map<String, Object>> all = standIn.lyticsHits();
        return all.subList(earlier, all.size()).stream().anyMatch(h -> path.equals(h.get("path")));
    }

    /**
     * Repeats the call until it reaches the stand-in: the manager drops events until it has the
     * device id and the main website, which arrive asynchronously after start.
     */
    private List<Map<String, String>> sendUntilReceived(Runnable send, String path) throws InterruptedException {
        // At most 20 sends, each followed by up to one second of real time, so a send that arrives
        // late can be followed by another, and the path may then hold more than one hit.
        for (int attempt = 0; attempt < 20 && !received(path); attempt++) {
            send.run();
            // Each pass sleeps 20 ms of real time for the network threads and advances the main
            // looper by 20 ms, so posted work on the main thread also runs.
            for (long end = System.currentTimeMillis() + 1000; !received(path) && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
                PlaybackRig.idle(20);
            }
        }
        // By here at least one hit exists on the path, unless all 20 attempts failed, in which
        // case hits times out.
        return hits(path, 1);
    }

    @Test
    public void radioEventsCarryTheScheduleShowAndDaypart() throws Exception {
        StreamContent stream = PlaybackRig.fromJson(StreamContent.class,
                "{\"id\":\"s-main\",\"title\":\"Alroren Radio\",\"stream_mount_key\":\"ALRORENFM\"}");
        // Only the play is retried; once its profile hit arrives, the manager is ready, so the
        // pause goes out once.
        sendUntilReceived(() -> analytics.playRadio(stream, 0, "Artist", "Track"), "profile_listening_consumption");
        analytics.pauseRadio(stream, 30, "Artist", "Track");

        // Two hits each, play then pause; the tests index them in that order.
        List<Map<String, String>> profile = hits("profile_listening_consumption", 2);
        List<Map<String, String>> raw = hits("raw_listening_consumption", 2);
        // The expected show and daypart come from the schedule the server itself gives for the
        // mount key.
        StreamSchedule schedule = PlaybackRig.get(WebService.class).getStreamSchedule("ALRORENFM").execute().body();
        assertNotNull(schedule);
        long now = System.currentTimeMillis();
        Map<String, String> start = profile.get(0);
        assertEquals("play", start.get("event_type"));
        assertEquals(schedule.getShowForTime(now).getTitle(), start.get("show_name"));
        assertEquals(schedule.getDayPartForTime(now).getTitle(), start.get("show_day_part"));
        assertEquals("pause", profile.get(1).get("event_type"));
        Map<String, String> rawPlay = raw.get(0);
        assertEquals("radio", rawPlay.get("type"));
        assertEquals("play", rawPlay.get("event_type"));
        assertEquals("Artist", rawPlay.get("artist"));
        assertEquals(schedule.getShowForTime(now).getTitle(), rawPlay.get("show_name"));
        assertEquals(schedule.getDayPartForTime(now).getTitle(), rawPlay.get("show_day_part"));
        // The same play_session value ties the profile hit and the raw hit of the same play
        // together.
        assertEquals(start.get("play_session"), rawPlay.get("play_session"));
        assertEquals("pause", raw.get(1).get("event_type"));
        // The duration of 30 passed to pauseRadio reaches the server as the string "30".
        assertEquals("30", raw.get(1).get("current_play_duration"));
    }

    @Test
    public void podcastPlayPauseResumeStop() throws Exception {
        // The rig builds the episode's title as "Episode " plus its id, hence "Episode ep1" below.
        PodcastSection section = PlaybackRig.podcast("podcast-tech", "Tech Talk", "ep1", "http://127.0.0.1/ep1.mp3");
        PodcastContent episode = section.getContent().get(0);
        // The asserted "name" field comes out as this parent title.
        episode.setParentTitle("Tech Talk");
        sendUntilReceived(() -> analytics.playPodcast(episode), "raw_listening_consumption");
        analytics.pausePodcast(episode);
        // A second play after a pause shows up as the "resume" event asserted below.
        analytics.playPodcast(episode);
        analytics.stopPodcast(episode);

        // Four hits: play, pause, resume, stop.
        List<Map<String, String>> raw = hits("raw_listening_consumption", 4);
        List<Map<String, String>> profile = hits("profile_listening_consumption", 4);
        // the calls go out side by side, so the last three may arrive in any order
        List<String> rawEvents = new ArrayList<>();
        List<String> profileEvents = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rawEvents.add(raw.get(i).get("event_type"));
            profileEvents.add(profile.get(i).get("event_type"));
            assertEquals("podcast", raw.get(i).get("type"));
            assertEquals("Episode ep1", raw.get(i).get("episode"));
            assertEquals("Tech Talk", raw.get(i).get("name"));
            // one podcast session for the episode throughout
            assertEquals(raw.get(0).get("podcast_session"), raw.get(i).get("podcast_session"));
        }
        // Sorted alphabetically, so the order of arrival doesn't matter: pause, play, resume,
        // stop.
        Collections.sort(rawEvents);
        Collections.sort(profileEvents);
        assertEquals(Arrays.asList("pause", "play", "resume", "stop"), rawEvents);
        assertEquals(rawEvents, profileEvents);
    }

    @Test
    public void otherEventsReachLyticsAndGoogleAnalytics() throws Exception {
        // The configuration names the path for these general events, so all three are read from
        // it.
        String lyticsStream = PlaybackRig.get(AppConfigRepository.class).getLyticsStream();
        // The time 645 passed to setAlarm reaches the server as the string "645".
        List<Map<String, String>> alarm = sendUntilReceived(() -> analytics.setAlarm("Alroren Radio", 645), lyticsStream);
        assertEquals("Alroren Radio", alarm.get(0).get("alarm_stream_name"));
        assertEquals("645", alarm.get(0).get("alarm_stream_time"));
        analytics.clickNotification("breaking");
        analytics.discoveryView();
        // Three hits on the path: the alarm, the notification click and the discovery view.
        List<Map<String, String>> all = hits(lyticsStream, 3);
        // Only the value is checked, not the key the notification name is sent under.
        assertTrue(all.stream().anyMatch(q -> q.containsValue("breaking")));

        // The log is cleared so that only the two events sent next are counted.
        ShadowLog.clear();
        analytics.sendEvent(AnalyticsManager.EVENT_APP_OPEN, AnalyticsManager.CATEGORY_APP, "");
        analytics.sendEvent(AnalyticsManager.EVENT_STREAM_START, AnalyticsManager.CATEGORY_PLAYER, "s-main");
        List<String> gaHits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
            gaHits.add(item.msg);
        }
        assertEquals(2, gaHits.size());
        // ea carries the event's action text; EVENT_APP_OPEN appears as "App Opened".
        assertTrue(gaHits.get(0).contains("&ea=App Opened"));
        // el carries the label, here the stream id.
        assertTrue(gaHits.get(1).contains("&ea=Stream Start") && gaHits.get(1).contains("&el=s-main"));
    }
}
