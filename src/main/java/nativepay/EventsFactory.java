/*
 * Supplies the KeyValuePersistence of OrderCountData for the Activity given by the injected
 * provider. Each get() resolves the Activity again and delegates to
 * NativePayFragmentModule.INSTANCE.provideEvents. A null result throws a NullPointerException
 * rather than reaching the consumer, and nothing is cached here.
 */
package nativepay;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import persistence.KeyValuePersistence;
import app.payment.tracking.OrderCountData;

public final class EventsFactory implements Factory<KeyValuePersistence<OrderCountData>> {
    private final Provider<Activity> activityProvider;

    public EventsFactory(Provider<Activity> activityProvider) {

        this.activityProvider = activityProvider;
    }

    @Override
    public KeyValuePersistence<OrderCountData> get() {
        return provideEvents(activityProvider.get());
    }

    public static EventsFactory create(Provider<Activity> activityProvider) {

        return new EventsFactory(activityProvider);
    }

    public static KeyValuePersistence<OrderCountData> provideEvents(Activity context) {

        return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.provideEvents(context));
    }
}
