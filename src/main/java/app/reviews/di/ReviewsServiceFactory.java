/*
 * Dagger factory that builds a WelcomeScreenTracker from an AnalyticsListener, a CoroutineContexts
 * and a FormComponentEventLogger. get resolves the three providers in that order and passes the
 * values to newInstance, which calls the tracker's constructor. Each get yields a new tracker, and
 * create is the static way to build the factory from providers.
 */
package app.reviews.di;

import app.analytics2.AnalyticsListener;

import app.vouchers.factories.FormComponentEventLogger;

import dagger.internal.Factory;

import coroutines.CoroutineContexts;

import javax.inject.Provider;

public final class ReviewsServiceFactory implements Factory<WelcomeScreenTracker> {
    /**
     * Supplies the AnalyticsListener, which the tracker receives as its first argument.
     */
    private final Provider<AnalyticsListener> configProvider;

    private final Provider<CoroutineContexts> sessionProvider;

    /**
     * Supplies the FormComponentEventLogger, which the tracker receives as its third argument.
     */
    private final Provider<FormComponentEventLogger> reviewsProvider;

    public ReviewsServiceFactory(Provider<AnalyticsListener> configProvider, Provider<CoroutineContexts> sessionProvider, Provider<FormComponentEventLogger> reviewsProvider) {
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.reviewsProvider = reviewsProvider;
    }

    public static ReviewsServiceFactory create(Provider<AnalyticsListener> configProvider, Provider<CoroutineContexts> sessionProvider, Provider<FormComponentEventLogger> reviewsProvider) {
        return new ReviewsServiceFactory(configProvider, sessionProvider, reviewsProvider);
    }

    public static WelcomeScreenTracker newInstance(AnalyticsListener config, CoroutineContexts session, FormComponentEventLogger reviews) {
        return new WelcomeScreenTracker(config, session, reviews);
    }

    @Override
    public WelcomeScreenTracker get() {
        return newInstance(configProvider.get(), sessionProvider.get(), reviewsProvider.get());
    }
}
