/*
 * The factory is a single lazily built instance held in InstanceHolder, but every get() constructs
 * a new SchedulerProvider, so two calls never return the same one.
 */
package com.raltetia.roktsdk.internal.requestutils;

import dagger.internal.Factory;

public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {
    private static final class InstanceHolder {
        private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
    }

    public static SchedulerProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SchedulerProvider newInstance() {
        return new SchedulerProvider();
    }

    @Override
    public SchedulerProvider get() {
        return newInstance();
    }
}
