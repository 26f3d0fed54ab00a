package app.braze.setup;

import android.app.Application;
import app.notifications.PushConfiguration;
import app.platform.ServiceAvailabilityChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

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
public final class BrazeModule_ProvideBrazePushConfigurationFactory implements Factory<PushConfiguration> {
  private final BrazeModule module;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  private final Provider<Application> applicationProvider;

  public BrazeModule_ProvideBrazePushConfigurationFactory(BrazeModule module,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PushConfiguration get() {
    return provideBrazePushConfiguration(module, mobileServicesCheckerProvider.get(), applicationProvider.get());
  }

  public static BrazeModule_ProvideBrazePushConfigurationFactory create(BrazeModule module,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<Application> applicationProvider) {
    return new BrazeModule_ProvideBrazePushConfigurationFactory(module, mobileServicesCheckerProvider, applicationProvider);
  }

  public static PushConfiguration provideBrazePushConfiguration(BrazeModule instance,
      ServiceAvailabilityChecker mobileServicesChecker, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazePushConfiguration(mobileServicesChecker, application));
  }
}
