package app.di4;

import app.format.MoneyFormatter;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class CoreModule_ProvideCountryFormatterFactory implements Factory<MoneyFormatter> {
  private final CoreModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public CoreModule_ProvideCountryFormatterFactory(CoreModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public MoneyFormatter get() {
    return provideCountryFormatter(module, countryCodeProvider.get());
  }

  public static CoreModule_ProvideCountryFormatterFactory create(CoreModule module,
      Provider<CountryCode> countryCodeProvider) {
    return new CoreModule_ProvideCountryFormatterFactory(module, countryCodeProvider);
  }

  public static MoneyFormatter provideCountryFormatter(CoreModule instance,
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryFormatter(countryCode));
  }
}
