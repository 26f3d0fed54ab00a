/*
 * Builds a SessionHandler from a PreferenceUtil and a TimeProvider, resolving both Provider
 * sources on each get() and keeping no instance between calls.
 */
package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.TimeProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionHandler_Factory implements Factory<SessionHandler> {
    /**
     * Named timeProvider rather than timeProviderProvider, but it still holds a Provider that must
     * be resolved with get().
     */
    private final Provider<TimeProvider> timeProvider;
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    /**
     * Takes preferences before time, the order newInstance() and the handler constructor use,
     * although the fields are declared the other way round.
     */
    public SessionHandler_Factory(Provider<PreferenceUtil> preferenceUtilProvider, Provider<TimeProvider> timeProvider) {
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.timeProvider = timeProvider;
    }

    public static SessionHandler_Factory create(Provider<PreferenceUtil> preferenceUtilProvider, Provider<TimeProvider> timeProvider) {
        return new SessionHandler_Factory(preferenceUtilProvider, timeProvider);
    }

    public static SessionHandler newInstance(PreferenceUtil preferenceUtil, TimeProvider timeProvider) {
        return new SessionHandler(preferenceUtil, timeProvider);
    }

    @Override
    public SessionHandler get() {
        return newInstance(this.preferenceUtilProvider.get(), this.timeProvider.get());
    }
}
