package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.navigation.DestinationRouter;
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
public final class CountryPreference_Factory implements Factory<CountryPreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CountryPreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<CountryCode> countryCodeProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CountryPreference get() {
    return newInstance(preferenceFragmentProvider.get(), navigatorProvider.get(), countryCodeProvider.get());
  }

  public static CountryPreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider, Provider<CountryCode> countryCodeProvider) {
    return new CountryPreference_Factory(preferenceFragmentProvider, navigatorProvider, countryCodeProvider);
  }

  public static CountryPreference newInstance(PreferenceFragmentCompat preferenceFragment,
      DestinationRouter navigator, CountryCode countryCode) {
    return new CountryPreference(preferenceFragment, navigator, countryCode);
  }
}
