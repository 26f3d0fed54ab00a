/*
 * Models a tracking event as a type name plus a map of named values. newBuilder or
 * newBuilderWithContext starts a Builder, put* and addData add entries, and build() stamps two
 * experiment names with a device timestamp. The event then holds the Builder's own map rather than
 * a copy, so later puts on that Builder also show up in events already built from it. equals and
 * hashCode use type and data; toString prints one key::value line per entry.
 */
package app.tracking;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util3.Preconditions2;

public class TrackingEvent {
    private final String eventType;
    /**
     * The same map instance the Builder filled; getData returns it directly, so callers can change
     * the event's contents.
     */
    private final Map<String, Object> data;

    private TrackingEvent(Builder builderInstance) {
        this.eventType = TrackingEvent.Builder.getEventName(builderInstance);
        this.data = TrackingEvent.Builder.getProperties(builderInstance);
    }

    public String getEventType() {
        return this.eventType;
    }

    public Map<String,Object> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            TrackingEvent other = (TrackingEvent)o;
            // Equal when the types match and every key-value pair matches; map equality compares
            // entries, so insertion order does not matter.
            return !this.eventType.equals(other.eventType) ? false : this.data.equals(other.data);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.eventType, this.data);
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Tracking Event, Type: ")).append(this.getEventType());
        builder.append("\nData:\n");
        Map<String, Object> entries;
        // Always non-null for events built through the Builder, whose map field is final and set
        // at declaration.
        if ((entries = this.data) != null) {
            Iterator<Map.Entry<String, Object>> iterator = entries.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                builder.append(entry.getKey());
                builder.append("::");
                builder.append(entry.getValue());
                builder.append("\n");
            }
        }

        // trim() drops the newline after the last entry, or after "Data:" when the map is empty.
        // For example, type Login with user=42 gives the lines "Tracking Event, Type: Login",
        // "Data:" and "user::42".
        String result = builder.toString().trim();
        return result;
    }

    public static Builder newBuilder(String eventName) {
        // The name is checked before any Builder exists; equals dereferences eventType, so events
        // need a non-null name.
        Preconditions2.requireNonNull(eventName);
        return new Builder(eventName);
    }

    /**
     * The given TimestampProvider replaces the default one the other Builder constructor creates,
     * and only build() reads it, for the two experiment names.
     */
    public static Builder newBuilderWithContext(String eventName, TimestampProvider timestampProvider) {
        Preconditions2.requireNonNull(eventName);
        Preconditions2.requireNonNull(timestampProvider);
        return new Builder(eventName, timestampProvider);
    }

    public static class Builder {
        /**
         * A repeated key keeps only the last value, whichever put method wrote it.
         */
        private final Map<String, Object> properties = new ArrayMap<>();
        private final String eventName;
        private final TimestampProvider context;

        static Map<String, Object> getProperties(Builder builderInstance) {
            return builderInstance.properties;
        }

        static String getEventName(Builder builderInstance) {
            return builderInstance.eventName;
        }

        public TrackingEvent.Builder putDouble(String key, double value) {
            this.properties.put(key, value);
            return this;
        }

        public TrackingEvent.Builder putInt(String key, int value) {
            this.properties.put(key, value);
            return this;
        }

        public TrackingEvent.Builder putLong(String key, long value) {
            this.properties.put(key, value);
            return this;
        }

        public TrackingEvent.Builder putBundle(String key, Bundle value) {
            this.properties.put(key, value);
            return this;
        }

        public Builder putString(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public Builder putList(String key, List value) {
            properties.put(key, value);
            return this;
        }

        public Builder putMap(String key, Map<String, Object> value) {
            properties.put(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            properties.put(key, value);
            return this;
        }

        /** Puts a value of any type; a null value is kept as null. */
        public Builder addData(String key, Object value) {
            properties.put(key, value);
            return this;
        }

        public TrackingEvent build() {
            // Only these two exact, case-sensitive names get a timestamp, under different keys and
            // from different TimestampProvider methods. For example, ExperimentV3 gains
            // deviceTimestamp and ExperimentV2 gains experiment_device_timestamp; any other event
            // is built unchanged.
            if ("ExperimentV2".equals(this.eventName)) {
                // Written after the caller's puts, so it overwrites any value the caller stored
                // under the same key.
                this.properties.put("experiment_device_timestamp", this.context.getTimestamp());
            } else if ("ExperimentV3".equals(this.eventName)) {
                this.properties.put("deviceTimestamp", this.context.getDeviceTimestamp());
            }

            // Calling build() again re-stamps the timestamp into the shared map, which changes
            // events built earlier from this Builder as well.
            return new TrackingEvent(this);
        }

        private Builder(String eventName) {
            this.eventName = eventName;
            this.context = new TimestampProvider();
        }

        private Builder(String eventName, TimestampProvider timestampProvider) {
            this.eventName = eventName;
            this.context = timestampProvider;
        }
    }
}
