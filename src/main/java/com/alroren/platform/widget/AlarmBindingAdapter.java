/*
 * Builds an alarm's repeat label from its days. It walks Alarm.DAYS and joins the locale's short
 * weekday names for the days the alarm repeats on. It uses fixed strings when no day or every day
 * is set.
 */
package com.alroren.platform.widget;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.alroren.platform.R;
import com.alroren.platform.model.Alarm;

import java.text.DateFormatSymbols;

/**
 * Binding adapter for an alarm's repeat days, e.g. "Mon, Wed, Fri", "Every day" or "Never".
 */
public class AlarmBindingAdapter {

    @BindingAdapter("alarmRepeat")
    public static void setAlarmRepeat(TextView view, Alarm alarm) {
        // A null alarm clears the text, so the view shows nothing instead of its previous label.
        if (alarm == null) {
            view.setText(null);
            return;
        }
        // Short weekday names are indexed by Calendar.SUNDAY (1) .. SATURDAY (7).
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        int count = 0;
        for (int i = 0; i < Alarm.DAYS.length; i++) {
            if (alarm.repeatsOn(Alarm.DAYS[i])) {
                // count++ > 0 is false only for the first matched day, so commas go between names:
                // Mon and Wed give "Mon, Wed".
                if (count++ > 0) {
                    text.append(", ");
                }
                // Entry i of Alarm.DAYS takes weekday name i + 1, so DAYS[0] gets the Sunday name
                // and index 0 of the array is never read.
                text.append(names[i + 1]);
            }
        }
        if (count == 0) {
            view.setText(R.string.alarm_repeat_never);
        } else if (count == Alarm.DAYS.length) {
            view.setText(R.string.alarm_repeat_every_day);
        } else {
            view.setText(text);
        }
    }
}
