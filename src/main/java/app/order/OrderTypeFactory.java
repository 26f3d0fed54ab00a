/*
 * Dagger factory producing an OrderStatusLabelMapper from a BrandStringFormatter held behind a
 * Provider. The formatter is fetched only when get runs. Each call then builds a fresh mapper
 * through newInstance, which can also be called directly with a ready BrandStringFormatter.
 */
package app.order;

import app.variant.BrandStringFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderTypeFactory implements Factory<OrderStatusLabelMapper> {
    private final Provider<BrandStringFormatter> source;

    public OrderTypeFactory(Provider<BrandStringFormatter> brandStringFormatterProvider) {
        this.source = brandStringFormatterProvider;
    }

    public static OrderTypeFactory create(Provider<BrandStringFormatter> brandStringFormatterProvider) {
        return new OrderTypeFactory(brandStringFormatterProvider);
    }

    public static OrderStatusLabelMapper newInstance(BrandStringFormatter brandStringFormatter) {
        return new OrderStatusLabelMapper(brandStringFormatter);
    }

    @Override
    public OrderStatusLabelMapper get() {
        return newInstance(source.get());
    }
}
