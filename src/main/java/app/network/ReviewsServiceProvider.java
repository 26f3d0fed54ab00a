/*
 * Supplies ReviewsService for dagger by reading a Retrofit and an AppConfiguration from providers
 * on each get() and letting ReviewsModule.INSTANCE build the service from them.
 */
package app.network;

import com.renvalio.reviews.network.api.ReviewsService;

import retrofit2.Retrofit;

import config.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewsServiceProvider implements Factory<ReviewsService> {
  /**
   * Despite its name, supplies the Retrofit instance.
   */
  private final Provider<Retrofit> configSourceProvider;

  /**
   * Supplies the AppConfiguration passed as the second argument.
   */
  private final Provider<AppConfiguration> variantProvider;

  public ReviewsServiceProvider(Provider<Retrofit> configSourceProvider,
      Provider<AppConfiguration> variantProvider) {
    this.configSourceProvider = configSourceProvider;
    this.variantProvider = variantProvider;
  }

  @Override
  public ReviewsService get() {
    // Both providers are read on every call; whether the same service comes back is up to them and
    // to ReviewsModule.
    return provideReviewsService(configSourceProvider.get(), variantProvider.get());
  }

  /**
   * Both arguments are passed straight to ReviewsModule.INSTANCE.createReviewsService; the result
   * goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ReviewsService provideReviewsService(Retrofit configSource,
      AppConfiguration variant) {
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.createReviewsService(configSource, variant));
  }
}
