/*
 * Reports frames as accepted or rejected, and reports session errors as events.
 */
package com.prinovo.sdk.protocol;

import com.prinovo.sdk.commons.TrackedEvent;

public interface FrameListener {
    void onSessionError(TrackedEvent event);
    void onFrameAccepted(Au10Update update);
    void onFrameRejected(Au10Update update);
}
