/*
 * Obtains the FirebaseAnalytics instance by giving the Application to provideFirebaseAnalytics on
 * AnalyticsModule2. Its output is the type AnalyticsWrapperFactory takes as input, so it sits at
 * the start of the analytics factories here.
 */
package app.di4;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
    private final AnalyticsModule2 module;
    private final Provider<Application> applicationProvider;

    public FirebaseAnalyticsFactory(AnalyticsModule2 analyticsModule, Provider<Application> provider) {
        this.module = analyticsModule;
        this.applicationProvider = provider;
    }

    public static FirebaseAnalyticsFactory create(AnalyticsModule2 analyticsModule, Provider<Application> provider) {
        return new FirebaseAnalyticsFactory(analyticsModule, provider);
    }

    public static FirebaseAnalytics provide(AnalyticsModule2 analyticsModule, Application application) {
        // Dagger's check turns a null FirebaseAnalytics into a NullPointerException, so a wrapper
        // built from this value never receives null.
        return Preconditions.checkNotNullFromProvides(analyticsModule.provideFirebaseAnalytics(application));
    }

    @Override // javax.inject.Provider
    public FirebaseAnalytics get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
