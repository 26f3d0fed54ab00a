/*
 * Represents an analytics event as a type string plus a map of named values, built through the
 * nested Builder. Callers start from a static builder method, chain addData calls that all write
 * into one ArrayMap, then call build, which may add a device timestamp for the two experiment
 * types before handing the map to the event. Equality and hashing use both type and data.
 */
package com.renvalio.analytics.events;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.core.util.Preconditions;

public class TrackingEvent {

    private final String mType;
    /**
     * This is the builder's own map, not a copy, so later addData or build calls on the same
     * builder also change this event's data.
     */
    private final Map<String, Object> mData;

    /**
     * Get the type of the event.
     * @return The type of event.
     */
    public String getType() {
        return this.mType;
    }

    /**
     * Get the data of the event.
     * @return The data of the event, or an empty map if no data is included.
     */
    public Map<String, Object> getData() {
        return this.mData;
    }

    private TrackingEvent(final Builder builder) {
        this.mType = builder.mType;
        this.mData = builder.mData;
    }

    /**
     * Generate a builder for the supplied type of event.
     * @param type The type of event.
     */
    public static Builder builder(String type) {
        // Throws NullPointerException on a null type, which equals relies on when it calls
        // mType.equals.
        Preconditions.checkNotNull(type);
        return new Builder(type);
    }

    public static Builder builder(String type, ExperimentTimestampProvider experimentTimestampProvider) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(experimentTimestampProvider);
        return new Builder(type, experimentTimestampProvider);
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder("Tracking Event, Type: " + this.getType());
        string.append("\nData:\n");

        if (mData != null) {
            for (Map.Entry<String, Object> entry : mData.entrySet()) {
                string.append(entry.getKey());
                string.append("::");
                string.append(entry.getValue());
                string.append("\n");
            }
        }

        // Trim drops the final newline; for type Click with one entry a=1 the result is Tracking
        // Event, Type: Click, a newline, Data:, a newline, a::1.
        return string.toString().trim();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Compares exact classes, so an instance of a subclass never equals a plain TrackingEvent.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TrackingEvent that = (TrackingEvent) o;
        return this.mType.equals(that.mType) && this.mData.equals(that.mData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mType, mData);
    }

    /**
     * Builder used to construct a TrackingEvent.
     */
    public static class Builder {

        private final String mType;
        private final Map<String, Object> mData = new ArrayMap<>();
        private final ExperimentTimestampProvider mTimestampProvider;

        /**
         * Values are stored boxed, so addData(k, 1) and addData(k, 1L) yield Integer and Long
         * values that are not equal; a repeated key keeps only the last value.
         */
        public Builder addData(String key, int data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, long data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, double data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, boolean data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, String data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, Bundle data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, List data) {
            this.mData.put(key, data);
            return this;
        }

        public Builder addData(String key, Map<String, Object> data) {
            this.mData.put(key, data);
            return this;
        }

        /**
         * Generate the TrackingEvent with the supplied type and data.
         * @return The TrackingEvent.
         */
        public TrackingEvent build() {
            if ("ExperimentV2".equals(mType)) {
                // The timestamp is written at build time, so it replaces any value a caller put
                // under the same key; building twice fetches a new timestamp.
                mData.put("experiment_device_timestamp", mTimestampProvider.provideExperimentV2Timestamp());
            } else if ("ExperimentV3".equals(mType)) {
                mData.put("deviceTimestamp", mTimestampProvider.provideExperimentV3Timestamp());
            }

            return new TrackingEvent(this);
        }

        private Builder(String type) {
            this.mType = type;
            // Without an injected provider, each builder makes its own timestamp provider.
            this.mTimestampProvider = new ExperimentTimestampProvider();
        }

        private Builder(String type, ExperimentTimestampProvider experimentTimestampProvider) {
            this.mType = type;
            this.mTimestampProvider = experimentTimestampProvider;
        }
    }
}
