package app.experiment;

import android.content.SharedPreferences;
import config.AppInfo;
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
public final class ExperimentsRequestFactory_Factory implements Factory<ExperimentsRequestFactory> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AppInfo> appInfoProvider;

  public ExperimentsRequestFactory_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<CountryCode> countryCodeProvider, Provider<AppInfo> appInfoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public ExperimentsRequestFactory get() {
    return newInstance(preferencesProvider.get(), countryCodeProvider.get(), appInfoProvider.get());
  }

  public static ExperimentsRequestFactory_Factory create(
      Provider<SharedPreferences> preferencesProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AppInfo> appInfoProvider) {
    return new ExperimentsRequestFactory_Factory(preferencesProvider, countryCodeProvider, appInfoProvider);
  }

  public static ExperimentsRequestFactory newInstance(SharedPreferences preferences,
      CountryCode countryCode, AppInfo appInfo) {
    return new ExperimentsRequestFactory(preferences, countryCode, appInfo);
  }
}
