/*
 * Supplies SetMarketingPreferencesUseCase by constructing it with a UserPreferenceRepository, a
 * CrashLogger and the CoroutineContexts. Each get() resolves the three providers in argument order
 * and returns a new use case; nothing is cached here.
 */
package app.preferences.marketing;

import app.crashlog.CrashLogger;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import preferences.UserPreferenceRepository;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<SetMarketingPreferencesUseCase> {

    private final Provider<UserPreferenceRepository> repositoryProvider;
    private final Provider<CrashLogger> settingsProvider;
    private final Provider<CoroutineContexts> localeProvider;

    public OrderRepositoryFactory(Provider<UserPreferenceRepository> repositoryProvider, Provider<CrashLogger> settingsProvider, Provider<CoroutineContexts> localeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
    }

    public static OrderRepositoryFactory create(Provider<UserPreferenceRepository> repositoryProvider, Provider<CrashLogger> settingsProvider, Provider<CoroutineContexts> localeProvider) {
        return new OrderRepositoryFactory(repositoryProvider, settingsProvider, localeProvider);
    }

    /**
     * Calls the constructor directly, so neither the result nor the arguments are null-checked; a
     * null provider value reaches the use case unchanged.
     */
    public static SetMarketingPreferencesUseCase provideOrderRepository(UserPreferenceRepository repository, CrashLogger settings, CoroutineContexts locale) {
        return new SetMarketingPreferencesUseCase(repository, settings, locale);
    }

    @Override
    public SetMarketingPreferencesUseCase get() {
        // The providers are read left to right, matching the constructor's parameter order.
        return provideOrderRepository(repositoryProvider.get(), settingsProvider.get(), localeProvider.get());
    }

}
