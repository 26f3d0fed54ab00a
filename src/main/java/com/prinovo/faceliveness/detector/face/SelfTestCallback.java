/*
 * Receives whether the face detector self-test ran: true on success, false on failure.
 */
package com.prinovo.faceliveness.detector.face;

public interface SelfTestCallback {
    void onResult(boolean success);
}
