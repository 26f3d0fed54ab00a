/*
 * Yields DebugPreferences by handing the Application to provideDebugPreferences on
 * PreferencesModule. The stored module and the Application provider feed the static provide on
 * every get(), so each request calls the module method again.
 */
package app.di4;

import android.app.Application;
import app.preferences.DebugPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory3 implements Factory<DebugPreferences> {
    private final PreferencesModule module;
    private final Provider<Application> applicationProvider;

    public ConfigFactory3(PreferencesModule preferencesModule, Provider<Application> provider) {
        this.module = preferencesModule;
        this.applicationProvider = provider;
    }

    public static ConfigFactory3 create(PreferencesModule preferencesModule, Provider<Application> provider) {
        return new ConfigFactory3(preferencesModule, provider);
    }

    public static DebugPreferences provide(PreferencesModule preferencesModule, Application application) {
        // A null from the module triggers a NullPointerException rather than being returned, and
        // no instance is kept between calls.
        return Preconditions.checkNotNullFromProvides(preferencesModule.provideDebugPreferences(application));
    }

    @Override // javax.inject.Provider
    public DebugPreferences get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
