/*
 * Adds a detail string, a timestamp, a summary and a stack trace string to FeatureSessionError.
 * Until they are set, the strings are empty and the timestamp is zero. getSummary falls back to
 * the inherited error message while no summary is set.
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.errors.SdkError;

import java.util.Arrays;

public class ExtendedSessionError extends FeatureSessionError {
    private String detail = "";
    private long timestamp = 0;
    private String summary = "";
    private String stackTrace = "";

    public ExtendedSessionError(String description) {
        super(description);
    }

    public ExtendedSessionError(int errorCode, String message, String detail, long timestamp) {
        super(errorCode, message);
        this.detail = detail;
        this.timestamp = timestamp;
    }

    public ExtendedSessionError(int errorCode, String message) {
        super(errorCode, message);
    }

    public ExtendedSessionError(SdkError error) {
        super(error);
    }

    public String getDetail() {
        return detail;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSummary() {
        // Because isEmpty is called on summary, it must never be null. An empty summary gives back
        // the message instead.
        if (summary.isEmpty())
            return getErrorMessage();
        else {
            return summary;
        }
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStackTrace(Exception e) {
        // Stores only the stack frames, formatted by Arrays.toString as a bracketed,
        // comma-separated list. The exception's message is not included.
        this.stackTrace = Arrays.toString(e.getStackTrace());
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    /**
     * The third argument becomes the summary that getSummary returns.
     */
    public ExtendedSessionError(int errorCode, String message, String overview) {
        super(errorCode, message);
        setSummary(overview);
    }
}
