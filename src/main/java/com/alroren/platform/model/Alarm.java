/*
 * Observable, parcelable alarm that holds an hour and minute in 24-hour form, a content string, a
 * position value passed in as volume, an enabled flag, and a repeat bitmask built from the day
 * constants. getNextAlarmTime turns the time and repeat days into the epoch millisecond of the
 * next firing. It caches that value until setRepeat(int, boolean) or copyFrom clears the cache
 * flag. timeString renders the time in 12-hour AM/PM form, and only setEnabled notifies
 * data-binding observers.
 */
package com.alroren.platform.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.alroren.platform.BR;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Locale;

public class Alarm extends BaseObservable implements Parcelable {

    /**
     * Each day flag is a distinct power of two, so repeat can hold any set of days; for example,
     * MONDAY | FRIDAY is 0x22. NONE means no repeat.
     */
    public static final int NONE = 0x0;
    public static final int SUNDAY = 0x1;
    public static final int MONDAY = 0x2;
    public static final int TUESDAY = 0x4;
    public static final int WEDNESDAY = 0x8;
    public static final int THURSDAY = 0x10;
    public static final int FRIDAY = 0x20;
    public static final int SATURDAY = 0x40;

    /**
     * Ordered Sunday to Saturday, so the index matches Calendar.DAY_OF_WEEK minus one in
     * getNextAlarmTime.
     */
    public static final int[] DAYS = {SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY};

    private long id;
    private int hour;
    private int minute;
    private int position;
    private String content;
    private int repeat;
    private boolean enabled;

    public static Alarm createDefaultAlarm() {

        // Sets 8:00 with no repeat days, empty content, zero position, and the alarm disabled.
        return new Alarm(0, 8, 0, 0, "",0, false);
    }

    public static Alarm create(int hour, int minute, String content, int defaultVolume) {

        // Enabled, with id 0 and no repeat days.
        return new Alarm(0, hour, minute, 0, content, defaultVolume,true);
    }

    /**
     * The volume argument is stored in position and read back through getPosition.
     */
    public Alarm(long id, int hour, int minute, int repeat, String content, int volume, boolean enabled) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
        this.enabled = enabled;
        this.position = volume;
        this.content = content;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; enabled is true only when the
     * stored value is 1.
     */
    private Alarm(Parcel in) {
        this.id = in.readLong();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.repeat = in.readInt();
        this.content = in.readString();
        this.position = in.readInt();
        this.enabled = in.readInt() == 1;
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true,
            value = {NONE, SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY})
    public @interface Repeat {
    }

    public long getId() {

        return id;
    }

    public void setId(long id) {

        this.id = id;
    }

