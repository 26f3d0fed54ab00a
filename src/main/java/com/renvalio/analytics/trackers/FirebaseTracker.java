/*
 * Sends analytics events to Firebase through a FirebaseAnalyticsWrapper and attaches a shared set
 * of session key-value pairs to each one. getInstance creates a single static instance on first
 * use. The session Bundle is changed and read only inside synchronized instance methods, so
 * additions, removals and resets cannot interleave with an event's merge.
 */
package com.renvalio.analytics.trackers;

import android.os.Bundle;

import com.renvalio.analytics.base.SessionDataTracker;
import com.renvalio.analytics.base.Tracker;
import com.renvalio.analytics.events.TrackingEvent;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;

import app.util.optional.BundleConverter;

import java.util.Set;

public class FirebaseTracker implements Tracker, SessionDataTracker {
    private static FirebaseTracker sInstance;
    private final FirebaseAnalyticsWrapper mFirebaseAnalyticsWrapper;
    private final Bundle mSessionData = new Bundle();

    private FirebaseTracker(FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
        this.mFirebaseAnalyticsWrapper = firebaseAnalyticsWrapper;
    }

    /**
     * Only the first call's wrapper is used. Later calls return the existing instance and ignore
     * their argument until removeInstance clears it.
     */
    public static FirebaseTracker getInstance(FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
        if (sInstance == null) {
            sInstance = new FirebaseTracker(firebaseAnalyticsWrapper);
        }
        return sInstance;
    }

    @Override
    public synchronized void addSessionData(String key, String value) {
        this.mSessionData.putString(key, value);
    }

    void removeInstance() {
        sInstance = null;
    }

    @Override
    public synchronized void removeSessionData(Set<String> keys) {
        for (String key : keys) {
            this.mSessionData.remove(key);
        }
    }

    @Override
    public synchronized void resetSessionData() {
        this.mSessionData.clear();
    }

    @Override
    public synchronized void track(TrackingEvent trackingEvent) {
        // Session data is copied first and event data second, so an event key overrides a session
        // key of the same name: session screen=home plus event screen=cart logs screen=cart.
        Bundle bundle = new Bundle();
        bundle.putAll(this.mSessionData);
        bundle.putAll(BundleConverter.convertFrom(trackingEvent.getData()));
        this.mFirebaseAnalyticsWrapper.logEvent(trackingEvent.getType(), bundle);
    }

    @Override
    public String trackerId() {
        return "FirebaseTracker";
    }

    @Override
    public synchronized void track(String eventName, Bundle bundle) {
        Bundle bundle2 = new Bundle();
        bundle2.putAll(this.mSessionData);
        bundle2.putAll(bundle);
        this.mFirebaseAnalyticsWrapper.logEvent(eventName, bundle2);
    }
}
