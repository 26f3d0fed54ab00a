/*
 * Supplies AppComponentConfig by calling the no-argument AppModule.providesAppComponentConfig on
 * every get(), and throws NullPointerException if the module returns null.
 */
package com.renvalio.di.modules;

import com.renvalio.di.config.AppComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppComponentConfigFactory implements Factory<AppComponentConfig> {
    private final AppModule module;

    public AppModule_ProvidesAppComponentConfigFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_ProvidesAppComponentConfigFactory create(AppModule module) {
        return new AppModule_ProvidesAppComponentConfigFactory(module);
    }

    /**
     * Can be called with just a module, without building a factory instance.
     */
    public static AppComponentConfig providesAppComponentConfig(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppComponentConfig());
    }

    @Override
    public AppComponentConfig get() {
        return providesAppComponentConfig(module);
    }
}
