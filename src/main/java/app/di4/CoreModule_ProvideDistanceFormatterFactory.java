package app.di4;

import app.format.DistanceFormatter;
import appconfig.DefaultCountrySelector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class CoreModule_ProvideDistanceFormatterFactory implements Factory<DistanceFormatter> {
  private final CoreModule module;

  private final Provider<DefaultCountrySelector> distanceFormatterCountryConfigProvider;

  public CoreModule_ProvideDistanceFormatterFactory(CoreModule module,
      Provider<DefaultCountrySelector> distanceFormatterCountryConfigProvider) {
    this.module = module;
    this.distanceFormatterCountryConfigProvider = distanceFormatterCountryConfigProvider;
  }

  @Override
  public DistanceFormatter get() {
    return provideDistanceFormatter(module, distanceFormatterCountryConfigProvider.get());
  }

  public static CoreModule_ProvideDistanceFormatterFactory create(CoreModule module,
      Provider<DefaultCountrySelector> distanceFormatterCountryConfigProvider) {
    return new CoreModule_ProvideDistanceFormatterFactory(module, distanceFormatterCountryConfigProvider);
  }

  public static DistanceFormatter provideDistanceFormatter(CoreModule instance,
      DefaultCountrySelector distanceFormatterCountryConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideDistanceFormatter(distanceFormatterCountryConfig));
  }
}
