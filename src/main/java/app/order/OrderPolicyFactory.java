/*
 * Dagger factory that builds an OrderDueTimeBandFormatter from an OrderEtaTextFormatter held
 * behind a Provider. create and the constructor only store the provider. get resolves it once per
 * call and passes it to newInstance, so every call returns a new formatter.
 */
package app.order;

import app.orders3.OrderEtaTextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderPolicyFactory implements Factory<OrderDueTimeBandFormatter> {
    private final Provider<OrderEtaTextFormatter> source;

    public OrderPolicyFactory(Provider<OrderEtaTextFormatter> orderEtaTextFormatterProvider) {
        this.source = orderEtaTextFormatterProvider;
    }

    public static OrderPolicyFactory create(Provider<OrderEtaTextFormatter> orderEtaTextFormatterProvider) {
        return new OrderPolicyFactory(orderEtaTextFormatterProvider);
    }

    public static OrderDueTimeBandFormatter newInstance(OrderEtaTextFormatter orderEtaTextFormatter) {
        return new OrderDueTimeBandFormatter(orderEtaTextFormatter);
    }

    @Override
    public OrderDueTimeBandFormatter get() {
        return newInstance(source.get());
    }
}
