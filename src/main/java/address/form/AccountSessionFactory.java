package address.form;

import lv0.a_2;

import ws0.e_2;

/**
 * Wraps a ResolveScreenStateUseCase in an IntentScreenStateResolver. The use case is resolved each
 * time a resolver is built.
 */
public final class AccountSessionFactory implements e_2<IntentScreenStateResolver> {
    private final a_2<ResolveScreenStateUseCase> managerProvider;

    public AccountSessionFactory(a_2<ResolveScreenStateUseCase> managerProvider) {
        this.managerProvider = managerProvider;
    }

    public static AccountSessionFactory create(a_2<ResolveScreenStateUseCase> managerProvider) {
        return new AccountSessionFactory(managerProvider);
    }

    public static IntentScreenStateResolver createInstance(ResolveScreenStateUseCase managerProvider) {
        return new IntentScreenStateResolver(managerProvider);
    }

    @Override
    public IntentScreenStateResolver get() {
        return createInstance(managerProvider.get());
    }
}
