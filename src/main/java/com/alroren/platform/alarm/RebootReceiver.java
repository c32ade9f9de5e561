/*
 * After the device finishes booting, gets the AlarmRepository from the application's component and
 * has it schedule the next stored alarm again; any other action is only logged.
 */
package com.alroren.platform.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alroren.platform.AlrorenApplication;
import com.alroren.platform.repo.AlarmRepository;

import javax.inject.Inject;

/**
 * AlarmManager forgets its alarms on reboot: after boot the next stored alarm is scheduled again.
 */
public class RebootReceiver extends BroadcastReceiver {

    private static final String TAG = RebootReceiver.class.getSimpleName();

    @Inject
    AlarmRepository mAlarmRepository;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: " + intent.getAction());
        // Injection happens only in this branch, so the repository field of a receiver is set only
        // for the boot action.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // The field must be filled before the next line, which would otherwise dereference
            // null.
            AlrorenApplication.getAppComponent(context).inject(this);
            mAlarmRepository.updateNextAlarm();
        }
    }
}
