/*
 * Checks the maps that the lytics payload builders produce. The podcast play builder is checked
 * for its fixed fields and the alarm builder for its string fields. A null email or session is
 * left out of the map, and the built map can't be changed.
 */
package com.alroren.platform.model.lytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.Map;

import org.junit.Test;

public class PayloadTest {
    @Test
    public void podcastPlayCarriesTypeEventAndUtcDate() {
        // Date(0) is the epoch; it is written in UTC as an ISO-8601 string.
        Map<String, String> payload = new PlayProfilePodcastPayloadBuilder("device-1", "a@b.c")
                .name("Morning Show").episode("Ep 1").lastSessionStart(new Date(0)).playSession(null).build();
        assertEquals("podcast", payload.get("type"));
        assertEquals("play", payload.get("event_type"));
        assertEquals("device-1", payload.get("device_id"));
        assertEquals("a@b.c", payload.get("email"));
        assertEquals("Morning Show", payload.get("name"));
        assertEquals("1970-01-01T00:00:00Z", payload.get("last_session_start"));
        // A null play session leaves the key out of the map rather than storing a null.
        assertFalse(payload.containsKey("play_session"));
        assertEquals("true", payload.get("native_app"));
        assertEquals("ANDROID", payload.get("_device"));
    }

    @Test
    public void alarmSetHasNoTypeAndDecimalTime() {
        // A null email means no email key, and the time 1234 is written as the decimal string
        // "1234".
        Map<String, String> payload = new AlarmPayloadBuilder("device-1", null).name("WRXK").time(1234).build();
        assertEquals("WRXK", payload.get("alarm_stream_name"));
        assertEquals("1234", payload.get("alarm_stream_time"));
        assertNull(payload.get("type"));
        assertNull(payload.get("email"));
    }

    @Test(expected = UnsupportedOperationException.class)
    public void payloadIsReadOnly() {
        // The built map is read-only, so put throws.
        new AlarmPayloadBuilder("d", null).build().put("x", "y");
    }
}
