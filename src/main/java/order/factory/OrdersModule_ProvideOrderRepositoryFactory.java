package order.factory;

import app.crashlog.CrashLogger;
import app.order.api.OrderApi;
import app.orders.datasource.OrderDataSource;
import app.util3.NetworkStatus;
import auth.AuthStateProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class OrdersModule_ProvideOrderRepositoryFactory implements Factory<OrderApi> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  private final Provider<NetworkStatus> connectivityCheckerProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public OrdersModule_ProvideOrderRepositoryFactory(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authStateProvider = authStateProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderRepository(orderDataSourceProvider.get(), connectivityCheckerProvider.get(), authStateProvider.get(), crashLoggerProvider.get());
  }

  public static OrdersModule_ProvideOrderRepositoryFactory create(
      Provider<OrderDataSource> orderDataSourceProvider,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<AuthStateProvider> authStateProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new OrdersModule_ProvideOrderRepositoryFactory(orderDataSourceProvider, connectivityCheckerProvider, authStateProvider, crashLoggerProvider);
  }

  public static OrderApi provideOrderRepository(OrderDataSource orderDataSource,
      NetworkStatus connectivityChecker, AuthStateProvider authStateProvider,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.provideOrderRepository(orderDataSource, connectivityChecker, authStateProvider, crashLogger));
  }
}
