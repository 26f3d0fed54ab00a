/*
 * Dagger factory that wraps an OrderMapper, fetched from its provider on each get call, in a new
 * OrderHistoryMapper. It consumes the type that ReviewsComponentFactory produces, so the two
 * factories can be chained.
 */
package app.analytics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewsModuleFactory implements Factory<OrderHistoryMapper> {
    private final Provider<OrderMapper> orderMapperProvider;

    public ReviewsModuleFactory(Provider<OrderMapper> orderMapperProvider) {
        this.orderMapperProvider = orderMapperProvider;
    }

    public static ReviewsModuleFactory create(Provider<OrderMapper> orderMapperProvider) {
        return new ReviewsModuleFactory(orderMapperProvider);
    }

    public static OrderHistoryMapper newInstance(OrderMapper orderMapper) {
        return new OrderHistoryMapper(orderMapper);
    }

    @Override
    public OrderHistoryMapper get() {
        return newInstance(orderMapperProvider.get());
    }
}
