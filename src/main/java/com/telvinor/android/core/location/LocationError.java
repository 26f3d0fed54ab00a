/*
 * Holds an integer location failure code, which may be any int, although three negative constants
 * name the known cases.
 */
package com.telvinor.android.core.location;

public class LocationError {

    public static final int UNSPECIFIED_ERROR = -1;
    public static final int LOCATION_SETTING_DISABLED = -2;
    public static final int LOCATION_TIMEOUT = -3;

    private int errorCode;

    public LocationError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
