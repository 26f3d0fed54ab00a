package app.analytics;

import cookies.usecase.GetCookiesPreferenceUseCase;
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
public final class CookiesToAnalyticsMapper_Factory implements Factory<CookiesToAnalyticsMapper> {
  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceProvider;

  public CookiesToAnalyticsMapper_Factory(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceProvider) {
    this.getCookiesPreferenceProvider = getCookiesPreferenceProvider;
  }

  @Override
  public CookiesToAnalyticsMapper get() {
    return newInstance(getCookiesPreferenceProvider.get());
  }

  public static CookiesToAnalyticsMapper_Factory create(
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceProvider) {
    return new CookiesToAnalyticsMapper_Factory(getCookiesPreferenceProvider);
  }

  public static CookiesToAnalyticsMapper newInstance(
      GetCookiesPreferenceUseCase getCookiesPreference) {
    return new CookiesToAnalyticsMapper(getCookiesPreference);
  }
}
