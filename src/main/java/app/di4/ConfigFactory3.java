package app.di4;

import android.app.Application;
import app.preferences.DebugPreferences;
import factory.Factory;
import factory.Preconditions2;
import provider.Provider;

/**
 * Supplies DebugPreferences from PreferencesModule using the Application.
 */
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

    /**
     * A null result from provideDebugPreferences throws here.
     */
    public static DebugPreferences provide(PreferencesModule preferencesModule, Application application) {
        return Preconditions2.checkNotNullFromProvides(preferencesModule.provideDebugPreferences(application));
    }

    @Override // provider.Provider
    public DebugPreferences get() {
        // The Application is resolved per call.
        return provide(this.module, this.applicationProvider.get());
    }
}
