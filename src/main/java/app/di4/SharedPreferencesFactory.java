/*
 * Supplies SharedPreferences from provideDefaultSharedPreferences on PreferencesModule, resolving
 * the Application on each get().
 */
package app.di4;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
    private final PreferencesModule module;
    private final Provider<Application> applicationProvider;

    public SharedPreferencesFactory(PreferencesModule preferencesModule, Provider<Application> provider) {
        this.module = preferencesModule;
        this.applicationProvider = provider;
    }

    public static SharedPreferencesFactory create(PreferencesModule preferencesModule, Provider<Application> provider) {
        return new SharedPreferencesFactory(preferencesModule, provider);
    }

    public static SharedPreferences provide(PreferencesModule preferencesModule, Application application) {
        // PreferencesFactory2 yields the same type through provideAppSharedPreferences instead, so
        // the module method called here is what tells the two apart. A null result throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(preferencesModule.provideDefaultSharedPreferences(application));
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        return provide(this.module, this.applicationProvider.get());
    }
}
