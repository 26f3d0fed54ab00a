/*
 * Supplies GetMarketingPreferencesChannelsUseCaseProd by calling its constructor with a
 * UserPreferenceRepository, a CrashLogger and a SubscriptionStatusMapper. The three providers are
 * resolved in that order on each get(). The factory keeps no instance of its own, so every call
 * builds a new use case.
 */
package app.preferences.marketing;

import app.common.di.SubscriptionStatusMapper;
import app.crashlog.CrashLogger;
import dagger.internal.Factory;
import preferences.UserPreferenceRepository;
import javax.inject.Provider;

public final class BasketServiceFactory implements Factory<GetMarketingPreferencesChannelsUseCaseProd> {

    private final Provider<UserPreferenceRepository> repositoryProvider;
    private final Provider<CrashLogger> settingsProvider;
    private final Provider<SubscriptionStatusMapper> clientProvider;

    public BasketServiceFactory(Provider<UserPreferenceRepository> repositoryProvider, Provider<CrashLogger> settingsProvider, Provider<SubscriptionStatusMapper> clientProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
    }

    public static BasketServiceFactory create(Provider<UserPreferenceRepository> repositoryProvider, Provider<CrashLogger> settingsProvider, Provider<SubscriptionStatusMapper> clientProvider) {
        return new BasketServiceFactory(repositoryProvider, settingsProvider, clientProvider);
    }

    /**
     * There is no null check here. Unlike the address factories, this calls the constructor
     * directly, so the result cannot be null, and the arguments pass through as given, null
     * included.
     */
    public static GetMarketingPreferencesChannelsUseCaseProd provideBasketService(UserPreferenceRepository repository, CrashLogger settings, SubscriptionStatusMapper client) {
        return new GetMarketingPreferencesChannelsUseCaseProd(repository, settings, client);
    }

    @Override
    public GetMarketingPreferencesChannelsUseCaseProd get() {
        return provideBasketService(repositoryProvider.get(), settingsProvider.get(), clientProvider.get());
    }

}
