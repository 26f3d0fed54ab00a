package app.network;

import com.renvalio.reviews.network.api.ReviewsService;

import retrofit2.Retrofit;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsServiceProvider implements Factory<ReviewsService> {
  /**
   * Both arguments are passed straight to ReviewsModule.instance.createReviewsService; the result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ReviewsService provideReviewsService(Retrofit configSource,
      AppConfiguration variant) {
    return Preconditions.checkNotNullFromProvides(ReviewsModule.instance.createReviewsService(configSource, variant));
  }
}
