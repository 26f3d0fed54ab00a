package com.prinovo.sdk.logging;

/** An error of one SDK area (category), with its message and, when there is one, the exception. */
public class ErrorReport {
    private final String category;
    private final String message;
    private Throwable exception;

    public ErrorReport(String category, String message) {
        this.category = category;
        this.message = message;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return category + ": " + message;
    }

    Throwable getException() {
        return exception;
    }
}
