package app.di4;

import android.app.Application;
import app.platform.ServiceAvailabilityChecker;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import maps.initialiser.GoogleMapsInitialiser;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GoogleMapsModule_CreateGoogleMapsInitialiserFactory implements Factory<GoogleMapsInitialiser> {
  private final GoogleMapsModule module;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineContexts> dispatchersProvider;

  public GoogleMapsModule_CreateGoogleMapsInitialiserFactory(GoogleMapsModule module,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider, Provider<CoroutineContexts> dispatchersProvider) {
    this.module = module;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GoogleMapsInitialiser get() {
    return createGoogleMapsInitialiser(module, mobileServicesCheckerProvider.get(), applicationProvider.get(), dispatchersProvider.get());
  }

  public static GoogleMapsModule_CreateGoogleMapsInitialiserFactory create(GoogleMapsModule module,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider, Provider<CoroutineContexts> dispatchersProvider) {
    return new GoogleMapsModule_CreateGoogleMapsInitialiserFactory(module, mobileServicesCheckerProvider, applicationProvider, dispatchersProvider);
  }

  public static GoogleMapsInitialiser createGoogleMapsInitialiser(GoogleMapsModule instance,
      ServiceAvailabilityChecker mobileServicesChecker, Application application,
      CoroutineContexts dispatchers) {
    return Preconditions.checkNotNullFromProvides(instance.createGoogleMapsInitialiser(mobileServicesChecker, application, dispatchers));
  }
}
