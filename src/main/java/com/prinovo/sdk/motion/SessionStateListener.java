/*
 * Receives STATE_MOVING (0) or STATE_STABLE (1) from a MotionStabilityMonitor.
 */
package com.prinovo.sdk.motion;

public interface SessionStateListener {
    void onSessionState(int sessionStateMoving);
}
