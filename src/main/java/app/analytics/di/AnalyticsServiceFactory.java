/*
 * Dagger factory that wraps a ScoresRequestBodyFactory, taken from the stored provider, in a new
 * ConsumerReviewRequestFactory. The static create and newInstance methods let callers build either
 * the factory or the product directly.
 */
package app.analytics.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsServiceFactory implements Factory<ConsumerReviewRequestFactory> {
    private final Provider<ScoresRequestBodyFactory> gatewayProvider;

    public AnalyticsServiceFactory(Provider<ScoresRequestBodyFactory> gatewayProvider) {
        this.gatewayProvider = gatewayProvider;
    }

    public static AnalyticsServiceFactory create(Provider<ScoresRequestBodyFactory> gatewayProvider) {
        return new AnalyticsServiceFactory(gatewayProvider);
    }

    public static ConsumerReviewRequestFactory newInstance(ScoresRequestBodyFactory gateway) {
        return new ConsumerReviewRequestFactory(gateway);
    }

    @Override
    public ConsumerReviewRequestFactory get() {
        // Nothing is cached: each call asks the provider again and builds a fresh
        // ConsumerReviewRequestFactory.
        return newInstance(gatewayProvider.get());
    }
}
