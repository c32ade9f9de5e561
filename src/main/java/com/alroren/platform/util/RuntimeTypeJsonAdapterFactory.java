/*
 * Lets Moshi read and write a base class whose JSON objects name their concrete subclass in a
 * label field. Callers describe each base class with RuntimeType's Builder, register it here, and
 * add this factory to a Moshi.Builder. When Moshi asks for a registered base class, create wraps
 * one subclass adapter per label in RuntimeTypeJsonAdapter. JsonContentType holds the feed section
 * labels and registers a subclass under its label.
 */
package com.alroren.platform.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alroren.platform.model.BaseItem;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Moshi factory for polymorphic JSON: for each registered RuntimeType, a value declared as the
 * base class is decoded as the subclass named by its label field (for example "type":"news").
 * The label stays in the object, so a subclass that declares that field keeps it. An unknown or
 * missing label fails with JsonDataException.
 */
public class RuntimeTypeJsonAdapterFactory implements JsonAdapter.Factory {

    private final List<RuntimeType> mRuntimeTypes = new ArrayList<>();

    public RuntimeTypeJsonAdapterFactory registerRuntimeType(RuntimeType runtimeType) {
        mRuntimeTypes.add(runtimeType);
        return this;
    }

    @Nullable
    @Override
    public JsonAdapter<?> create(@NonNull Type type, @NonNull Set<? extends Annotation> annotations, @NonNull Moshi moshi) {
        // Qualified uses are left to other factories; returning null lets Moshi try the next one.
        if (!annotations.isEmpty()) {
            return null;
        }
        final Class<?> rawType = Types.getRawType(type);
        // Only an exact match of the raw class counts, and the first registered RuntimeType for it
        // wins. A subclass is not matched, so the subtype adapters requested below come from
        // Moshi's other factories and not from this one.
        for (RuntimeType runtimeType : mRuntimeTypes) {
            if (runtimeType.baseType == rawType) {
                final Map<String, JsonAdapter<Object>> labelAdapters = new LinkedHashMap<>();
                for (Map.Entry<String, Class<?>> entry : runtimeType.subtypes.entrySet()) {
                    labelAdapters.put(entry.getKey(), moshi.<Object>adapter(entry.getValue()));
                }
                // nullSafe handles JSON null and null values around this adapter, so fromJson and
                // toJson below only ever see non-null objects.
                return new RuntimeTypeJsonAdapter(runtimeType, labelAdapters).nullSafe();
            }
        }
        return null;
    }

    private static final class RuntimeTypeJsonAdapter extends JsonAdapter<Object> {
        private final RuntimeType mRuntimeType;
        private final Map<String, JsonAdapter<Object>> mLabelAdapters;

        RuntimeTypeJsonAdapter(RuntimeType runtimeType, Map<String, JsonAdapter<Object>> labelAdapters) {
            mRuntimeType = runtimeType;
            mLabelAdapters = labelAdapters;
        }

        @Override
        public Object fromJson(@NonNull JsonReader reader) throws IOException {
            // The whole object is read first, because the label may come after other fields.
            final Object value = reader.readJsonValue();
            if (!(value instanceof Map)) {
                throw new JsonDataException("Expected an object for " + mRuntimeType.baseType.getSimpleName() + " at " + reader.getPath());
            }
            // For {"title":"a","type":"news"} with labelKey "type", the label is "news" and
            // selects the adapter registered under "news". A missing field gives null and a number
            // reads as a Double; neither matches a String key, so both end in the error below.
            final Object label = ((Map<?, ?>) value).get(mRuntimeType.labelKey);
            final JsonAdapter<Object> adapter = mLabelAdapters.get(label);
            if (adapter == null) {
                throw new JsonDataException("Unknown " + mRuntimeType.labelKey + " '" + label + "' for "
                        + mRuntimeType.baseType.getSimpleName() + " at " + reader.getPath());
            }
            return adapter.fromJsonValue(value);
        }

        @Override
        public void toJson(@NonNull JsonWriter writer, @Nullable Object value) throws IOException {
            // Matches the exact runtime class, so a subclass of a registered subtype is rejected.
            // The written object carries the label only if the subtype has that field itself,
            // because nothing is added here.
            for (Map.Entry<String, Class<?>> entry : mRuntimeType.subtypes.entrySet()) {
                if (entry.getValue() == value.getClass()) {
                    mLabelAdapters.get(entry.getKey()).toJson(writer, value);
                    return;
                }
            }
            throw new IllegalArgumentException("Unregistered subtype " + value.getClass() + " of " + mRuntimeType.baseType);
        }
    }

    /**
     * A base class, the JSON field holding the label, and the subclass for each label.
     */
    public static final class RuntimeType {
        final Class<?> baseType;
        final String labelKey;
        final Map<String, Class<?>> subtypes;

        private RuntimeType(Builder builder) {
            baseType = builder.baseType;
            labelKey = builder.labelKey;
            // Copied so that registering more subtypes on the same Builder later does not change
            // this RuntimeType.
            subtypes = new LinkedHashMap<>(builder.subtypes);
        }

        public static Builder of(Class<?> baseType, String labelKey) {
            return new Builder(baseType, labelKey);
        }

        public static final class Builder {
            private final Class<?> baseType;
            private final String labelKey;
            private final Map<String, Class<?>> subtypes = new LinkedHashMap<>();

            private Builder(Class<?> baseType, String labelKey) {
                this.baseType = baseType;
                this.labelKey = labelKey;
            }

            /**
             * A label registered twice keeps the last subclass.
             */
            public Builder registerSubtype(Class<?> subtype, String label) {
                // Keyed by label, so one class may sit under several labels; toJson then writes it
                // with the adapter of the first such label in registration order.
                subtypes.put(label, subtype);
                return this;
            }

            public RuntimeType build() {
                return new RuntimeType(this);
            }
        }
    }

    /**
     * The home feed section labels: the value of a section's "type" field.
     */
    public enum JsonContentType {
        AD("ad"),
        NEWS("news"),
        PODCAST("podcast"),
        STREAM("stream"),
        UTILITIES("utilities"),
        CALL_TO_ACTION("calltoaction");

        private final String mDataType;

        JsonContentType(String dataType) {
            mDataType = dataType;
        }

        /**
         * Registers the subclass under this constant's label, so NEWS.addSubtypeToBuilder(b, cls)
         * maps "news" to cls.
         */
        public void addSubtypeToBuilder(RuntimeType.Builder builder, Class<? extends BaseItem> subtype) {
            builder.registerSubtype(subtype, mDataType);
        }

        /**
         * Exact, case-sensitive match; null is no type.
         */
        public boolean isDataType(String dataType) {
            return mDataType.equals(dataType);
        }

        public String getDataType() {
            return mDataType;
        }
    }
}
