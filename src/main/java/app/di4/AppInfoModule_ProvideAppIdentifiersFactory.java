package app.di4;

import config.AppPackageNames;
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
public final class AppInfoModule_ProvideAppIdentifiersFactory implements Factory<AppPackageNames> {
  private final AppInfoModule module;

  private final Provider<CountryCode> countryCodeProvider;

  public AppInfoModule_ProvideAppIdentifiersFactory(AppInfoModule module,
      Provider<CountryCode> countryCodeProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AppPackageNames get() {
    return provideAppIdentifiers(module, countryCodeProvider.get());
  }

  public static AppInfoModule_ProvideAppIdentifiersFactory create(AppInfoModule module,
      Provider<CountryCode> countryCodeProvider) {
    return new AppInfoModule_ProvideAppIdentifiersFactory(module, countryCodeProvider);
  }

  public static AppPackageNames provideAppIdentifiers(AppInfoModule instance,
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppIdentifiers(countryCode));
  }
}
