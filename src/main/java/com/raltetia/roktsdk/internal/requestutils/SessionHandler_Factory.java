package com.raltetia.roktsdk.internal.requestutils;

import com.raltetia.roktsdk.internal.util.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.TimeProvider;

import h31.a_2;

import zz0.c_2;

/**
 * Builds a SessionHandler from a PreferenceUtil and a TimeProvider, fetching both anew on every
 * get().
 */
public final class SessionHandler_Factory implements c_2<SessionHandler> {
    private final a_2<TimeProvider> timeProvider;
    private final a_2<PreferenceUtil> preferenceUtilProvider;

    /**
     * The constructor takes preferences first, the reverse of the field declaration order.
     * create() and newInstance() use the same order.
     */
    public SessionHandler_Factory(a_2<PreferenceUtil> preferenceUtilProvider, a_2<TimeProvider> timeProvider) {
        this.preferenceUtilProvider = preferenceUtilProvider;
        this.timeProvider = timeProvider;
    }

    public static SessionHandler_Factory create(a_2<PreferenceUtil> preferenceUtilProvider, a_2<TimeProvider> timeProvider) {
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
