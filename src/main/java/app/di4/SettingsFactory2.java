/*
 * Supplies AppPreferences from provideAppPreferences on PreferencesModule, given the Application
 * resolved on each get(). The static provide lets generated code take the module path with an
 * Application it already holds.
 */
package app.di4;

import android.app.Application;
import app.preferences.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory2 implements Factory<AppPreferences> {
    private final PreferencesModule module;
    private final Provider<Application> applicationProvider;

    public SettingsFactory2(PreferencesModule preferencesModule, Provider<Application> provider) {
        this.module = preferencesModule;
        this.applicationProvider = provider;
    }

    public static SettingsFactory2 create(PreferencesModule preferencesModule, Provider<Application> provider) {
        return new SettingsFactory2(preferencesModule, provider);
    }

    public static AppPreferences provide(PreferencesModule preferencesModule, Application application) {
        // Throws NullPointerException if the module returns null, so no null AppPreferences is
        // injected.
        return Preconditions.checkNotNullFromProvides(preferencesModule.provideAppPreferences(application));
    }

    @Override // javax.inject.Provider
    public AppPreferences get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
