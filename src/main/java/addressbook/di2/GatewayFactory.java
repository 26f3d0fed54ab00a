/*
 * Builds AddressFields from an AddressFieldStatesProvider through
 * AddressBookProvidersModule.Providers.
 */
package addressbook.di2;

import address.form.AddressFields;
import address.form2.AddressFieldStatesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GatewayFactory implements Factory<AddressFields> {

    /**
     * Throws NullPointerException if provideAddressFields returns null, so callers never receive
     * null.
     */
    public static AddressFields create(AddressFieldStatesProvider addressFieldStatesProvider) {
        return Preconditions.checkNotNullFromProvides(
                AddressBookProvidersModule.Providers.provideAddressFields(addressFieldStatesProvider));
    }

}
