/*
 * Builds a CarouselTracker2 from an AnalyticsListener via provideCarouselTracker on RequestModule,
 * throwing if the module returns null. SessionFactory produces the AnalyticsListener type it
 * takes.
 */
package app.di4;

import app.analytics2.AnalyticsListener;
import app.carousel.tracking.CarouselTracker2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestFactory2 implements Factory<CarouselTracker2> {
    public static CarouselTracker2 provide(RequestModule requestModule, AnalyticsListener analyticsListener) {
        return Preconditions.checkNotNullFromProvides(requestModule.provideCarouselTracker(analyticsListener));
    }
}
