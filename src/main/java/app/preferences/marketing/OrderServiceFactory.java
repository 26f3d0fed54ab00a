/*
 * Supplies SetMarketingPreferencesFromSwitchUseCaseProd, which needs both a
 * SubscriptionStatusMapper and CoroutineContexts in addition to the UserPreferenceRepository and
 * CrashLogger that the other marketing factories in this package also take. Each get() reads all
 * four providers and constructs a new use case, with no caching and no null checks.
 */
package app.preferences.marketing;

import app.common.di.SubscriptionStatusMapper;
import app.crashlog.CrashLogger;
import coroutines.CoroutineContexts;
import dagger.internal.Factory;
import preferences.UserPreferenceRepository;
import javax.inject.Provider;

public final class OrderServiceFactory implements Factory<SetMarketingPreferencesFromSwitchUseCaseProd> {

    private final Provider<UserPreferenceRepository> repositoryProvider;
    private final Provider<CrashLogger> settingsProvider;
    private final Provider<SubscriptionStatusMapper> clientProvider;
    private final Provider<CoroutineContexts> localeProvider;

    public OrderServiceFactory(Provider<UserPreferenceRepository> repositoryProvider, Provider<CrashLogger> settingsProvider, Provider<SubscriptionStatusMapper> clientProvider, Provider<CoroutineContexts> localeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.localeProvider = localeProvider;
    }

    public static OrderServiceFactory create(Provider<UserPreferenceRepository> repositoryProvider, Provider<CrashLogger> settingsProvider, Provider<SubscriptionStatusMapper> clientProvider, Provider<CoroutineContexts> localeProvider) {
        return new OrderServiceFactory(repositoryProvider, settingsProvider, clientProvider, localeProvider);
    }

    /**
     * Constructs the use case directly, so it never returns null, and each argument passes through
     * as given, null included.
     */
    public static SetMarketingPreferencesFromSwitchUseCaseProd provideOrderService(UserPreferenceRepository repository, CrashLogger settings, SubscriptionStatusMapper client, CoroutineContexts locale) {
        return new SetMarketingPreferencesFromSwitchUseCaseProd(repository, settings, client, locale);
    }

    @Override
    public SetMarketingPreferencesFromSwitchUseCaseProd get() {
        // All four providers are resolved on every call, in constructor order, before the use case
        // is created.
        return provideOrderService(repositoryProvider.get(), settingsProvider.get(), clientProvider.get(), localeProvider.get());
    }

}
