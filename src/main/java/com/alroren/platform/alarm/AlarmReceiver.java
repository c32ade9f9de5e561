/*
 * Receives alarm broadcasts and, outside car mode, wakes the CPU with a shared static wake lock
 * before handing the intent to the alarm repository. AlarmWakeLock keeps one lock that acquire
 * creates and release drops.
 */
package com.alroren.platform.alarm;

import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.PowerManager;
import android.util.Log;

import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.repo.AlarmRepository;

import javax.inject.Inject;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String TAG = AlarmReceiver.class.getSimpleName();

    /**
     * Null until the inject call in onReceive, which runs before the repository is used.
     */
    @Inject
    AlarmRepository mAlarmRepository;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d(TAG, "onReceive");

        final UiModeManager uiManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiManager != null  && uiManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_CAR) {
            // The lock is taken before the repository call so the device stays awake while the
            // alarm is handled.
            AlarmWakeLock.acquire(context);
            AlrorenApplication.getAppComponent(context).inject(this);
            mAlarmRepository.onAlarmTriggered(context, intent);
        } else {
            Log.i(TAG, "Alarm skipped while triggered in Car mode.");
        }


    }

    public static class AlarmWakeLock {

        private static PowerManager.WakeLock sWakeLock;

        static void acquire(Context context) {
            // While a lock is held, further calls do nothing, so at most one lock exists at a
            // time.
            if (sWakeLock == null) {
                PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (mgr != null) {
                    sWakeLock = mgr.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                                                AlarmWakeLock.class.getSimpleName());
                    // A 60,000 ms timeout (1000 * 60) makes the lock expire after one minute if
                    // release is never called.
                    sWakeLock.acquire(1000 * 60);
                }
            }
        }

        public static void release() {
            if (sWakeLock != null) {
                sWakeLock.release();
                // Nulling the field lets the next acquire build a fresh lock.
                sWakeLock = null;
            }
        }

        public static boolean isAquired() {
            return (sWakeLock != null);
        }

    }

}
