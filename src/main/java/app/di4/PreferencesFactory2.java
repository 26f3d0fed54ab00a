/*
 * Supplies SharedPreferences from provideAppSharedPreferences on PreferencesModule, resolving the
 * Application on each get() and routing through the static provide.
 */
package app.di4;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory2 implements Factory<SharedPreferences> {
    private final PreferencesModule module;
    private final Provider<Application> applicationProvider;

    public PreferencesFactory2(PreferencesModule preferencesModule, Provider<Application> provider) {
        this.module = preferencesModule;
        this.applicationProvider = provider;
    }

    public static PreferencesFactory2 create(PreferencesModule preferencesModule, Provider<Application> provider) {
        return new PreferencesFactory2(preferencesModule, provider);
    }

    public static SharedPreferences provide(PreferencesModule preferencesModule, Application application) {
        // SharedPreferencesFactory yields the same type but calls provideDefaultSharedPreferences,
        // so the module method called here is what tells the two factories apart. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(preferencesModule.provideAppSharedPreferences(application));
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
