/*
 * Pairs a base code with a message prefix for two error families. Both codes equal those of
 * SdkError's NETWORKING_ERROR and PARSING_ERROR, and each prefix ends in a space so appended text
 * follows directly.
 */
package com.prinovo.sdk.errors;

public enum ErrorPrefix {

    NETWORKING_ERROR    (8000, "Networking error: "),
    PARSING_ERROR       (8100, "Parsing issue: ");

    private final int code;
    private final String prefix;

    ErrorPrefix(int code, String prefix) {
        this.code = code;
        this.prefix = prefix;
    }
    public static ErrorPrefix fromName(String type) {
        return ErrorPrefix.valueOf(ErrorPrefix.class, type);
    }
    public int getCode() {
        return code;
    }

    public String getPrefix() {
        return prefix;
    }

    public static ErrorPrefix[] all() {
        return ErrorPrefix.values();
    }
}
