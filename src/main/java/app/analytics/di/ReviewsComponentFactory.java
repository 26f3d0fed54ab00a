/*
 * Dagger factory for OrderMapper, which is assembled from seven mapper dependencies plus a
 * ConversationRequestFactory. The constructor only stores one provider per dependency. get
 * resolves all eight providers at call time and hands the results to newInstance, which invokes
 * the OrderMapper constructor. Nothing is cached, so every get yields a new OrderMapper; create is
 * the static route for building the factory from providers.
 */
package app.analytics.di;

import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.StatusInfoMapper;

import conversation.request.ConversationRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsComponentFactory implements Factory<OrderMapper> {
    /**
     * Providers are held instead of instances so each dependency is resolved only when get runs,
     * leaving lifetimes to whoever supplies the providers.
     */
    private final Provider<OrderInformationMapper> orderInformationMapperProvider;

    private final Provider<BasketInfoMapper> basketInfoMapperProvider;

    private final Provider<RestaurantInfoMapper> restaurantInfoMapperProvider;

    private final Provider<ReviewInfoMapper> reviewInfoMapperProvider;

    private final Provider<StatusInfoMapper> statusInfoMapperProvider;

    private final Provider<ConsumerInfoMapper> consumerInfoMapperProvider;

    private final Provider<PaymentInfoMapper> paymentInfoMapperProvider;

    private final Provider<ConversationRequestFactory> conversationRequestFactoryProvider;

    /**
     * Stores the eight providers as given and invokes none of them, so building this factory
     * triggers no dependency creation.
     */
    public ReviewsComponentFactory(Provider<OrderInformationMapper> orderInformationMapperProvider, Provider<BasketInfoMapper> basketInfoMapperProvider, Provider<RestaurantInfoMapper> restaurantInfoMapperProvider, Provider<ReviewInfoMapper> reviewInfoMapperProvider, Provider<StatusInfoMapper> statusInfoMapperProvider, Provider<ConsumerInfoMapper> consumerInfoMapperProvider, Provider<PaymentInfoMapper> paymentInfoMapperProvider, Provider<ConversationRequestFactory> conversationRequestFactoryProvider) {
        this.orderInformationMapperProvider = orderInformationMapperProvider;
        this.basketInfoMapperProvider = basketInfoMapperProvider;
        this.restaurantInfoMapperProvider = restaurantInfoMapperProvider;
        this.reviewInfoMapperProvider = reviewInfoMapperProvider;
        this.statusInfoMapperProvider = statusInfoMapperProvider;
        this.consumerInfoMapperProvider = consumerInfoMapperProvider;
        this.paymentInfoMapperProvider = paymentInfoMapperProvider;
        this.conversationRequestFactoryProvider = conversationRequestFactoryProvider;
    }

    public static ReviewsComponentFactory create(Provider<OrderInformationMapper> orderInformationMapperProvider, Provider<BasketInfoMapper> basketInfoMapperProvider, Provider<RestaurantInfoMapper> restaurantInfoMapperProvider, Provider<ReviewInfoMapper> reviewInfoMapperProvider, Provider<StatusInfoMapper> statusInfoMapperProvider, Provider<ConsumerInfoMapper> consumerInfoMapperProvider, Provider<PaymentInfoMapper> paymentInfoMapperProvider, Provider<ConversationRequestFactory> conversationRequestFactoryProvider) {
        return new ReviewsComponentFactory(orderInformationMapperProvider, basketInfoMapperProvider, restaurantInfoMapperProvider, reviewInfoMapperProvider, statusInfoMapperProvider, consumerInfoMapperProvider, paymentInfoMapperProvider, conversationRequestFactoryProvider);
    }

    /**
     * Arguments reach OrderMapper in the declared order; because every parameter type differs, a
     * reordering of OrderMapper's constructor surfaces here as a compile error rather than a
     * silent swap.
     */
    public static OrderMapper newInstance(OrderInformationMapper orderInformationMapper, BasketInfoMapper basketInfoMapper, RestaurantInfoMapper restaurantInfoMapper, ReviewInfoMapper reviewInfoMapper, StatusInfoMapper statusInfoMapper, ConsumerInfoMapper consumerInfoMapper, PaymentInfoMapper paymentInfoMapper, ConversationRequestFactory conversationRequestFactory) {
        return new OrderMapper(orderInformationMapper, basketInfoMapper, restaurantInfoMapper, reviewInfoMapper, statusInfoMapper, consumerInfoMapper, paymentInfoMapper, conversationRequestFactory);
    }

    @Override
    public OrderMapper get() {
        // Java evaluates arguments left to right, so the providers are resolved in parameter
        // order, from the OrderInformationMapper first to the ConversationRequestFactory last, and
        // any side effect of one resolution happens before the next.
        return newInstance(orderInformationMapperProvider.get(), basketInfoMapperProvider.get(), restaurantInfoMapperProvider.get(), reviewInfoMapperProvider.get(), statusInfoMapperProvider.get(), consumerInfoMapperProvider.get(), paymentInfoMapperProvider.get(), conversationRequestFactoryProvider.get());
    }
}
