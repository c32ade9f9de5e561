/*
 * Robolectric tests that drive the alarm screen from start to finish. Before each test, the
 * fragment singleton is cleared, MainActivity is launched and the utilities feed's alarm items are
 * tapped until AlarmFragment fills the home container. The view model's alarm list is observed
 * into shared fields, so each helper opens an edit dialog by clicking a screen row, changes it,
 * presses the positive button and polls until the first observed alarm shows the change. Stream
 * choices are read back from FeedRepo's stream sections in feed order. Scheduling is checked
 * through the shadowed AlarmManager, including firing the alarm and building the activity it
 * starts.
 */
package com.alroren.platform.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.StandIn;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.Alarm;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.model.UtilitiesSection;
import com.alroren.platform.repo.AlarmRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.NestedTimePicker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm screen opened from the utilities item: edit time, repeat days and stream through
 * AlarmDialogFragment; the alarm is stored and scheduled.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreenTest {

    /**
     * Shared by every test of the class: started once with a null argument before the first test
     * and stopped after the last.
     */
    private static StandIn standIn;
    private MainActivity activity;
    /**
     * The AlarmFragment found in the home container after setup; its view holds the rows clicked
     * and its child fragment manager holds the edit dialogs.
     */
    private AlarmFragment screen;
    /**
     * Latest list delivered by the view model's alarm LiveData; null until the first emission, and
     * the helpers read its first element as the alarm the screen shows.
     */
    private List<Alarm> alarms;
    /**
     * Counts emissions of that LiveData, so a test can wait for a save that leaves every field
     * unchanged, where comparing the alarm's values could not tell.
     */
    private int stores;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = StandIn.start(null);
    }

    @AfterClass
    public static void stopStandIn() {
        standIn.stop();
    }

    @Before
    public void openAlarmScreen() throws Exception {
        // the screen is a static singleton, which would outlive the previous test's activity
        java.lang.reflect.Field instance = AlarmFragment.class.getDeclaredField("mInstance");
        // The field is not public, so access has to be opened before it can be written; writing a
        // static field ignores the target, hence the null object.
        instance.setAccessible(true);
        instance.set(null, null);
        PlaybackRig.bindMediaService();
        Context app = RuntimeEnvironment.getApplication();
        // Launched with the package's launch intent, as from a launcher, and taken through create,
        // start and resume by setup().
        activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        FeedRepo feeds = PlaybackRig.get(FeedRepo.class);
        List<UtilitiesSection> utilities = new ArrayList<>();
        // The utilities are copied into a local list for the search below; the empty streams
        // observer only keeps that LiveData active so its value can be read.
        feeds.getAllUtilities().observe(activity, u -> { if (u != null) utilities.addAll(u); });
        feeds.getAllStreams().observe(activity, s -> { });
        // Waits until both feeds have data, since the alarm item comes from the utilities and the
        // tests later index the streams at 0 and 1.
        PlaybackRig.settle(() -> !utilities.isEmpty() && feeds.getAllStreams().getValue() != null
                && !feeds.getAllStreams().getValue().isEmpty());
        // Every alarm item of every section is tapped with position 0; with a single alarm item
        // this opens the screen once.
        for (UtilitiesSection section : utilities) {
            for (UtilitiesContent content : section.getContent()) {
                if (content.isAlarm()) {
                    activity.onUtilityInteraction(content, 0);
                }
            }
        }
        // The fragment transaction completes asynchronously, so the cast below waits until the
        // container holds an AlarmFragment.
        PlaybackRig.settle(() -> activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof AlarmFragment);
        screen = (AlarmFragment) activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        // the stored alarms, as the screen's view model delivers them
        screen.mViewModel.getAlarms().observe(activity, a -> {
            alarms = a;
            stores++;
        });
        // Setup ends only once at least one alarm is stored, so shownAlarm() has an element to
        // return when a test starts.
        PlaybackRig.settle(() -> alarms != null && !alarms.isEmpty());
    }

    /**
     * The screen is taken to show the first stored alarm; setTimeRepeatAndStream asserts there is
     * exactly one after its three saves.
     */
    private Alarm shownAlarm() {
        return alarms.get(0);
    }

    /**
     * Clicks the row with the given id and waits for the child fragment tagged "edit alarm" to
     * exist, then returns its AlertDialog so callers can reach its views and buttons; the time,
     * repeat and stream rows all use this same tag.
     */
    private AlertDialog open(int viewId) throws InterruptedException {
        screen.getView().findViewById(viewId).performClick();
        PlaybackRig.settle(() -> screen.getChildFragmentManager().findFragmentByTag("edit alarm") != null);
        DialogFragment dialog = (DialogFragment) screen.getChildFragmentManager().findFragmentByTag("edit alarm");
        return (AlertDialog) dialog.getDialog();
    }

    /** Saves the dialog and waits until the alarm screen shows the stored change. */
    private void save(AlertDialog dialog, java.util.function.Predicate<Alarm> stored) throws InterruptedException {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PlaybackRig.settle(() -> stored.test(shownAlarm()));
        // Waiting for the tag to disappear keeps the next open() from finding this dialog again
        // before it is dismissed.
        PlaybackRig.settle(() -> screen.getChildFragmentManager().findFragmentByTag("edit alarm") == null);
    }

    /**
     * Flattens the stream sections in feed order, so index 1 is the second stream overall; the
     * tests pair that index with spinner position 1.
     */
    private List<StreamContent> streams() {
        List<StreamContent> streams = new ArrayList<>();
        for (StreamSection section : PlaybackRig.get(FeedRepo.class).getAllStreams().getValue()) {
            streams.addAll(section.getContent());
        }
        return streams;
    }

    private List<String> streamIds() {
        List<String> ids = new ArrayList<>();
        for (StreamContent content : streams()) {
            ids.add(content.getId());
        }
        return ids;
    }

    /**
     * Titles in the same order as streamIds(), compared with the text the screen shows for the
     * alarm's stream.
     */
    private List<String> streamTitles() {
        List<String> titles = new ArrayList<>();
        for (StreamContent content : streams()) {
            titles.add(content.getTitle());
        }
        return titles;
    }

    @Test
    public void setTimeRepeatAndStream_storesAndSchedulesTheAlarm() throws Exception {
        // Before any edit, the time row already shows the stored alarm's timeString().
        assertEquals(shownAlarm().timeString(), ((TextView) screen.getView().findViewById(R.id.alarm_act_time)).getText().toString());

        AlertDialog time = open(R.id.alarm_act_time);
        NestedTimePicker picker = time.findViewById(R.id.time_alarm_dialog);
        // After the save, the predicate expects hour 6, minute 45 and the alarm enabled in the
        // stored alarm.
        picker.setHour(6);
        picker.setMinute(45);
        save(time, a -> a.getHour() == 6 && a.getMinute() == 45 && a.isEnabled());

        AlertDialog repeat = open(R.id.alarm_act_repeat);
        // Each day label toggles when clicked once; the predicate also checks Friday is unset, so
        // only the tapped days are stored.
        repeat.findViewById(R.id.text_alarm_repeat_monday).performClick();
        repeat.findViewById(R.id.text_alarm_repeat_thursday).performClick();
        save(repeat, a -> a.repeatsOn(Alarm.MONDAY) && a.repeatsOn(Alarm.THURSDAY) && !a.repeatsOn(Alarm.FRIDAY));

        // Captured before the dialog opens: the id that spinner position 1 is expected to store.
        String second = streamIds().get(1);
        AlertDialog stream = open(R.id.alarm_act_stream);
        ((Spinner) stream.findViewById(R.id.alarm_stream_list)).setSelection(1);
        save(stream, a -> second.equals(a.getContent()));

        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // Polls the next alarm clock until its trigger time equals the alarm's computed next time,
        // showing the saved alarm was rescheduled through setAlarmClock.
        PlaybackRig.settle(() -> alarmManager.getNextAlarmClock() != null
                && alarmManager.getNextAlarmClock().getTriggerTime() == shownAlarm().getNextAlarmTime());
        // The three saves updated one alarm instead of adding new ones.
        assertEquals(1, alarms.size());
    }

    @Test
    public void streamDialog_preselectsTheAlarmsStreamAndKeepsIt() throws Exception {
        List<String> ids = streamIds();
        // The stream is saved through the repository directly, not through the dialog, so the
        // dialog's preselection can only come from the stored alarm.
        AlarmRepository repository = PlaybackRig.get(AlarmRepository.class);
        Alarm alarm = shownAlarm();
        alarm.setContent(ids.get(1));
        repository.saveAlarm(alarm);
        // the screen shows the alarm's stream once it has the stored alarm
        TextView shownStream = screen.getView().findViewById(R.id.alarm_act_stream);
        PlaybackRig.settle(() -> streamTitles().get(1).contentEquals(shownStream.getText()));

        AlertDialog stream = open(R.id.alarm_act_stream);
        // Position 1 shows that the dialog selected the alarm's own stream instead of defaulting
        // to the first.
        assertEquals(1, ((Spinner) stream.findViewById(R.id.alarm_stream_list)).getSelectedItemPosition());
        // saved unchanged: still the alarm's own stream, not the first one
        int before = stores;
        stream.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // An unchanged save leaves every field equal, so the emission count, not a predicate,
        // shows the store has answered.
        PlaybackRig.settle(() -> stores > before);
        assertEquals(ids.get(1), shownAlarm().getContent());
    }

    @Test
    public void dialogButtons_takeTheConfiguredColour() throws Exception {
        // The expected colour is parsed from the app config's button colour string and checked on
        // both dialog buttons.
        int colour = Color.parseColor(activity.getAppConfig().getButtonColor());
        AlertDialog time = open(R.id.alarm_act_time);
        // Buttons exist only once the dialog is shown, which the null check here and isShowing
        // below confirm.
        assertNotNull(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(colour, time.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
        assertEquals(colour, time.getButton(DialogInterface.BUTTON_NEGATIVE).getCurrentTextColor());
        assertTrue(time.isShowing());
    }

    @Test
    public void ringingAlarm_opensTheAppPlayingItsStream() throws Exception {
        String jazz = streamIds().get(1);
        Alarm alarm = shownAlarm();
        alarm.setContent(jazz);
        // Saving directly through the repository; the wait below only needs some alarm clock to be
        // scheduled before it is fired.
        PlaybackRig.get(AlarmRepository.class).saveAlarm(alarm);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        PlaybackRig.settle(() -> alarmManager.getNextAlarmClock() != null);

        PlaybackRig.anyMediaPlays(60000);
        ShadowAlarmManager clock = shadowOf(alarmManager);
        // fireAlarm sends the next scheduled alarm's PendingIntent; the activity it leads to is
        // only recorded as started, so it is built from that intent by hand below.
        clock.fireAlarm(clock.peekNextScheduledAlarm());
        PlaybackRig.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, started).setup();

        AudioManager audio = PlaybackRig.get(AudioManager.class);
        // Playback starts asynchronously, so the wait needs both a current stream and the playing
        // state before the ids are compared.
        PlaybackRig.settle(() -> audio.getStreamLiveData().getValue() != null
                && audio.getPlaybackState() == AudioManager.STATE_PLAYING);
        assertEquals(jazz, audio.getStreamLiveData().getValue().getId());
        // AlarmReceiver.AlarmWakeLock is released before the test ends so it is not held into
        // later tests.
        AlarmReceiver.AlarmWakeLock.release();
    }
}