    public int getHour() {

        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {

        return minute;
    }

    public void setMinute(int minute) {

        this.minute = minute;
    }

    @Repeat
    public int getRepeat() {

        return repeat;
    }

    /**
     * Replaces the whole mask; unlike the per-day overload, it leaves the cached next time in
     * place.
     */
    public void setRepeat(@Repeat int repeat) {

        this.repeat = repeat;
    }

    /**
     * Adds or removes one day flag and leaves the others untouched. For example, repeat 0x2 with
     * WEDNESDAY enabled becomes 0xA, and then disabling MONDAY leaves 0x8.
     */
    public void setRepeat(int day, boolean enabled) {

        if (enabled) {
            repeat |= day;
        } else {
            repeat &= ~day;
        }

        // The repeat days changed, so the next getNextAlarmTime call must recompute instead of
        // returning the cached value.
        nextAlarmUpdated = false;
    }

    public String getContent() {

        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {

        return position;
    }

    public void setPosition(int volume) {

        this.position = volume;
    }

    @Bindable
    public boolean isEnabled() {

        return enabled;
    }

    /**
     * Notifies BR.enabled so views bound to isEnabled refresh.
     */
    public void setEnabled(boolean enabled) {

        this.enabled = enabled;
        notifyPropertyChanged(BR.enabled);
    }

    /**
     * Copies time, repeat days, content and enabled, but not id or position. enabled is assigned
     * directly, so no binding notification is sent.
     */
    public void copyFrom(Alarm other) {

        hour = other.getHour();
        minute = other.getMinute();
        repeat = other.getRepeat();
        content = other.getContent();
        enabled = other.isEnabled();

        nextAlarmUpdated = false;
    }

    private static final String TIME_STRING_AM = "AM";
    private static final String TIME_STRING_PM = "PM";
    private static final String TIME_FORMAT = "%1$d:%2$02d %3$s";

    /**
     * Maps 24-hour values to 12-hour text. For example, hour 0 minute 5 gives 12:05 AM, hour 12
     * gives PM, and hour 13 minute 30 gives 1:30 PM.
     */
    public String timeString() {

        String timeString;

        if (hour == 0) {
            timeString = String.format(Locale.US, TIME_FORMAT, 12, minute, TIME_STRING_AM);
        } else if (hour == 12) {
            timeString = String.format(Locale.US, TIME_FORMAT, 12, minute, TIME_STRING_PM);
        } else if (hour > 12) {
            timeString = String.format(Locale.US, TIME_FORMAT, hour - 12, minute, TIME_STRING_PM);
        } else {
            timeString = String.format(Locale.US, TIME_FORMAT, hour, minute, TIME_STRING_AM);
        }

        return timeString;
    }

    /**
     * True only when every bit of day is set in repeat, so passing a single DAYS flag tests that
     * one day.
     */
    public boolean repeatsOn(int day) {

        return (repeat & day) == day;
    }

    /**
     * Cached result of getNextAlarmTime, valid only while nextAlarmUpdated is true.
     */
    private long nextAlarmTime;
    private boolean nextAlarmUpdated;

    public long getNextAlarmTime() {

        if (nextAlarmUpdated) {
            return nextAlarmTime;
        } else {

            // Works from the current local time with seconds and milliseconds zeroed, so the
            // result lands exactly on the alarm's minute.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.SECOND, 0);
            int today = calendar.get(Calendar.DAY_OF_WEEK) - 1; // Index into DAYS: 0 (Sunday) to 6 (Saturday).
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // First pass covers today through Saturday. Today qualifies only if the alarm's time
            // is still later than the current minute.
            for (int day = today; day < DAYS.length; day++) {

                if (repeatsOn(DAYS[day])) {

                    if (day != today || (this.hour > hour || (this.hour == hour && this.minute > minute))) {

                        // Moves forward by whole days; for example, if today is Wednesday (3) and
                        // the first repeat day is Friday (5), it adds 2 days.
                        calendar.add(Calendar.DAY_OF_MONTH, day - today);
                        calendar.set(Calendar.HOUR_OF_DAY, this.hour);
                        calendar.set(Calendar.MINUTE, this.minute);
                        nextAlarmUpdated = true;
                        return nextAlarmTime = calendar.getTimeInMillis();
                    }
                }
            }

            // Second pass wraps into next week. Reaching today here means today's time has passed,
            // so the offset is a full 7 days. For example, if today is Wednesday (3) and the only
            // repeat day is MONDAY (1), it adds 7 + 1 - 3 = 5 days.
            for (int day = 0; day <= today; day++) {

                if (repeatsOn(DAYS[day])) {

                    calendar.add(Calendar.DAY_OF_MONTH, 7 + day - today);
                    calendar.set(Calendar.HOUR_OF_DAY, this.hour);
                    calendar.set(Calendar.MINUTE, this.minute);
                    nextAlarmUpdated = true;
                    return nextAlarmTime = calendar.getTimeInMillis();
                }
            }

            // With no repeat days, the alarm fires today at its time, or tomorrow if that minute
            // has already arrived; an alarm set for the current minute goes to tomorrow.
            calendar.set(Calendar.HOUR_OF_DAY, this.hour);
            calendar.set(Calendar.MINUTE, this.minute);

            if (this.hour < hour || (this.hour == hour && this.minute <= minute)) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            nextAlarmUpdated = true;
            return nextAlarmTime = calendar.getTimeInMillis();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor; enabled is written as 1 or 0.
        dest.writeLong(id);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeInt(repeat);
        dest.writeString(content);
        dest.writeInt(position);
        dest.writeInt(enabled ? 1 : 0);
    }

    @SuppressWarnings("unused")
    public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {

        @Override
        public Alarm createFromParcel(Parcel in) {

            return new Alarm(in);
        }

        @Override
        public Alarm[] newArray(int size) {

            return new Alarm[size];
        }
    };




    /**
     * Equality uses only id, hour, minute and repeat; content, position and enabled do not affect
     * it, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Alarm alarm = (Alarm) o;

        if (id != alarm.id) return false;
        if (hour != alarm.hour) return false;
        if (minute != alarm.minute) return false;

        return repeat == alarm.repeat;

    }

    @Override
    public int hashCode() {

        // Folds the 64-bit id into 32 bits by XORing its high and low halves, then mixes in hour,
        // minute and repeat with the multiplier 31.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + hour;
        result = 31 * result + minute;
        result = 31 * result + repeat;

        return result;
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
