package app.checkout.di;

import android.app.Application;

import lv0.a_2;

import ws0.e_2;
import ws0.h_2;

/**
 * Provides the b5.e_2<e5.d_2> value that CheckoutServiceFactory builds from the Application. It
 * calls createCheckoutDataStore despite the class name.
 */
public final class AnalyticsTrackerFactory implements e_2<b5.e_2<e5.d_2>> {
    private final a_2<Application> applicationProvider;

    public AnalyticsTrackerFactory(a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AnalyticsTrackerFactory create(a_2<Application> applicationProvider) {
        return new AnalyticsTrackerFactory(applicationProvider);
    }

    public static b5.e_2<e5.d_2> createAnalyticsTracker(Application applicationProvider) {
        // The result is always passed through h_2.e before it is returned.
        return h_2.e(CheckoutServiceFactory.INSTANCE.createCheckoutDataStore(applicationProvider));
    }

    @Override
    public b5.e_2<e5.d_2> get() {
        return createAnalyticsTracker(applicationProvider.get());
    }
}
