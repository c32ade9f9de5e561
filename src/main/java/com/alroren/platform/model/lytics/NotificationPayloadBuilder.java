/*
 * Builds a payload carrying only a notification id beside device_id and an optional email.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NotificationPayloadBuilder extends Payload.BasePayloadBuilder {
    private static final int CAPACITY = 1;
    private static final String NOTIFICATION_ID = "notification_id";

    public NotificationPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress, @Nullable String notificationId)
    {
        super(CAPACITY, deviceId, emailAddress);
        // A null id leaves the key absent rather than storing null.
        put(NOTIFICATION_ID, notificationId);
    }
}
