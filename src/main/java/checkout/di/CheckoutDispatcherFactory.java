/*
 * Produces CheckoutDispatcherData by resolving an Activity and passing it to
 * IntentDispatcherParamsKtKt.getDispatcherParams.
 */
package checkout.di;

import android.app.Activity;

import altevio.IntentDispatcherParamsKtKt;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for CheckoutDispatcherData, read from the current Activity's intent (Activity.dispatcherParams).
 */
public final class CheckoutDispatcherFactory implements Factory<CheckoutDispatcherData> {

    private final Provider<Activity> activityProvider;

    public CheckoutDispatcherFactory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public CheckoutDispatcherData get() {
        // Resolves the activity and recomputes the data on each call; the single-read behaviour in
        // the checkout component comes from its DoubleCheck wrapper.
        return create(activityProvider.get());
    }

    public static CheckoutDispatcherFactory of(Provider<Activity> activityProvider) {
        return new CheckoutDispatcherFactory(activityProvider);
    }

    public static CheckoutDispatcherData create(Activity activity) {
        // Throws NullPointerException if the activity yields no dispatcher data.
        return Preconditions.checkNotNullFromProvides(IntentDispatcherParamsKtKt.getDispatcherParams(activity));
    }

}
