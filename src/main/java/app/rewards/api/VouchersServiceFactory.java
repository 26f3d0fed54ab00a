package app.rewards.api;

import com.privomex.rewards.api.datasource.api.VouchersService;

import config.AppConfiguration;

import lv0.a_2;

import r01.x_2;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for VouchersService. Its shape matches RewardsServiceFactory, but it calls
 * createVouchersService on the same shared ApiServiceFactory.INSTANCE.
 */
public final class VouchersServiceFactory implements e_2<VouchersService> {
    private final a_2<x_2> repositoryProvider;
    private final a_2<AppConfiguration> configProvider;

    public VouchersServiceFactory(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static VouchersServiceFactory create(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        return new VouchersServiceFactory(repositoryProvider, configProvider);
    }

    public static VouchersService createVouchersService(x_2 repositoryProvider, AppConfiguration configProvider) {
        // The built service is always passed through h_2.e before it is returned.
        return h_2.e(ApiServiceFactory.INSTANCE.createVouchersService(repositoryProvider, configProvider));
    }

    @Override
    public VouchersService get() {
        return createVouchersService(repositoryProvider.get(), configProvider.get());
    }
}
