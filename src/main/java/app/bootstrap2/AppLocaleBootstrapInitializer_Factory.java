package app.bootstrap2;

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
public final class AppLocaleBootstrapInitializer_Factory implements Factory<AppLocaleBootstrapInitializer> {
  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public AppLocaleBootstrapInitializer_Factory(
      Provider<LanguageSettings> appLocaleManagerProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public AppLocaleBootstrapInitializer get() {
    return newInstance(appLocaleManagerProvider.get());
  }

  public static AppLocaleBootstrapInitializer_Factory create(
      Provider<LanguageSettings> appLocaleManagerProvider) {
    return new AppLocaleBootstrapInitializer_Factory(appLocaleManagerProvider);
  }

  public static AppLocaleBootstrapInitializer newInstance(LanguageSettings appLocaleManager) {
    return new AppLocaleBootstrapInitializer(appLocaleManager);
  }
}
