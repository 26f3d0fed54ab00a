package tracking;

import app.analytics2.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AddressBookTracker on each get().
 */
public final class AddressBookTrackerFactory implements Factory<AddressBookTracker> {

    private final Provider<AnalyticsListener> analyticsListenerProvider;

    public AddressBookTrackerFactory(Provider<AnalyticsListener> analyticsListenerProvider) {
        this.analyticsListenerProvider = analyticsListenerProvider;
    }

    @Override
    public AddressBookTracker get() {
        return new AddressBookTracker(analyticsListenerProvider.get());
    }

    public static AddressBookTrackerFactory create(Provider<AnalyticsListener> analyticsListenerProvider) {
        return new AddressBookTrackerFactory(analyticsListenerProvider);
    }
}
