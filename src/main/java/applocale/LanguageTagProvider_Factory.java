package applocale;

import app.language.LanguageSettings;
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
public final class LanguageTagProvider_Factory implements Factory<LanguageTagProvider> {
  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public LanguageTagProvider_Factory(Provider<LanguageSettings> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public LanguageTagProvider get() {
    return newInstance(appLocaleManagerProvider.get());
  }

  public static LanguageTagProvider_Factory create(
      Provider<LanguageSettings> appLocaleManagerProvider) {
    return new LanguageTagProvider_Factory(appLocaleManagerProvider);
  }

  public static LanguageTagProvider newInstance(LanguageSettings appLocaleManager) {
    return new LanguageTagProvider(appLocaleManager);
  }
}
