package menu.format;

import app.menu.flags.MenuDisplayAbvToggle;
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
public final class AbvFormatter_Factory implements Factory<AbvFormatter> {
  private final Provider<MenuDisplayAbvToggle> abvFeatureProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AbvFormatter_Factory(Provider<MenuDisplayAbvToggle> abvFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.abvFeatureProvider = abvFeatureProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AbvFormatter get() {
    return newInstance(abvFeatureProvider.get(), countryCodeProvider.get());
  }

  public static AbvFormatter_Factory create(Provider<MenuDisplayAbvToggle> abvFeatureProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new AbvFormatter_Factory(abvFeatureProvider, countryCodeProvider);
  }

  public static AbvFormatter newInstance(MenuDisplayAbvToggle abvFeature, CountryCode countryCode) {
    return new AbvFormatter(abvFeature, countryCode);
  }
}
