package app.network;

import com.renvalio.reviews.network.api.ReviewsService;

import app.config.source.ConfigSource;

import config.AppConfiguration;

import ws0.e_2;
import ws0.h_2;

public final class ReviewsServiceProvider implements e_2<ReviewsService> {
  /**
   * Both arguments are passed straight to ReviewsModule.instance.createReviewsService; the result
   * goes through h_2.e before it is returned.
   */
  public static ReviewsService provideReviewsService(ConfigSource configSource,
      AppConfiguration variant) {
    return h_2.e(ReviewsModule.instance.createReviewsService(configSource, variant));
  }
}
