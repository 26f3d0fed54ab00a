/*
 * Builds an app.firebase FirebaseTracker from a FirebaseAnalyticsTracker and a Clock via
 * provideFirebaseTrackingManager on AnalyticsModule2. get() fetches both inputs on each call and
 * sends them through the static provide, which rejects a null result.
 */
package app.di4;

import app.analytics7.FirebaseAnalyticsTracker;
import app.factory.first.Clock;
import app.firebase.FirebaseTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Its product is app.firebase.FirebaseTracker, which is distinct from the app.firebase2
 * FirebaseTracker that TokenStoreFactory makes and EventTrackerFactory consumes.
 */
public final class TokenFactory implements Factory<FirebaseTracker> {
    private final AnalyticsModule2 module;
    private final Provider<FirebaseAnalyticsTracker> analyticsProvider;
    /**
     * Supplies the Clock, the second argument to the module method.
     */
    private final Provider<Clock> clockProvider;

    public TokenFactory(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalyticsTracker> provider, Provider<Clock> provider2) {
        this.module = analyticsModule;
        this.analyticsProvider = provider;
        this.clockProvider = provider2;
    }

    public static TokenFactory create(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalyticsTracker> provider, Provider<Clock> provider2) {
        return new TokenFactory(analyticsModule, provider, provider2);
    }

    public static FirebaseTracker provide(AnalyticsModule2 analyticsModule, FirebaseAnalyticsTracker firebaseAnalyticsTracker, Clock clock) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFirebaseTrackingManager(firebaseAnalyticsTracker, clock));
    }

    @Override // javax.inject.Provider
    public FirebaseTracker get() {
        return provide(this.module, this.analyticsProvider.get(), this.clockProvider.get());
    }
}
