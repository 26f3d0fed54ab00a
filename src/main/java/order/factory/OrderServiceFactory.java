/*
 * Dagger factory that produces an OrderApi by handing an OrderDataSource, NetworkStatus,
 * AuthStateProvider and CrashLogger to OrdersModule.provideOrderRepository. The numbered providers
 * map by position: first to the data source, second to network status, third to auth state and
 * fourth to the crash logger. Each get() resolves all four and asks the module again.
 */
package order.factory;

import app.crashlog.CrashLogger;
import app.order.api.OrderApi;
import app.orders.datasource.OrderDataSource;
import app.util3.NetworkStatus;

import auth.AuthStateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderServiceFactory implements Factory<OrderApi> {

    private final Provider<OrderDataSource> firstProvider;
    private final Provider<NetworkStatus> secondProvider;
    private final Provider<AuthStateProvider> thirdProvider;
    private final Provider<CrashLogger> fourthProvider;

    public OrderServiceFactory(Provider<OrderDataSource> firstProvider, Provider<NetworkStatus> secondProvider, Provider<AuthStateProvider> thirdProvider, Provider<CrashLogger> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static OrderServiceFactory create(Provider<OrderDataSource> firstProvider, Provider<NetworkStatus> secondProvider, Provider<AuthStateProvider> thirdProvider, Provider<CrashLogger> fourthProvider) {
        return new OrderServiceFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static OrderApi provideService(OrderDataSource orderDataSource, NetworkStatus networkStatus, AuthStateProvider authStateProvider, CrashLogger crashLogger) {
        // The module result is null-checked, so a null repository fails here with a
        // NullPointerException rather than later at a call site.
        return Preconditions.checkNotNull(OrdersModule.INSTANCE.provideOrderRepository(orderDataSource, networkStatus, authStateProvider, crashLogger));
    }

    @Override
    public OrderApi get() {
        return provideService(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
}
