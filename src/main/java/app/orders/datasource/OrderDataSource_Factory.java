package app.orders.datasource;

import app.analytics.di.ConsumerReviewRequestFactory;
import app.analytics.di.OrderHistoryMapper;
import app.analytics.di.OrderMapper;
import app.crashlog.CrashLogger;
import app.orders.mapper2.RouteMapper;
import app.orders.mapper2.StatusMapper;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class OrderDataSource_Factory implements Factory<OrderDataSource> {
  private final Provider<OrderOrchestratorService> orderOrchestratorServiceProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<OrderHistoryMapper> orderHistoryFactoryProvider;

  private final Provider<OrderMapper> orderFactoryProvider;

  private final Provider<StatusMapper> statusMapperProvider;

  private final Provider<RouteMapper> routeMapperProvider;

  private final Provider<ConsumerReviewRequestFactory> consumerReviewRequestBodyFactoryProvider;

  public OrderDataSource_Factory(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<OrderHistoryMapper> orderHistoryFactoryProvider,
      Provider<OrderMapper> orderFactoryProvider, Provider<StatusMapper> statusMapperProvider,
      Provider<RouteMapper> routeMapperProvider,
      Provider<ConsumerReviewRequestFactory> consumerReviewRequestBodyFactoryProvider) {
    this.orderOrchestratorServiceProvider = orderOrchestratorServiceProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.orderHistoryFactoryProvider = orderHistoryFactoryProvider;
    this.orderFactoryProvider = orderFactoryProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.routeMapperProvider = routeMapperProvider;
    this.consumerReviewRequestBodyFactoryProvider = consumerReviewRequestBodyFactoryProvider;
  }

  @Override
  public OrderDataSource get() {
    return newInstance(orderOrchestratorServiceProvider.get(), crashLoggerProvider.get(), coroutineContextsProvider.get(), countryCodeProvider.get(), orderHistoryFactoryProvider.get(), orderFactoryProvider.get(), statusMapperProvider.get(), routeMapperProvider.get(), consumerReviewRequestBodyFactoryProvider.get());
  }

  public static OrderDataSource_Factory create(
      Provider<OrderOrchestratorService> orderOrchestratorServiceProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<OrderHistoryMapper> orderHistoryFactoryProvider,
      Provider<OrderMapper> orderFactoryProvider, Provider<StatusMapper> statusMapperProvider,
      Provider<RouteMapper> routeMapperProvider,
      Provider<ConsumerReviewRequestFactory> consumerReviewRequestBodyFactoryProvider) {
    return new OrderDataSource_Factory(orderOrchestratorServiceProvider, crashLoggerProvider, coroutineContextsProvider, countryCodeProvider, orderHistoryFactoryProvider, orderFactoryProvider, statusMapperProvider, routeMapperProvider, consumerReviewRequestBodyFactoryProvider);
  }

  public static OrderDataSource newInstance(OrderOrchestratorService orderOrchestratorService,
      CrashLogger crashLogger, CoroutineContexts coroutineContexts, CountryCode countryCode,
      OrderHistoryMapper orderHistoryFactory, OrderMapper orderFactory, StatusMapper statusMapper,
      RouteMapper routeMapper, ConsumerReviewRequestFactory consumerReviewRequestBodyFactory) {
    return new OrderDataSource(orderOrchestratorService, crashLogger, coroutineContexts, countryCode, orderHistoryFactory, orderFactory, statusMapper, routeMapper, consumerReviewRequestBodyFactory);
  }
}
