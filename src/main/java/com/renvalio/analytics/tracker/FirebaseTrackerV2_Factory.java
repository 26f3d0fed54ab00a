/*
 * Dagger factory that builds a FirebaseTrackerV2 from a FirebaseAnalyticsWrapper and a Kotlin
 * Function0 that produces a list of strings. get() resolves both providers and passes them to
 * newInstance, which calls the constructor in wrapper, function order.
 */
package com.renvalio.analytics.tracker;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;

import java.util.List;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseTrackerV2_Factory implements Factory<FirebaseTrackerV2> {
    /**
     * The provider yields the function itself, not its list; the list is produced only when the
     * function is invoked, and this factory never invokes it.
     */
    private final Provider<Function0<? extends List<String>>> getAllowListProvider;
    private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

    public FirebaseTrackerV2_Factory(Provider<FirebaseAnalyticsWrapper> daggerProvider, Provider<Function0<? extends List<String>>> daggerProvider2) {
        this.firebaseAnalyticsWrapperProvider = daggerProvider;
        this.getAllowListProvider = daggerProvider2;
    }

    /**
     * Both inputs are converted from javax.inject providers before being stored.
     */
    public static FirebaseTrackerV2_Factory create(javax.inject.Provider<FirebaseAnalyticsWrapper> provider, javax.inject.Provider<Function0<? extends List<String>>> provider2) {
        return new FirebaseTrackerV2_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    public static FirebaseTrackerV2 newInstance(FirebaseAnalyticsWrapper firebaseAnalyticsWrapper, Function0<? extends List<String>> function0) {
        return new FirebaseTrackerV2(firebaseAnalyticsWrapper, function0);
    }

    public static FirebaseTrackerV2_Factory create(Provider<FirebaseAnalyticsWrapper> daggerProvider, Provider<Function0<? extends List<String>>> daggerProvider2) {
        return new FirebaseTrackerV2_Factory(daggerProvider, daggerProvider2);
    }

    @Override
    public FirebaseTrackerV2 get() {
        return newInstance(this.firebaseAnalyticsWrapperProvider.get(), this.getAllowListProvider.get());
    }
}
