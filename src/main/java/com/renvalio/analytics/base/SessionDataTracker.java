package com.renvalio.analytics.base;

import android.os.Bundle;

import java.util.Set;

/**
 * A tracker that keeps session data (key and value pairs) which it sends along with every event.
 */
public interface SessionDataTracker {
    void addSessionData(String key, String value);

    void removeSessionData(Set<String> keys);

    void resetSessionData();

    void track(String eventName, Bundle params);
}
