package app.di4;

import android.app.Application;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory implements Factory<FeatureFlagManager> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  public FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeatureFlagManager get() {
    return createFeatureFlagsRepository(countryCodeProvider.get(), applicationProvider.get());
  }

  public static FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    return new FeatureFlagsModule_CreateFeatureFlagsRepositoryFactory(countryCodeProvider, applicationProvider);
  }

  public static FeatureFlagManager createFeatureFlagsRepository(CountryCode countryCode,
      Application application) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagsModule.INSTANCE.createFeatureFlagsRepository(countryCode, application));
  }
}
