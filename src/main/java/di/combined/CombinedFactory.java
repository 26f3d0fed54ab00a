/*
 * Assembles an AccountCreditTileRepository from app configuration, a rewards repository and an
 * auth state provider. These can come from three providers via get() or be passed directly to
 * create().
 */
package di.combined;

import app.network.result.RewardsRepository;
import auth.AuthStateProvider;
import config.AppConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CombinedFactory implements Factory<AccountCreditTileRepository> {
    private final Provider<AppConfiguration> firstProvider;

    private final Provider<RewardsRepository> secondProvider;

    private final Provider<AuthStateProvider> thirdProvider;

    public CombinedFactory(Provider<AppConfiguration> firstProvider, Provider<RewardsRepository> secondProvider, Provider<AuthStateProvider> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public AccountCreditTileRepository get() {
        // Resolves the three providers in constructor order on every call, so each get() builds a
        // new repository.
        return create(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static CombinedFactory of(Provider<AppConfiguration> firstProvider, Provider<RewardsRepository> secondProvider, Provider<AuthStateProvider> thirdProvider) {
        return new CombinedFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * The argument order must match the AccountCreditTileRepository constructor: configuration,
     * rewards, then auth. The result is returned without a null check.
     */
    public static AccountCreditTileRepository create(AppConfiguration firstDep, RewardsRepository secondDep,
            AuthStateProvider thirdDep) {
        return new AccountCreditTileRepository(firstDep, secondDep, thirdDep);
    }
   
}
