/*
 * Supplies the RewardsService for Dagger. get() resolves a Retrofit instance and an
 * AppConfiguration and passes them to ApiServiceFactory.INSTANCE.createRewardsService through the
 * static createRewardsService, which callers with resolved values may use directly.
 */
package app.rewards.api;

import com.privomex.rewards.api.datasource.api.RewardsService;

import config.AppConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsServiceFactory implements Factory<RewardsService> {
    private final Provider<Retrofit> repositoryProvider;
    private final Provider<AppConfiguration> configProvider;

    public RewardsServiceFactory(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static RewardsServiceFactory create(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        return new RewardsServiceFactory(repositoryProvider, configProvider);
    }

    /**
     * The parameter order is Retrofit, then AppConfiguration. A null service from the module
     * method results in a NullPointerException rather than a null return.
     */
    public static RewardsService createRewardsService(Retrofit repositoryProvider, AppConfiguration configProvider) {
        // The result of ApiServiceFactory is always passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(ApiServiceFactory.INSTANCE.createRewardsService(repositoryProvider, configProvider));
    }

    @Override
    public RewardsService get() {
        // Both providers are asked again on every get(), and this class keeps no service.
        return createRewardsService(repositoryProvider.get(), configProvider.get());
    }
}
