package com.alroren.platform.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.MainActivity;
import com.alroren.platform.manager.PlaybackRig;
import com.alroren.platform.model.Alarm;
import com.alroren.platform.repo.AlarmRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * Saving an alarm schedules it as the system's next alarm clock; when it rings AlarmReceiver starts
 * MainActivity for the alarm's stream; after a reboot the next alarm is scheduled again.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulingTest {

    private Application app;
    private AlarmManager alarmManager;
    private AlarmRepository repository;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        RebootReceiver receiver = new RebootReceiver();
        AlrorenApplication.getAppComponent(app).inject(receiver);
        repository = receiver.mAlarmRepository;
    }

    private AlarmManager.AlarmClockInfo awaitAlarmClock() throws InterruptedException {
        for (int i = 0; i < 400 && alarmManager.getNextAlarmClock() == null; i++) {
            Thread.sleep(50);
        }
        return alarmManager.getNextAlarmClock();
    }

    private void awaitAlarmClockAt(long time) throws InterruptedException {
        PlaybackRig.settle(() -> alarmManager.getNextAlarmClock() != null
                && alarmManager.getNextAlarmClock().getTriggerTime() == time);
    }

    private Alarm savedAlarm() throws InterruptedException {
        Alarm alarm = Alarm.create(6, 45, "stream-7", 0);
        alarm.setRepeat(Alarm.MONDAY, true);
        alarm.setRepeat(Alarm.THURSDAY, true);
        repository.addNewAlarm(alarm);
        assertNotNull("alarm clock scheduled", awaitAlarmClock());
        return alarm;
    }

    @Test
    public void savedAlarmIsScheduledAndRingStartsItsStream() throws Exception {
        Alarm alarm = savedAlarm();
        assertEquals(alarm.getNextAlarmTime(), alarmManager.getNextAlarmClock().getTriggerTime());

        ShadowAlarmManager shadow = shadowOf(alarmManager);
        shadow.fireAlarm(shadow.peekNextScheduledAlarm());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, MainActivity.class), started.getComponent());
        assertEquals("stream-7", started.getStringExtra("com.alroren.platform.STREAM_CONTENT_ID"));
        AlarmReceiver.AlarmWakeLock.release();
    }

    @Test
    public void bootReschedulesNextAlarm() throws Exception {
        Alarm alarm = savedAlarm();
        // a reboot forgets every AlarmManager alarm
        alarmManager.cancel(shadowOf(alarmManager).peekNextScheduledAlarm().operation);
        assertNull(alarmManager.getNextAlarmClock());

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(alarm.getNextAlarmTime(), awaitAlarmClock().getTriggerTime());
    }

    @Test
    public void ringKeepsRepeatingAlarmOnAndSwitchesOneTimeAlarmOff() throws Exception {
        // Both alarms are set for this minute: the repeating one (today and in two days) next
        // rings in two days, the one-time one tomorrow, so the one-time one is scheduled first.
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK) - 1;
        Alarm repeating = Alarm.create(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), "stream-7", 0);
        repeating.setRepeat(Alarm.DAYS[today], true);
        repeating.setRepeat(Alarm.DAYS[(today + 2) % 7], true);
        Alarm once = Alarm.create(repeating.getHour(), repeating.getMinute(), "stream-8", 0);
        repository.addNewAlarm(repeating);
        repository.addNewAlarm(once);
        awaitAlarmClockAt(once.getNextAlarmTime());

        // the scheduled ring reaches the receiver (Robolectric may hand back a PendingIntent of
        // an earlier test's application, so its intent is delivered here directly)
        new AlarmReceiver().onReceive(app, shadowOf(shadowOf(alarmManager).peekNextScheduledAlarm().operation).getSavedIntent());

        // the one-time alarm is off, the repeating one stays on for its next day
        awaitAlarmClockAt(repeating.getNextAlarmTime());
        AlarmReceiver.AlarmWakeLock.release();
    }
}
