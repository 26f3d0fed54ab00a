package app.debug.preference;

import androidx.preference.PreferenceFragmentCompat;
import app.language.LanguageSettings;
import app.navigation.DestinationRouter;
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
public final class LanguagePreference_Factory implements Factory<LanguagePreference> {
  private final Provider<PreferenceFragmentCompat> preferenceFragmentProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public LanguagePreference_Factory(Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    this.preferenceFragmentProvider = preferenceFragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public LanguagePreference get() {
    return newInstance(preferenceFragmentProvider.get(), navigatorProvider.get(), appLocaleManagerProvider.get());
  }

  public static LanguagePreference_Factory create(
      Provider<PreferenceFragmentCompat> preferenceFragmentProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    return new LanguagePreference_Factory(preferenceFragmentProvider, navigatorProvider, appLocaleManagerProvider);
  }

  public static LanguagePreference newInstance(PreferenceFragmentCompat preferenceFragment,
      DestinationRouter navigator, LanguageSettings appLocaleManager) {
    return new LanguagePreference(preferenceFragment, navigator, appLocaleManager);
  }
}
