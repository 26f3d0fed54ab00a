/*
 * Builds an IntentScreenStateResolver for Dagger around a ResolveScreenStateUseCase. get()
 * resolves managerProvider and passes the result to createInstance, which a caller holding a
 * resolved use case can also call directly.
 */
package address.form;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountSessionFactory implements Factory<IntentScreenStateResolver> {
    private final Provider<ResolveScreenStateUseCase> managerProvider;

    public AccountSessionFactory(Provider<ResolveScreenStateUseCase> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static AccountSessionFactory create(Provider<ResolveScreenStateUseCase> managerProvider) {
        return new AccountSessionFactory(managerProvider);
    }

    public static IntentScreenStateResolver createInstance(ResolveScreenStateUseCase managerProvider) {
        return new IntentScreenStateResolver(managerProvider);
    }

    @Override
    public IntentScreenStateResolver get() {
        // A new resolver is constructed on every get() from whatever managerProvider returns for
        // that call.
        return createInstance(managerProvider.get());
    }
}
