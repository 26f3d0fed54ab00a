package menu.format;

import app.menu.flags.MenuDisplayCaffeineFlag;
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
public final class CaffeineFormatter_Factory implements Factory<CaffeineFormatter> {
  private final Provider<MenuDisplayCaffeineFlag> caffeineFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CaffeineFormatter_Factory(Provider<MenuDisplayCaffeineFlag> caffeineFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.caffeineFeatureProvider = caffeineFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CaffeineFormatter get() {
    return newInstance(caffeineFeatureProvider.get(), countryCodeProvider.get());
  }

  public static CaffeineFormatter_Factory create(
      Provider<MenuDisplayCaffeineFlag> caffeineFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CaffeineFormatter_Factory(caffeineFeatureProvider, countryCodeProvider);
  }

  public static CaffeineFormatter newInstance(MenuDisplayCaffeineFlag caffeineFeature,
      CountryCode countryCode) {
    return new CaffeineFormatter(caffeineFeature, countryCode);
  }
}
