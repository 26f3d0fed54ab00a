/*
 * Builds AddressFields from an AddressFieldStatesProvider through
 * AddressDependencies.INSTANCE.createViewsCountryConfig. Each get() reads the provider and builds
 * a new value, and a null result throws NullPointerException. DaggerAddressComponent caches the
 * result with DoubleCheck.
 */
package addressbook.di;

import address.form.AddressFields;
import address.form2.AddressFieldStatesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InteractorFactory implements Factory<AddressFields> {

    private final Provider<AddressFieldStatesProvider> sourceProvider;

    public InteractorFactory(Provider<AddressFieldStatesProvider> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static InteractorFactory create(Provider<AddressFieldStatesProvider> sourceProvider) {
        return new InteractorFactory(sourceProvider);
    }

    /**
     * Static, so a caller that already holds the source can build the value without a factory
     * instance.
     */
    public static AddressFields provideInteractor(AddressFieldStatesProvider source) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.createViewsCountryConfig(source));
    }

    @Override
    public AddressFields get() {
        return provideInteractor(sourceProvider.get());
    }

}
