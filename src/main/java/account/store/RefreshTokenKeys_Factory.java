package account.store;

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
public final class RefreshTokenKeys_Factory implements Factory<RefreshTokenKeys> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public RefreshTokenKeys_Factory(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public RefreshTokenKeys get() {
    return newInstance(appInfoProvider.get(), countryCodeProvider.get());
  }

  public static RefreshTokenKeys_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new RefreshTokenKeys_Factory(appInfoProvider, countryCodeProvider);
  }

  public static RefreshTokenKeys newInstance(AppInfo appInfo, CountryCode countryCode) {
    return new RefreshTokenKeys(appInfo, countryCode);
  }
}
