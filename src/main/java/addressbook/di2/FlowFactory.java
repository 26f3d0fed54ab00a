/*
 * Supplies an AddressBookConfig by resolving an Activity and a PresenterFactory from two providers
 * and passing them to AddressBookProvidersModule.Providers.provideConfig. Nothing is cached, so
 * each get() yields a new result.
 */
package addressbook.di2;

import android.app.Activity;

import app.di.provider.PresenterFactory;

import config.AddressBookConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FlowFactory implements Factory<AddressBookConfig> {

    private final Provider<Activity> activityProvider;

    private final Provider<PresenterFactory> presenterProvider;

    public FlowFactory(Provider<Activity> activityProvider,
            Provider<PresenterFactory> presenterProvider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddressBookConfig get() {
        // Both providers are resolved on every call; any single-instance behaviour must come from
        // wrapping this factory.
        return create(activityProvider.get(), presenterProvider.get());
    }

    public static FlowFactory of(Provider<Activity> activityProvider,
            Provider<PresenterFactory> presenterProvider) {
        return new FlowFactory(activityProvider, presenterProvider);
    }

    /**
     * Static path usable without providers. It throws NullPointerException if provideConfig
     * returns null.
     */
    public static AddressBookConfig create(Activity activity, PresenterFactory presenterFactory) {
        return Preconditions.checkNotNullFromProvides(
                AddressBookProvidersModule.Providers.provideConfig(activity, presenterFactory));
    }

}
