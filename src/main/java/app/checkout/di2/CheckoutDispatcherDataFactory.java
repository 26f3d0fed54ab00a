/*
 * Turns checkout dispatcher data read from the Activity into a Dagger Factory. get() takes the
 * current Activity from its provider and hands it to provide(), which delegates to
 * CheckoutModule2. The factory keeps only the activity provider and caches nothing itself.
 */
package app.checkout.di2;

import android.app.Activity;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutDispatcherDataFactory implements Factory<CheckoutDispatcherData>
{
    private final Provider<Activity> activityProvider;

    public CheckoutDispatcherDataFactory(Provider<Activity> activityProvider)
    {
        this.activityProvider = activityProvider;
    }

    public static CheckoutDispatcherDataFactory create(Provider<Activity> activityProvider)
    {
        return new CheckoutDispatcherDataFactory(activityProvider);
    }

    public static CheckoutDispatcherData provide(Activity activity)
    {
        // The result goes through Preconditions.checkNotNullFromProvides. The component wraps this factory in
        // DoubleCheck, so the data is read once per activity.
        return Preconditions.checkNotNullFromProvides(CheckoutModule2.provideDispatcherData(activity));
    }

    @Override
    public CheckoutDispatcherData get()
    {
        // In CheckoutComponent the activity provider is an InstanceFactory, so this receives the
        // Activity given to the builder.
        return provide(activityProvider.get());
    }
}
