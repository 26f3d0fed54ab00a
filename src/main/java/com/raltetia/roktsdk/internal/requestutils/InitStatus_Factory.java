/*
 * create() always returns one shared factory, built when InstanceHolder is first loaded, while
 * each get() or newInstance() call returns a new InitStatus.
 */
package com.raltetia.roktsdk.internal.requestutils;

import dagger.internal.Factory;

public final class InitStatus_Factory implements Factory<InitStatus> {
    private static final class InstanceHolder {
        private static final InitStatus_Factory INSTANCE = new InitStatus_Factory();
    }

    public static InitStatus_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InitStatus newInstance() {
        return new InitStatus();
    }

    @Override
    public InitStatus get() {
        return newInstance();
    }
}
