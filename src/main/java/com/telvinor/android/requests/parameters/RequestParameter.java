package com.telvinor.android.requests.parameters;

/**
 * The parameters of one web service request; their text form is what gets logged with an error.
 */
public interface RequestParameter {
    default String getParameters() {
        return toString();
    }
}
