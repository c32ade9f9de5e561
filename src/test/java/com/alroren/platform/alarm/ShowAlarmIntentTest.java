/*
 * Robolectric test that starts the app from the intent MainActivity gives for showing an alarm and
 * checks that the alarm screen is the only one opened. A temp copy of the sample content is edited
 * so the alarm item comes last among the tools utilities, and the StandIn is started on that copy
 * for this test and stopped after it. After the fragment singleton is cleared, the activity is
 * built from the intent saved in the PendingIntent. The test then checks the container's fragment,
 * a single back stack entry and that no other activity was started.
 */
package com.alroren.platform.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.manager.PlaybackRig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Opening the app from the system's alarm icon shows the alarm screen only, also when other
 * utilities come before the alarm item.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowAlarmIntentTest {

    /**
     * Per test rather than per class, since the test starts it on its own edited content.
     */
    private StandIn standIn;

    /** The sample content, with the alarm item behind the tools section's other utilities. */
    private static Path contentWithAlarmLast() throws IOException {
        // Resolved against the working directory the tests run in.
        Path sample = Paths.get("stubs/standin-content").toAbsolutePath();
        Path copy = Files.createTempDirectory("standin");
        try (Stream<Path> files = Files.walk(sample)) {
            // Files.walk lists each directory before its contents, so a directory is created
            // before any file is copied into it.
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(sample.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Only this feed file is changed; every other file stays as copied.
        Path tools = copy.resolve("feeds/utilities-tools.json");
        String json = new String(Files.readAllBytes(tools), "UTF-8");
        // first item becomes a link, the last (a link) becomes the alarm
        json = json.replace("\"contentType\": \"link\"", "\"contentType\": \"alarm\"")
                .replaceFirst("\"contentType\": \"alarm\"",
                        "\"contentType\": \"link\", \"link\": \"{{base}}pages/traffic.html\"");
        Files.write(tools, json.getBytes("UTF-8"));
        return copy;
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    @Test
    public void showAlarmIntent_opensOnlyTheAlarmScreen() throws Exception {
        standIn = StandIn.start(contentWithAlarmLast().toString());
        // the screen is a static singleton, which would outlive the previous test's activity
        java.lang.reflect.Field instance = AlarmFragment.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        PlaybackRig.bindMediaService();
        Context app = RuntimeEnvironment.getApplication();
        // getShowAlarmIntent returns a PendingIntent; its shadow gives the Intent saved in it,
        // which the activity is then built from.
        Intent intent = shadowOf(MainActivity.getShowAlarmIntent(app)).getSavedIntent();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        PlaybackRig.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof AlarmFragment);
        // Idles a further second after the fragment appears, so any later navigation has time to
        // replace it before the assertions.
        PlaybackRig.idle(1000);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof AlarmFragment);
        // One back stack entry means the alarm screen was added once, not again on top of another
        // utility screen.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        // No activity, such as the one for the link item now placed before the alarm, was started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
