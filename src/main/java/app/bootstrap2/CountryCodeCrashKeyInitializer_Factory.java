package app.bootstrap2;

import app.crashlog.CrashLogger;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CountryCodeCrashKeyInitializer_Factory implements Factory<CountryCodeCrashKeyInitializer> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CountryCodeCrashKeyInitializer_Factory(Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryCodeCrashKeyInitializer get() {
    return newInstance(crashLoggerProvider.get(), countryCodeProvider.get());
  }

  public static CountryCodeCrashKeyInitializer_Factory create(
      Provider<CrashLogger> crashLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    return new CountryCodeCrashKeyInitializer_Factory(crashLoggerProvider, countryCodeProvider);
  }

  public static CountryCodeCrashKeyInitializer newInstance(CrashLogger crashLogger,
      CountryCode countryCode) {
    return new CountryCodeCrashKeyInitializer(crashLogger, countryCode);
  }
}
