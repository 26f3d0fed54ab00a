package app.analytics.di;

import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.StatusInfoMapper;
import conversation.request.ConversationRequestFactory;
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
public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<OrderInformationMapper> orderInformationMapperProvider;

  private final Provider<BasketInfoMapper> basketInfoMapperProvider;

  private final Provider<RestaurantInfoMapper> restaurantInfoMapperProvider;

  private final Provider<ReviewInfoMapper> reviewInfoMapperProvider;

  private final Provider<StatusInfoMapper> statusInfoMapperProvider;

  private final Provider<ConsumerInfoMapper> consumerInfoMapperProvider;

  private final Provider<PaymentInfoMapper> paymentInfoMapperProvider;

  private final Provider<ConversationRequestFactory> orderApiInfoFactoryProvider;

  public OrderMapper_Factory(Provider<OrderInformationMapper> orderInformationMapperProvider,
      Provider<BasketInfoMapper> basketInfoMapperProvider,
      Provider<RestaurantInfoMapper> restaurantInfoMapperProvider,
      Provider<ReviewInfoMapper> reviewInfoMapperProvider,
      Provider<StatusInfoMapper> statusInfoMapperProvider,
      Provider<ConsumerInfoMapper> consumerInfoMapperProvider,
      Provider<PaymentInfoMapper> paymentInfoMapperProvider,
      Provider<ConversationRequestFactory> orderApiInfoFactoryProvider) {
    this.orderInformationMapperProvider = orderInformationMapperProvider;
    this.basketInfoMapperProvider = basketInfoMapperProvider;
    this.restaurantInfoMapperProvider = restaurantInfoMapperProvider;
    this.reviewInfoMapperProvider = reviewInfoMapperProvider;
    this.statusInfoMapperProvider = statusInfoMapperProvider;
    this.consumerInfoMapperProvider = consumerInfoMapperProvider;
    this.paymentInfoMapperProvider = paymentInfoMapperProvider;
    this.orderApiInfoFactoryProvider = orderApiInfoFactoryProvider;
  }

  @Override
  public OrderMapper get() {
    return newInstance(orderInformationMapperProvider.get(), basketInfoMapperProvider.get(), restaurantInfoMapperProvider.get(), reviewInfoMapperProvider.get(), statusInfoMapperProvider.get(), consumerInfoMapperProvider.get(), paymentInfoMapperProvider.get(), orderApiInfoFactoryProvider.get());
  }

  public static OrderMapper_Factory create(
      Provider<OrderInformationMapper> orderInformationMapperProvider,
      Provider<BasketInfoMapper> basketInfoMapperProvider,
      Provider<RestaurantInfoMapper> restaurantInfoMapperProvider,
      Provider<ReviewInfoMapper> reviewInfoMapperProvider,
      Provider<StatusInfoMapper> statusInfoMapperProvider,
      Provider<ConsumerInfoMapper> consumerInfoMapperProvider,
      Provider<PaymentInfoMapper> paymentInfoMapperProvider,
      Provider<ConversationRequestFactory> orderApiInfoFactoryProvider) {
    return new OrderMapper_Factory(orderInformationMapperProvider, basketInfoMapperProvider, restaurantInfoMapperProvider, reviewInfoMapperProvider, statusInfoMapperProvider, consumerInfoMapperProvider, paymentInfoMapperProvider, orderApiInfoFactoryProvider);
  }

  public static OrderMapper newInstance(OrderInformationMapper orderInformationMapper,
      BasketInfoMapper basketInfoMapper, RestaurantInfoMapper restaurantInfoMapper,
      ReviewInfoMapper reviewInfoMapper, StatusInfoMapper statusInfoMapper,
      ConsumerInfoMapper consumerInfoMapper, PaymentInfoMapper paymentInfoMapper,
      ConversationRequestFactory orderApiInfoFactory) {
    return new OrderMapper(orderInformationMapper, basketInfoMapper, restaurantInfoMapper, reviewInfoMapper, statusInfoMapper, consumerInfoMapper, paymentInfoMapper, orderApiInfoFactory);
  }
}
