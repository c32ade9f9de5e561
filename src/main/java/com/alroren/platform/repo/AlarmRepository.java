/*
 * Keeps the stored alarms and the single system alarm in step. Each change (add, save, enable,
 * disable, delete) writes through the DAO on the injected executor and then recomputes the
 * earliest enabled alarm. It registers one broadcast to AlarmReceiver for that alarm, or cancels
 * the broadcast when no enabled alarm remains. When the broadcast arrives, onAlarmTriggered passes
 * the trigger's hour and minute to the DAO, starts listening to the stored stream and schedules
 * the next alarm. Every PendingIntent here uses request code 0 and the same receiver, so a new
 * registration replaces the old one rather than adding a second.
 */
package com.alroren.platform.repo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.LiveData;

import com.alroren.platform.MainActivity;
import com.alroren.platform.alarm.AlarmReceiver;
import com.alroren.platform.model.Alarm;
import com.alroren.platform.model.AlarmDao;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AlarmRepository extends BaseObservable {

    private static final String TAG = AlarmRepository.class.getSimpleName();

    /**
     * Extra keys carried on the broadcast; buildIntent writes them and onAlarmTriggered reads them
     * back, so both sides must use the same names.
     */
    private static final String EXTRA_ALARM_TIME = "ALARM_TIME";
    private static final String EXTRA_STREAM_CONTENT_ID = "STREAM_CONTENT_ID";

    private final AlarmManager mAlarmManager;
    private final Context mContext;
    private final AlarmDao mAlarmDao;
    private final Executor mExecutor;

    /**
     * The Context is kept for building PendingIntents later, and the AlarmManager is looked up
     * once here.
     */
    @Inject
    AlarmRepository(Context context, @Named("databaseExecutor") Executor executor, AlarmDao alarmDao) {
        mContext = context;
        mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mAlarmDao = alarmDao;
        mExecutor = executor;
    }

    /**
     * LiveData.getValue() is null until a value has been set, which is why updateNextAlarm has a
     * synchronous fallback.
     */
    public LiveData<List<Alarm>> getAlarms() {
        return mAlarmDao.getAlarms();
    }

    public void addNewAlarm(Alarm newAlarm) {
        Log.d(TAG, "addNewAlarm: " + newAlarm.getContent());
        // The flag is set before the task is queued, so the inserted row is stored as enabled.
        newAlarm.setEnabled(true);
        mExecutor.execute(() -> {
            mAlarmDao.insertAlarms(newAlarm);
            // Rescheduling runs inside the same executor task, after the write.
            updateNextAlarm();
        });
    }

    public void saveAlarm(Alarm savedAlarm) {
        Log.d(TAG, "saveAlarm: " + savedAlarm.getContent());
        savedAlarm.setEnabled(true);
        mExecutor.execute(() -> {
            mAlarmDao.updateAlarms(savedAlarm);
            updateNextAlarm();
        });
    }

    public void enableAlarm(Alarm savedAlarm) {
        Log.d(TAG, "enableAlarm: " + savedAlarm.getContent());
        savedAlarm.setEnabled(true);
        // saveAlarm sets the flag again and persists it, so this behaves the same as saveAlarm
        // apart from the log line.
        saveAlarm(savedAlarm);
    }

    public void disableAlarm(Alarm savedAlarm) {
        // The disabled row is then skipped by the recomputation; if it was the only enabled alarm,
        // the system alarm is cancelled.
        savedAlarm.setEnabled(false);
        mExecutor.execute(() -> {
            mAlarmDao.updateAlarms(savedAlarm);
            updateNextAlarm();
        });
    }

    public void deleteAlarm(Alarm alarm) {
        mExecutor.execute(() -> {
            mAlarmDao.deleteAlarms(alarm);
            updateNextAlarm();
        });
    }

    /**
     * A missing ALARM_TIME extra reads as 0, which skips the disable-and-cancel block and only
     * reschedules.
     */
    public void onAlarmTriggered(Context context, Intent intent) {
        long alarmTime = intent.getLongExtra(EXTRA_ALARM_TIME, 0);
        String streamId = intent.getStringExtra(EXTRA_STREAM_CONTENT_ID);
        if (alarmTime > 0) {
            // The hour and minute are taken in the device's default time zone. For example, a
            // trigger at 07:30 local time disables the one-time alarms set for (7, 30).
            final Calendar c = Calendar.getInstance();
            c.setTimeInMillis(alarmTime);
            // The DAO update is queued on the executor, so playback on the next line starts
            // without waiting for it.
            mExecutor.execute(() -> mAlarmDao.disableUsedAlarms(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)));
            MainActivity.startListening(context, streamId);
            // when we receive an alarm, cancel any other old pending alarm intent
            mAlarmManager.cancel(buildIntent(alarmTime, null));
            // then remove the intent marker we previously used
            mAlarmManager.cancel(buildIntent(0L, null));
        }
        // and set a new next alarm
        updateNextAlarm();
    }

    /**
     * If the LiveData has no value yet, the list is read synchronously on the executor. Otherwise
     * the cached list is used on the calling thread.
     */
    public void updateNextAlarm() {
        List<Alarm> alarms = getAlarms().getValue();
        if (alarms == null) {
            mExecutor.execute(() -> updateNextAlarm(mAlarmDao.getAlarmsSynchronous()));
        } else {
            updateNextAlarm(alarms);
        }
    }

    private void updateNextAlarm(List<Alarm> alarms) {
        // Long.MAX_VALUE marks "no enabled alarm found". For example, enabled alarms at times 1000
        // and 500 pick 500 and that alarm's content. Because the comparison is strict, a tie keeps
        // the earlier alarm in list order.
        long nextAlarm = Long.MAX_VALUE;
        String stream = null;
        if (alarms != null) {
            for (Alarm alarm : alarms) {
                if (alarm.isEnabled()) {
                    if (alarm.getNextAlarmTime() < nextAlarm) {
                        nextAlarm = alarm.getNextAlarmTime();
                        stream = alarm.getContent();
                    }
                }
            }
        }
        // API 21 and later use setAlarmClock, whose info carries the intent for showing the alarm.
        // API 19–20 use setExact. Older versions use set, which is exact on those releases.
        if (nextAlarm != Long.MAX_VALUE) {
            // set an alarm for the next stream
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAlarmManager.setAlarmClock(
                        new AlarmManager.AlarmClockInfo(nextAlarm, MainActivity.getShowAlarmIntent(mContext)),
                        buildIntent(nextAlarm, stream));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mAlarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarm, buildIntent(nextAlarm, stream));
            } else {
                mAlarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarm, buildIntent(nextAlarm, stream));
            }
        } else {
            // there are no future alarms scheduled, so cancel all the active alarms
            mAlarmManager.cancel(buildIntent(0L, null));
        }
    }

    /**
     * PendingIntent matching ignores extras, and the request code and target are always 0 and
     * AlarmReceiver. So any call returns the same PendingIntent, with FLAG_UPDATE_CURRENT
     * overwriting its extras. That is why cancel(buildIntent(0L, null)) cancels whatever alarm is
     * currently scheduled.
     */
    private PendingIntent buildIntent(long nextAlarm, String streamId) {
        Log.d(TAG + " buildIntent", "stream: " + streamId + " at " + nextAlarm);
        return PendingIntent.getBroadcast(mContext, 0,
                new Intent(mContext, AlarmReceiver.class)
                        .putExtra(EXTRA_ALARM_TIME, nextAlarm)
                        .putExtra(EXTRA_STREAM_CONTENT_ID, streamId),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
