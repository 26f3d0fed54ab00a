/*
 * Carries a face liveness status code and description as a frame update, and maps numeric codes to
 * status names. The manager builds one with code 12 and its name when a paused capture is
 * interrupted.
 */
package com.prinovo.faceliveness;

import com.prinovo.sdk.protocol.Au10Update;

public class FaceLivenessUpdate extends Au10Update {
    private int statusCode;
    private String statusDescription;

    /**
     * Codes not listed here, such as 316 or 317 from FaceLivenessResult.getValidateErrorCode,
     * yield "BAD STATE". Codes 310 to 313 have names here but no counterpart in that lookup.
     */
    public static String getUpdateName(final int messageId) {
        switch (messageId) {
            case 200:
                return "HOLD_STEADY";
            case 306:
                return "ERROR_HOLD_DEVICE_STEADY";
            case 301:
                return "ERROR_HOLD_DEVICE_STRAIGHT";
            case 12:
                return "USER_INTERRUPTED";
            case 9:
                return "RECORDING_STARTED";
            case 13:
                return "RECORDING_ENDED";
            case 302:
                return "ERROR_NO_FACE_DETECTED";
            case 303:
                return "ERROR_MULTIPLE_FACES_DETECTED";
            case 304:
                return "ERROR_FACE_TOO_FAR";
            case 305:
                return "ERROR_FACE_TOO_CLOSE";
            case 309:
                return "ERROR_FACE_TOO_CLOSE_TO_BORDER";
            case 310:
                return "ERROR_FACE_TOO_CLOSE_TO_RIGHT";
            case 311:
                return "ERROR_FACE_TOO_CLOSE_TO_LEFT";
            case 312:
                return "ERROR_FACE_TOO_CLOSE_TO_TOP";
            case 313:
                return "ERROR_FACE_TOO_CLOSE_TO_BOTTOM";
            case 315:
                return "ERROR_FACE_ANGLE_TOO_LARGE";
            case 314:
                return "ERROR_FACE_CROPPED";
            case 300:
                return "ERROR_INTERNAL";
            case 307:
                return "ERROR_FAILED_ALL_RETRIES";
            default:
                return "BAD STATE";
        }
    }

    /**
     * The status code stays 0 and the description stays null until the setters are called.
     */
    public FaceLivenessUpdate(Au10Update update) {
        super(update);
    }

    public FaceLivenessUpdate(int code, String description) {
        // The cast steers overload resolution to the base constructor that takes Object, and null
        // is passed to it.
        super((Object) null);
        this.statusCode = code;
        this.statusDescription = description;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getStatusDescription() {
        return this.statusDescription;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
}
