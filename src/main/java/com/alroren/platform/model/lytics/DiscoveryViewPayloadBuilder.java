/*
 * Records whether a discovery view was seen while registered, as a pair of string booleans set
 * once at construction.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DiscoveryViewPayloadBuilder extends Payload.BasePayloadBuilder {
    private static final int CAPACITY = 2;
    private static final String VIEW_NOT_REGISTERED = "discovery_view_not_registered";
    private static final String VIEW_REGISTERED = "discovery_view_registered";

    public DiscoveryViewPayloadBuilder(@NonNull String deviceId, @Nullable String emailAddress, boolean registered)
    {
        super(CAPACITY, deviceId, emailAddress);
        // Both keys are always written and always opposite: false stores registered as false and
        // not_registered as true.
        putBoolean(VIEW_REGISTERED, registered);
        putBoolean(VIEW_NOT_REGISTERED, !registered);
    }
}
