/*
 * Collects an alarm's name and time into a Payload through the base constructor that writes only
 * device_id and an optional email, with no type or event_type.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlarmPayloadBuilder extends Payload.BasePayloadBuilder {
    private static final String ALARM_NAME = "alarm_stream_name";
    private static final String ALARM_TIME = "alarm_stream_time";
    private static final int CAPACITY = 2;

    public AlarmPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress)
    {
        super(CAPACITY, deviceId, emailAddress);
    }

    public AlarmPayloadBuilder name(@Nullable String alarmName)
    {
        put(ALARM_NAME, alarmName);
        return this;
    }

    /**
     * Stored as the decimal string of the int.
     */
    public AlarmPayloadBuilder time(int epochTimeInMillis)
    {
        put(ALARM_TIME, String.valueOf(epochTimeInMillis));
        return this;
    }
}
