/*
 * Produces the AddressScreenTracker by passing an AnalyticsListener and the shared
 * ScreenStateContainer to AddressDependencies.INSTANCE.createAddressPresenter. Each get() resolves
 * both providers at call time and builds a new tracker. DaggerAddressComponent wraps this factory
 * in DoubleCheck, so its tracker is built once per component.
 */
package addressbook.di;

import address.form.ScreenStateContainer;
import app.analytics2.AnalyticsListener;
import app.address.tracking.AddressScreenTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutServiceFactory implements Factory<AddressScreenTracker> {

    private final Provider<AnalyticsListener> requestProvider;
    private final Provider<ScreenStateContainer> managerProvider;

    public CheckoutServiceFactory(Provider<AnalyticsListener> requestProvider, Provider<ScreenStateContainer> managerProvider) {
        this.requestProvider = requestProvider;
        this.managerProvider = managerProvider;
    }

    public static CheckoutServiceFactory create(Provider<AnalyticsListener> requestProvider, Provider<ScreenStateContainer> managerProvider) {
        return new CheckoutServiceFactory(requestProvider, managerProvider);
    }

    /**
     * Rejects a null result from the module method with a NullPointerException.
     */
    public static AddressScreenTracker provideCheckoutService(AnalyticsListener request, ScreenStateContainer manager) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.createAddressPresenter(request, manager));
    }

    @Override
    public AddressScreenTracker get() {
        return provideCheckoutService(requestProvider.get(), managerProvider.get());
    }

}
