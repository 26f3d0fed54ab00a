/*
 * Creates the AddressValidator from a ValidationExpressionProvider and AddressFieldValidationRules
 * by calling AddressDependencies.INSTANCE.createAddressFieldsValidator. The factory keeps only the
 * two providers, and each get() resolves both and builds a new validator. DaggerAddressComponent
 * wraps this factory in DoubleCheck, so one validator serves the whole component.
 */
package addressbook.di;

import address.form.AddressValidator;
import address.form2.AddressFieldValidationRules;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import postcode.ValidationExpressionProvider;

public final class PresenterFactory implements Factory<AddressValidator> {

    private final Provider<ValidationExpressionProvider> storeProvider;
    private final Provider<AddressFieldValidationRules> mapperProvider;

    public PresenterFactory(Provider<ValidationExpressionProvider> storeProvider, Provider<AddressFieldValidationRules> mapperProvider) {
        this.storeProvider = storeProvider;
        this.mapperProvider = mapperProvider;
    }

    public static PresenterFactory create(Provider<ValidationExpressionProvider> storeProvider, Provider<AddressFieldValidationRules> mapperProvider) {
        return new PresenterFactory(storeProvider, mapperProvider);
    }

    /**
     * Throws NullPointerException when createAddressFieldsValidator returns null, which keeps null
     * out of the graph.
     */
    public static AddressValidator providePresenter(ValidationExpressionProvider store, AddressFieldValidationRules mapper) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.createAddressFieldsValidator(store, mapper));
    }

    @Override
    public AddressValidator get() {
        return providePresenter(storeProvider.get(), mapperProvider.get());
    }

}
