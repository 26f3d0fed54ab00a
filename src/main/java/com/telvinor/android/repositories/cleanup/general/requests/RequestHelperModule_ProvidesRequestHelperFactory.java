/*
 * Dagger factory that supplies a RequestHelper by calling providesRequestHelper on its stored
 * RequestHelperModule, and throws with the shown message if the result is null. That provider
 * builds a new RequestHelper from the module's configuration each time, so every get() returns a
 * fresh instance; the static proxy does the same for a given module.
 */
package com.telvinor.android.repositories.cleanup.general.requests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestHelperModule_ProvidesRequestHelperFactory implements Factory<RequestHelper> {
    private final RequestHelperModule module;

    public RequestHelperModule_ProvidesRequestHelperFactory(RequestHelperModule module) {
        this.module = module;
    }

    @Override
    public RequestHelper get() {
        return Preconditions.checkNotNull(
                module.providesRequestHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RequestHelperModule_ProvidesRequestHelperFactory create(RequestHelperModule module) {
        return new RequestHelperModule_ProvidesRequestHelperFactory(module);
    }

    public static RequestHelper proxyProvidesRequestHelper(RequestHelperModule instance) {
        return Preconditions.checkNotNull(
                instance.providesRequestHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
