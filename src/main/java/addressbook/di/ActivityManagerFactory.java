/*
 * Builds the ScreenStateContainer for the address screen from the current Activity and an
 * IntentScreenStateResolver by delegating to
 * AddressDependencies.INSTANCE.resolveAddressScreenConfig. The factory holds only the two
 * providers, and each get() pulls fresh values from them and builds a new container. Any reuse
 * comes from the caller; DaggerAddressComponent wraps this factory in DoubleCheck.
 */
package addressbook.di;

import android.app.Activity;

import address.form.IntentScreenStateResolver;
import address.form.ScreenStateContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityManagerFactory implements Factory<ScreenStateContainer> {

    private final Provider<Activity> activityProvider;
    private final Provider<IntentScreenStateResolver> configProvider;

    public ActivityManagerFactory(Provider<Activity> activityProvider, Provider<IntentScreenStateResolver> configProvider) {
        this.activityProvider = activityProvider;
        this.configProvider = configProvider;
    }

    public static ActivityManagerFactory create(Provider<Activity> activityProvider, Provider<IntentScreenStateResolver> configProvider) {
        return new ActivityManagerFactory(activityProvider, configProvider);
    }

    /**
     * Throws NullPointerException if the module method returns null, so a missing container fails
     * here rather than at first use.
     */
    public static ScreenStateContainer provideActivityManager(Activity activity, IntentScreenStateResolver config) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.resolveAddressScreenConfig(activity, config));
    }

    @Override
    public ScreenStateContainer get() {
        return provideActivityManager(activityProvider.get(), configProvider.get());
    }

}
