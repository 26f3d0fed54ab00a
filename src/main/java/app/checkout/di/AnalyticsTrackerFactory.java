/*
 * Supplies a value of type b5.e_2<e5.d_2> for Dagger by asking
 * CheckoutServiceFactory.INSTANCE.createCheckoutDataStore to build it from the Application. get()
 * resolves the Application on each call and delegates to the static createAnalyticsTracker, which
 * also works with an Application already in hand.
 */
package app.checkout.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsTrackerFactory implements Factory<b5.e_2<e5.d_2>> {
    private final Provider<Application> applicationProvider;

    public AnalyticsTrackerFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static AnalyticsTrackerFactory create(Provider<Application> applicationProvider) {
        return new AnalyticsTrackerFactory(applicationProvider);
    }

    /**
     * If createCheckoutDataStore returns null, checkNotNullFromProvides throws a
     * NullPointerException instead of handing null to the graph.
     */
    public static b5.e_2<e5.d_2> createAnalyticsTracker(Application applicationProvider) {
        // The result is always passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(CheckoutServiceFactory.INSTANCE.createCheckoutDataStore(applicationProvider));
    }

    @Override
    public b5.e_2<e5.d_2> get() {
        return createAnalyticsTracker(applicationProvider.get());
    }
}
