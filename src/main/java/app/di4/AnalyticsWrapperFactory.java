/*
 * Produces a FirebaseAnalyticsTracker by passing a FirebaseAnalytics instance from its provider to
 * provideFirebaseAnalyticsWrapper on the held AnalyticsModule2, rejecting a null result. Unlike
 * factories backed by a static module INSTANCE, it keeps the module object it was constructed
 * with.
 */
package app.di4;

import app.analytics7.FirebaseAnalyticsTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsWrapperFactory implements Factory<FirebaseAnalyticsTracker> {
    private final AnalyticsModule2 module;
    private final Provider<FirebaseAnalytics> firebaseProvider;

    public AnalyticsWrapperFactory(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalytics> provider) {
        this.module = analyticsModule;
        this.firebaseProvider = provider;
    }

    public static AnalyticsWrapperFactory create(AnalyticsModule2 analyticsModule, Provider<FirebaseAnalytics> provider) {
        return new AnalyticsWrapperFactory(analyticsModule, provider);
    }

    public static FirebaseAnalyticsTracker provide(AnalyticsModule2 analyticsModule, FirebaseAnalytics firebaseAnalytics) {
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFirebaseAnalyticsWrapper(firebaseAnalytics));
    }

    @Override // javax.inject.Provider
    public FirebaseAnalyticsTracker get() {
        // The FirebaseAnalytics is fetched again on every get(), so each call reaches the module
        // wrapper method anew.
        return provide(this.module, this.firebaseProvider.get());
    }
}
