/*
 * Holds an analytics event as a string map that callers can read but not write directly. A builder
 * subclass fills the BasePayloadBuilder map through put, putDate and putBoolean; build then copies
 * that map into a new Payload and appends native_app and _device. Capacities add up along the
 * chain: a subclass count, then the builder's base slots, then the Payload's extra slots.
 */
package com.alroren.platform.model.lytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.collection.ArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class Payload implements Map<String, String> {
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    protected static final String TYPE_PODCAST = "podcast";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String TYPE_RADIO = "radio";
    @SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
    protected static final String EVENT_PLAY = "play";
    @SuppressWarnings({"WeakerAccess", "unused"})
    protected static final String EVENT_PAUSE = "pause";
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    protected static final String EVENT_RESUME = "resume";
    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    protected static final String EVENT_STOP = "stop";
    private static final String DEVICE_ID = "device_id";
    private static final String EMAIL = "email";
    private static final String _DEVICE = "_device";
    private static final String DEVICE_VALUE = "ANDROID";
    private static final String TYPE = "type";
    private static final String EVENT_TYPE = "event_type";
    private static final String NATIVE_APP = "native_app";
    // Builder entries plus native_app and _device
    private static final int PAYLOAD_EXTRA_CAPACITY = 6;
    /**
     * Filled once in the constructor; afterwards only setValue and clear change it.
     */
    private final Map<String, String> internalMap;

    /**
     * Base of all builders; its map is the only state, and build may run any number of times, each
     * run copying the current entries into a separate Payload.
     */
    public static class BasePayloadBuilder {
        private static final String DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        private static final TimeZone TIME_ZONE = TimeZone.getTimeZone("UTC");
        /**
         * Room for device_id, email, type and event_type.
         */
        private static final int BASE_CAPACITY = 4;
        private static final int FEEDBACK_CAPACITY = 2;
        private final Map<String, String> initialMap;
        private final int capacity;
        private SimpleDateFormat dateFormat;

        protected BasePayloadBuilder(int capacity, @NonNull String type, @NonNull String eventType, @NonNull String deviceId, @Nullable String emailAddress)
        {
            // Kept without the base slots, so build adds its own extra slots to the subclass count
            // alone.
            this.capacity = capacity;

            initialMap = new ArrayMap<>(capacity + BASE_CAPACITY);
            initialMap.put(DEVICE_ID, deviceId);
            // A null email leaves the key absent rather than mapped to null.
            if (emailAddress != null)
                initialMap.put(EMAIL, emailAddress);

            initialMap.put(TYPE, type);
            initialMap.put(EVENT_TYPE, eventType);
        }

        protected BasePayloadBuilder(int capacity, @NonNull String deviceId, @Nullable String emailAddress)
        {
            this.capacity = capacity;

            initialMap = new ArrayMap<>(capacity + FEEDBACK_CAPACITY);
            initialMap.put(DEVICE_ID, deviceId);
            if (emailAddress != null)
                initialMap.put(EMAIL, emailAddress);
        }

        public Payload build()
        {
            return new Payload(capacity, this);
        }

        protected void put(@NonNull String key, @Nullable String value)
        {
            // Null deletes any earlier entry, so a setter called with null undoes a previous call.
            if (value == null)
                initialMap.remove(key);
            else
                initialMap.put(key, value);
        }

        protected void putDate(@NonNull String key, @Nullable Date date)
        {
            if (date == null)
                initialMap.remove(key);
            else {
                if (dateFormat == null) {
                    // A fixed locale keeps output independent of the device locale; the Z in the
                    // pattern is a literal, so the UTC zone set next is what makes it true, and
                    // fractions of a second are dropped.
                    dateFormat = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.US);
                    dateFormat.setTimeZone(TIME_ZONE);
                }
                initialMap.put(key, dateFormat.format(date));
            }
        }

        protected void putBoolean(@NonNull String key, boolean value)
        {
            // Stored as the strings true or false because the map holds only strings.
            initialMap.put(key, value ? "true" : "false");
        }

        /**
         * Returns the builder's own map, not a copy; the Payload constructor copies from it.
         */
        @NonNull
        Map<String, String> getInitialMap()
        {
            return initialMap;
        }
    }

    /**
     * Source-retention lint hints only; nothing checks these values at run time.
     */
    @StringDef({EVENT_PLAY, EVENT_PAUSE, EVENT_RESUME, EVENT_STOP})
    @Retention(RetentionPolicy.SOURCE)
    protected @interface EventType {}

    @StringDef({TYPE_PODCAST, TYPE_RADIO})
    @Retention(RetentionPolicy.SOURCE)
    protected @interface PayloadType {}

    /**
     * Called from build with the builder's capacity; e.g. 9 gives an initial map size of 15.
     */
    private Payload(int capacity, @NonNull BasePayloadBuilder builder)
    {
        internalMap = new ArrayMap<>(capacity + PAYLOAD_EXTRA_CAPACITY);
        //noinspection ConstantConditions
        internalMap.putAll(builder.getInitialMap());
        // Written after the copy, so these two entries take precedence over any builder entry with
        // the same key.
        internalMap.put(NATIVE_APP, "true");
        internalMap.put(_DEVICE, DEVICE_VALUE);
    }

    /**
     * Same null-removes rule as the builder's put, applied after build.
     */
    protected void setValue(@NonNull String key, @Nullable String value)
    {
        if (value == null)
            internalMap.remove(key);
        else
            internalMap.put(key, value);
    }

    @Override
    public int size()
    {
        return internalMap.size();
    }

    @Override
    public boolean isEmpty()
    {
        return internalMap.isEmpty();
    }

    @Override
    public boolean containsKey(Object key)
    {
        return internalMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value)
    {
        return internalMap.containsValue(value);
    }

    @Override
    public String get(Object key)
    {
        return internalMap.get(key);
    }

    @Override
    public String put(String s, String s2)
    {
        // Direct writes are refused with an exception; contents change only through setValue or
        // clear.
        throw new UnsupportedOperationException();
    }

    @Override
    public String remove(Object o)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void putAll(@NonNull Map<? extends String, ? extends String> m)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear()
    {
        // Unlike the write methods this one works, emptying every entry including device_id,
        // native_app and _device.
        internalMap.clear();
    }

    @NonNull
    @Override
    public Set<String> keySet()
    {
        return internalMap.keySet();
    }

    @NonNull
    @Override
    public Collection<String> values()
    {
        return internalMap.values();
    }

    @NonNull
    @Override
    public Set<Entry<String, String>> entrySet()
    {
        return internalMap.entrySet();
    }
}
