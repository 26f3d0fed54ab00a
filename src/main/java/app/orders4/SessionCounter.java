/*
 * Wraps the order counters kept in app preferences. getCount reads the total app order count.
 * incrementCounters reads each counter and writes it back plus one, for both the total and the
 * count since the newsletter preferences feature.
 */
package app.orders4;

import app.preferences.AppPreferences;

public class SessionCounter {

    private final AppPreferences counterStore;

    public SessionCounter(AppPreferences counterStore) {
        this.counterStore = counterStore;
    }

    public int getCount() {
        return counterStore.getAppOrderCount();
    }

    public void incrementCounters() {
        int orderCount = counterStore.getAppOrderCount();
        counterStore.setAppOrderCount(orderCount + 1);
        int orderCountSinceNewsletter = counterStore.getAppOrderCountSinceNewsLetterPrefsFeature();
        counterStore.setAppOrderCountSinceNewsLetterPrefsFeature(orderCountSinceNewsletter + 1);
    }
}
