/*
 * Supplies the order-count key-value persistence for the checkout graph from the Activity. get()
 * reads the activity provider and calls provide(), which has CheckoutModule2 create the store.
 */
package app.checkout.di2;

import android.app.Activity;

import app.keyvalue.KeyValuePersistence;
import app.orders4.OrderCountPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutDispatcherFactory implements Factory<KeyValuePersistence<OrderCountPreference>>
{
    private final Provider<Activity> activityProvider;

    public CheckoutDispatcherFactory(Provider<Activity> activityProvider)
    {
        this.activityProvider = activityProvider;
    }

    public static CheckoutDispatcherFactory create(Provider<Activity> activityProvider)
    {
        return new CheckoutDispatcherFactory(activityProvider);
    }

    public static KeyValuePersistence<OrderCountPreference> provide(Activity activity)
    {
        // Creation is delegated to CheckoutModule2, and the result goes through Preconditions.checkNotNullFromProvides
        // before it is returned.
        return Preconditions.checkNotNullFromProvides(CheckoutModule2.provideKeyValuePersistence(activity));
    }

    @Override
    public KeyValuePersistence<OrderCountPreference> get()
    {
        // CheckoutComponent wraps this factory in DoubleCheck and feeds its result to the
        // transaction event factory, so that factory sees one store per component.
        return provide(activityProvider.get());
    }
}
