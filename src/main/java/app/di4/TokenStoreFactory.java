/*
 * Produces the app.firebase2 FirebaseTracker from a FirebaseAnalyticsTracker via
 * provideFirebaseTracker on AnalyticsModule2; that type is the second input EventTrackerFactory
 * takes. get() resolves the analytics tracker on each call and passes it, with the stored module,
 * to the static provide.
 */
package app.di4;

import app.analytics7.FirebaseAnalyticsTracker;
import app.firebase2.FirebaseTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TokenStoreFactory implements Factory<FirebaseTracker> {
    private final AnalyticsModule2 module;
    private final Provider<FirebaseAnalyticsTracker> analyticsProvider;

    public TokenStoreFactory(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalyticsTracker> provider) {
        this.module = analyticsModule;
        this.analyticsProvider = provider;
    }

    public static TokenStoreFactory create(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalyticsTracker> provider) {
        return new TokenStoreFactory(analyticsModule, provider);
    }

    public static FirebaseTracker provide(AnalyticsModule2 analyticsModule, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        // A null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFirebaseTracker(firebaseAnalyticsTracker));
    }

    @Override // javax.inject.Provider
    public FirebaseTracker get() {
        return provide(this.module, this.analyticsProvider.get());
    }
}
