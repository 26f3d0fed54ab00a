/*
 * Builds the ResolveScreenStateUseCase that DaggerAddressComponent feeds into screen-state
 * resolution, combining a GetLatestRecentSearchUseCase and AddressSearchStrategies through
 * AddressDependencies.INSTANCE.createAddressSearchUseCase. Both providers are resolved on every
 * get(), so each call yields a new use case; the component caches one with DoubleCheck.
 */
package addressbook.di;

import address.form.ResolveScreenStateUseCase;
import address.form2.AddressSearchStrategies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import usecase.GetLatestRecentSearchUseCase;

public final class RepositoryFactory implements Factory<ResolveScreenStateUseCase> {

    private final Provider<GetLatestRecentSearchUseCase> clientProvider;
    private final Provider<AddressSearchStrategies> mapperProvider;

    public RepositoryFactory(Provider<GetLatestRecentSearchUseCase> clientProvider, Provider<AddressSearchStrategies> mapperProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RepositoryFactory create(Provider<GetLatestRecentSearchUseCase> clientProvider, Provider<AddressSearchStrategies> mapperProvider) {
        return new RepositoryFactory(clientProvider, mapperProvider);
    }

    /**
     * Throws NullPointerException if the module returns null; the two inputs are passed through
     * without checks.
     */
    public static ResolveScreenStateUseCase provideRepository(GetLatestRecentSearchUseCase client, AddressSearchStrategies mapper) {
        return Preconditions.checkNotNullFromProvides(AddressDependencies.INSTANCE.createAddressSearchUseCase(client, mapper));
    }

    @Override
    public ResolveScreenStateUseCase get() {
        return provideRepository(clientProvider.get(), mapperProvider.get());
    }

}
