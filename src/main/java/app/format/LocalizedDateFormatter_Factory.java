package app.format;

import app.language.LanguageSettings;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.time.Clock;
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
public final class LocalizedDateFormatter_Factory implements Factory<LocalizedDateFormatter> {
  private final Provider<Clock> clockProvider;

  private final Provider<LanguageSettings> appLocaleManagerProvider;

  public LocalizedDateFormatter_Factory(Provider<Clock> clockProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    this.clockProvider = clockProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
  }

  @Override
  public LocalizedDateFormatter get() {
    return newInstance(clockProvider.get(), appLocaleManagerProvider.get());
  }

  public static LocalizedDateFormatter_Factory create(Provider<Clock> clockProvider,
      Provider<LanguageSettings> appLocaleManagerProvider) {
    return new LocalizedDateFormatter_Factory(clockProvider, appLocaleManagerProvider);
  }

  public static LocalizedDateFormatter newInstance(Clock clock, LanguageSettings appLocaleManager) {
    return new LocalizedDateFormatter(clock, appLocaleManager);
  }
}
