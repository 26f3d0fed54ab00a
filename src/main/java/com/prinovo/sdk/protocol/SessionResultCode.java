package com.prinovo.sdk.protocol;

/**
 * The final outcome of a session: success, failure, error or stopped.
 */
public enum SessionResultCode {
    SESSION_RESULT_CODE_SUCCESS,
    SESSION_RESULT_CODE_FAILURE,
    SESSION_RESULT_CODE_ERROR,
    SESSION_RESULT_CODE_STOPPED,
}
