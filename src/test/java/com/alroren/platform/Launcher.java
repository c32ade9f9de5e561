package com.alroren.platform;

import android.app.Activity;
import android.content.Intent;


import com.alroren.platform.fcm.AlrorenMessagingService;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.PlaybackRig;

import com.alroren.platform.widget.ScreenRig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app on this machine (not a test): the backend stand-in with its sample content, then
 * under Robolectric the real AlrorenApplication and MainActivity from the launcher intent, and
 * prints what the screen shows: the fragments, then each window's visible views with their ids
 * and texts, at the start and after the wait, and a PNG of each (Robolectric's native graphics).
 * Robolectric only runs inside a JUnit runner, so main() runs the nested {@link Screen} class
 * through JUnitCore; the options travel as system properties. Run it with ./start.sh.
 *
 * <pre>
 * Options:
 *   --alarm-stream ID        the alarm's intent (MainActivity.startListening): play stream ID
 *   --show-alarm             the alarm-clock icon's intent: open the alarm screen
 *   --notification-link URL  a tapped notification with a link: open it in the web view
 *   --notification-id ID     a tapped notification's id (logged as a notification click)
 *   --play-stream            a tapped notification that plays the first stream
 *   --second-launch          launch, close, launch again (a later launch: no splash)
 *   --wait SECONDS           app time to let pass after the start (default 6: the splash's 5 s)
 *   --png FILE               where to write the picture at the end (default target/screen.png;
 *                            the one at the start goes beside it as FILE-start.png)
 *   --content DIR            the stand-in's content folder (default its sample content)
 * </pre>
 */
public class Launcher {

    static final String PREFIX = "launcher.";

    public static void main(String[] args) throws Exception {
        List<String> options = new ArrayList<>();
        for (String arg : args) {
            // one argument may carry several options (as Maven passes them)
            for (String part : arg.trim().split("\\s+")) {
                if (!part.isEmpty()) {
                    options.add(part);
                }
            }
        }
        String content = null;
        for (int i = 0; i < options.size(); i++) {
            String option = options.get(i);
            switch (option) {
                case "--alarm-stream":
                case "--notification-link":
                case "--notification-id":
                case "--wait":
                case "--png":
                    System.setProperty(PREFIX + option.substring(2), options.get(++i));
                    break;
                case "--content":
                    content = options.get(++i);
                    break;
                case "--show-alarm":
                case "--play-stream":
                case "--second-launch":
                    System.setProperty(PREFIX + option.substring(2), "true");
                    break;
                default:
                    System.err.println("unknown option " + option + " (see Launcher.java)");
                    System.exit(2);
            }
        }

        StandIn standIn = StandIn.start(content);
        System.out.println("backend stand-in: " + standIn.baseUrl());
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        standIn.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Runs inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {

        @Test
        public void show() throws Exception {
            long waitSeconds = Long.parseLong(System.getProperty(PREFIX + "wait", "6"));
            File png = new File(System.getProperty(PREFIX + "png", "target/screen.png"));
            System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
            // Robolectric does not start bound services itself: the media service is connected here.
            // Its MediaPlayer plays nothing by itself either: every URL is made playable (1 h).
            PlaybackRig.bindMediaService();
            PlaybackRig.anyMediaPlays(3_600_000);

            if (Boolean.getBoolean(PREFIX + "second-launch")) {
                ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class,
                        AppScreen.launchIntent(RuntimeEnvironment.getApplication())).setup();
                ScreenRig.settle(3000);
                ScreenRig.advance(Duration.ofSeconds(waitSeconds));
                System.out.println("== first launch, after " + waitSeconds + " s ==");
                System.out.print(AppScreen.describe(first.get()));
                first.pause().stop().destroy();
                System.out.println("== first launch closed; second launch ==");
            }

            Intent intent = AppScreen.launchIntent(RuntimeEnvironment.getApplication());
            addExtras(intent);
            System.out.println("intent: " + intent + " extras " + intent.getExtras());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
            Activity activity = controller.get();
            ScreenRig.settle(3000);
            System.out.println("== at start ==");
            System.out.print(AppScreen.describe(activity));
            audio();
            picture(activity, new File(png.getPath().replaceFirst("(\\.png)?$", "-start.png")));
            if (waitSeconds > 0) {
                ScreenRig.advance(Duration.ofSeconds(waitSeconds));
                ScreenRig.settle(2000);
                System.out.println("== after " + waitSeconds + " s ==");
                System.out.print(AppScreen.describe(activity));
                audio();
            }
            picture(activity, png);
        }

        private static void audio() {
            AudioManager audio = PlaybackRig.get(AudioManager.class);
            System.out.println("audio: playback state " + audio.getPlaybackState() + ", " + audio.getMediaUri());
        }

        private static void picture(Activity activity, File file) {
            try {
                AppScreen.writePng(activity, file);
                System.out.println("picture: " + file.getAbsolutePath());
            } catch (Throwable e) {
                System.out.println("no picture: " + e);
            }
        }

        private static void addExtras(Intent intent) {
            String stream = System.getProperty(PREFIX + "alarm-stream");
            if (stream != null) {
                // as MainActivity.startListening builds it
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .putExtra("com.alroren.platform.LISTEN_LIVE", true)
                        .putExtra("com.alroren.platform.STREAM_CONTENT_ID", stream);
            }
            if (Boolean.getBoolean(PREFIX + "show-alarm")) {
                intent.putExtra("com.alroren.platform.SHOW_ALARM", true);
            }
            String link = System.getProperty(PREFIX + "notification-link");
            if (link != null) {
                intent.putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_LINK, link);
            }
            String id = System.getProperty(PREFIX + "notification-id");
            if (id != null) {
                intent.putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_ID, id);
            }
            if (Boolean.getBoolean(PREFIX + "play-stream")) {
                intent.putExtra(AlrorenMessagingService.EXTRA_NOTIFICATION_PLAY_STREAM, true);
            }
        }
    }
}
