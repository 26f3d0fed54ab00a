/*
 * Supplies the VouchersService for Dagger by handing a Retrofit instance and an AppConfiguration
 * to ApiServiceFactory.INSTANCE.createVouchersService. This mirrors RewardsServiceFactory, which
 * goes through the same module object.
 */
package app.rewards.api;

import com.privomex.rewards.api.datasource.api.VouchersService;

import config.AppConfiguration;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VouchersServiceFactory implements Factory<VouchersService> {
    private final Provider<Retrofit> repositoryProvider;
    private final Provider<AppConfiguration> configProvider;

    public VouchersServiceFactory(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static VouchersServiceFactory create(Provider<Retrofit> repositoryProvider, Provider<AppConfiguration> configProvider) {
        return new VouchersServiceFactory(repositoryProvider, configProvider);
    }

    /**
     * Takes values that are already resolved, Retrofit first. If the module method returns null, a
     * NullPointerException is thrown instead of returning a value.
     */
    public static VouchersService createVouchersService(Retrofit repositoryProvider, AppConfiguration configProvider) {
        // The built service is always passed through Preconditions.checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(ApiServiceFactory.INSTANCE.createVouchersService(repositoryProvider, configProvider));
    }

    @Override
    public VouchersService get() {
        // Resolves repositoryProvider and configProvider on each call and builds through the
        // static path, so no service is cached here.
        return createVouchersService(repositoryProvider.get(), configProvider.get());
    }
}
