package app.rewards.api;

import com.privomex.rewards.api.datasource.api.RewardsService;

import config.AppConfiguration;

import lv0.a_2;

import r01.x_2;

import ws0.e_2;
import ws0.h_2;

/**
 * Factory for RewardsService. Both inputs are resolved on every get() and handed to
 * ApiServiceFactory.INSTANCE.
 */
public final class RewardsServiceFactory implements e_2<RewardsService> {
    private final a_2<x_2> repositoryProvider;
    private final a_2<AppConfiguration> configProvider;

    public RewardsServiceFactory(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static RewardsServiceFactory create(a_2<x_2> repositoryProvider, a_2<AppConfiguration> configProvider) {
        return new RewardsServiceFactory(repositoryProvider, configProvider);
    }

    public static RewardsService createRewardsService(x_2 repositoryProvider, AppConfiguration configProvider) {
        // The result of ApiServiceFactory is always passed through h_2.e before it is returned.
        return h_2.e(ApiServiceFactory.INSTANCE.createRewardsService(repositoryProvider, configProvider));
    }

    @Override
    public RewardsService get() {
        return createRewardsService(repositoryProvider.get(), configProvider.get());
    }
}
