/*
 * Dagger factory that obtains an OrderOrchestratorService from OrdersModule, using a Retrofit
 * instance and an AppConfiguration. get() resolves both providers on each call and delegates to
 * provideService.
 */
package order.factory;

import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class OrderOrchestratorServiceFactory implements Factory<OrderOrchestratorService> {

    /**
     * Supplies the Retrofit passed as the first argument to the module.
     */
    private final Provider<Retrofit> serviceProvider;
    private final Provider<AppConfiguration> configProvider;

    public OrderOrchestratorServiceFactory(Provider<Retrofit> serviceProvider, Provider<AppConfiguration> configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    public static OrderOrchestratorServiceFactory create(Provider<Retrofit> serviceProvider, Provider<AppConfiguration> configProvider) {
        return new OrderOrchestratorServiceFactory(serviceProvider, configProvider);
    }

    public static OrderOrchestratorService provideService(Retrofit configSource, AppConfiguration appConfiguration) {
        // checkNotNull turns a null result from the module into an immediate NullPointerException,
        // so consumers never receive a null service.
        return Preconditions.checkNotNull(OrdersModule.INSTANCE.provideOrderService(configSource, appConfiguration));
    }

    @Override
    public OrderOrchestratorService get() {
        return provideService(serviceProvider.get(), configProvider.get());
    }
}
