/*
 * Supplies a SpannableBuilder from UtilitiesModule's no-argument provide method. get() goes
 * through the static helper, which returns the module's result only after checking it is non-null.
 */
package com.renvalio.di.modules;

import utils.SpannableBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.renvalio.di.modules.UtilitiesModule#provideSpannableBuilder$di_release()
 */
public final class UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory implements Factory<SpannableBuilder> {
    private final UtilitiesModule module;

    public UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory(UtilitiesModule module) {
        this.module = module;
    }

    public static UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory create(UtilitiesModule module) {
        return new UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory(module);
    }

    /**
     * A null from the module makes checkNotNullFromProvides throw a NullPointerException.
     */
    public static SpannableBuilder provideSpannableBuilder$di_release(UtilitiesModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSpannableBuilder$di_release());
    }

    @Override
    public SpannableBuilder get() {
        // Calls the module each time, so no builder is kept between get() calls.
        return provideSpannableBuilder$di_release(module);
    }
}
