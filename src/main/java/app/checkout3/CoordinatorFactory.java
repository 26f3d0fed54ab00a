/*
 * Dagger factory that builds an AgeVerificationRepository through CheckoutModule's
 * provideAgeVerificationRepository. Its inputs are an AgeVerificationService, a Clock2 and an
 * AgeVerificationCacheFeature. get() resolves the three providers in field order and passes them
 * to the static provide, which throws NullPointerException if the module returns null.
 */
package app.checkout3;

import ageverification.api.AgeVerificationService;
import ageverification.repository.AgeVerificationRepository;
import app.datetime.Clock2;
import app.feature.AgeVerificationCacheFeature;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoordinatorFactory implements Factory<AgeVerificationRepository> {
  private final Provider<AgeVerificationService> ageVerificationServiceProvider;

  /**
   * Clock2, the type SchedulerFactory produces, not java.time.Clock.
   */
  private final Provider<Clock2> clockProvider;

  private final Provider<AgeVerificationCacheFeature> ageVerificationCacheFeatureProvider;

  public CoordinatorFactory(Provider<AgeVerificationService> ageVerificationServiceProvider, Provider<Clock2> clockProvider, Provider<AgeVerificationCacheFeature> ageVerificationCacheFeatureProvider) {
    this.ageVerificationServiceProvider = ageVerificationServiceProvider;
    this.clockProvider = clockProvider;
    this.ageVerificationCacheFeatureProvider = ageVerificationCacheFeatureProvider;
  }

  @Override
  public AgeVerificationRepository get() {
    return provide(ageVerificationServiceProvider.get(), clockProvider.get(), ageVerificationCacheFeatureProvider.get());
  }

  /**
   * Static, so a caller with the three values in hand can build the repository without any
   * Provider.
   */
  public static AgeVerificationRepository provide(AgeVerificationService ageVerificationService,
      Clock2 clock, AgeVerificationCacheFeature ageVerificationCacheFeature) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideAgeVerificationRepository(ageVerificationService, clock, ageVerificationCacheFeature));
  }
}
