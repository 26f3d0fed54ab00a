/*
 * Holds one event with an id and name fixed at construction. Its SdkError state, message and
 * timestamp can change afterwards and stay null or zero until their setters run.
 */
package com.prinovo.sdk.commons;

import com.prinovo.sdk.errors.SdkError;

public class TrackedEvent {

    private final int id;
    private final String name;
    private SdkError state;
    private String message;
    /**
     * Package-private, so classes in this package can set it directly as well as through
     * setTimestamp.
     */
    long timestamp;

    public TrackedEvent(int id, String value) {
        this.id = id;
        this.name = value;
    }

    public int getId() {
        return id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    public SdkError getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setState(SdkError state) {
        this.state = state;
    }
}
