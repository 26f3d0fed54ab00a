/*
 * Turns the per-country AddressHintsByCountry into a HintProvider with
 * AddressDependencies.INSTANCE.createCountryHints. Every get() builds a new one from the current
 * source, and a null result throws NullPointerException. DaggerAddressComponent caches the result
 * and wraps it again through NavigatorFactory.
 */
package addressbook.di;

import address.form.HintProvider;
import address.form2.AddressHintsByCountry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouterFactory implements Factory<HintProvider> {

    private final Provider<AddressHintsByCountry> sourceProvider;

    public RouterFactory(Provider<AddressHintsByCountry> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static RouterFactory create(Provider<AddressHintsByCountry> sourceProvider) {
        return new RouterFactory(sourceProvider);
    }

    public static HintProvider provideRouter(AddressHintsByCountry source) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.createCountryHints(source));
    }

    @Override
    public HintProvider get() {
        return provideRouter(sourceProvider.get());
    }

}
