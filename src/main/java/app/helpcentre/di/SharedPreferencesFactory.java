/*
 * Supplies Android SharedPreferences from an Activity. get() fetches the Activity from its
 * provider, and the static provide passes it to PreferencesModule.provideSharedPreferences,
 * throwing NullPointerException if the module returns null.
 */
package app.helpcentre.di;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {

    /**
     * Holds the Activity lookup, not an Activity, so each get() asks the provider again.
     */
    private final Provider<Activity> activityProvider;

    public SharedPreferencesFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static SharedPreferencesFactory create(Provider<Activity> activityProvider) {
        return new SharedPreferencesFactory(activityProvider);
    }

    public static SharedPreferences provide(Activity activityProvider) {
        return Preconditions.checkNotNull(PreferencesModule.INSTANCE.provideSharedPreferences(activityProvider));
    }

    @Override
    public SharedPreferences get() {
        return provide(activityProvider.get());
    }
}
