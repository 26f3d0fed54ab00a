package app.di4;

import app.analytics2.AnalyticsListener;
import app.carousel.tracking.CarouselTracker2;
import factory.Factory;
import factory.Preconditions2;

public final class RequestFactory2 implements Factory<CarouselTracker2> {
    /**
     * Builds the carousel tracker from an AnalyticsListener. A null result throws.
     */
    public static CarouselTracker2 provide(RequestModule requestModule, AnalyticsListener analyticsListener) {
        return Preconditions2.checkNotNullFromProvides(requestModule.provideCarouselTracker(analyticsListener));
    }
}
