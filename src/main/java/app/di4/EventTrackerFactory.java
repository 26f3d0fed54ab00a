/*
 * Builds a FirebaseAnalyticsProvider from a FirebaseAnalyticsTracker and an app.firebase2
 * FirebaseTracker via provideFirebaseAnalyticsTool on AnalyticsModule2. The two inputs are the
 * types that AnalyticsWrapperFactory and TokenStoreFactory produce. get() resolves both providers
 * on each call and passes them, with the held module, through the static provide, which throws on
 * a null result.
 */
package app.di4;

import app.analytics.providers.FirebaseAnalyticsProvider;
import app.analytics7.FirebaseAnalyticsTracker;
import app.firebase2.FirebaseTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<FirebaseAnalyticsProvider> {
    private final AnalyticsModule2 module;
    private final Provider<FirebaseAnalyticsTracker> analyticsProvider;
    /**
     * Holds the app.firebase2 FirebaseTracker. That is a different type from the app.firebase one
     * TokenFactory produces, so a provider of one cannot stand in for the other.
     */
    private final Provider<FirebaseTracker> trackerProvider;

    public EventTrackerFactory(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalyticsTracker> provider, Provider<FirebaseTracker> provider2) {
        this.module = analyticsModule;
        this.analyticsProvider = provider;
        this.trackerProvider = provider2;
    }

    public static EventTrackerFactory create(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalyticsTracker> provider, Provider<FirebaseTracker> provider2) {
        return new EventTrackerFactory(analyticsModule, provider, provider2);
    }

    public static FirebaseAnalyticsProvider provide(AnalyticsModule2 analyticsModule, FirebaseAnalyticsTracker firebaseAnalyticsTracker, FirebaseTracker firebaseTracker) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFirebaseAnalyticsTool(firebaseAnalyticsTracker, firebaseTracker));
    }

    @Override // javax.inject.Provider
    public FirebaseAnalyticsProvider get() {
        return provide(this.module, this.analyticsProvider.get(), this.trackerProvider.get());
    }
}
