package app.checkout3;

import ageverification.api.AgeVerificationService;
import ageverification.repository.AgeVerificationRepository;
import app.datetime.Clock2;
import app.feature.AgeVerificationCacheFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the age verification repository; the clock and cache feature are handed to the module
 * alongside the service.
 */
public final class CoordinatorFactory implements Factory<AgeVerificationRepository> {
  public static AgeVerificationRepository provide(AgeVerificationService ageVerificationService,
      Clock2 clock, AgeVerificationCacheFeature ageVerificationCacheFeature) {
    // Argument order must match provideAgeVerificationRepository; a null result is rejected.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideAgeVerificationRepository(ageVerificationService, clock, ageVerificationCacheFeature));
  }
}
