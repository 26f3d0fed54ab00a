package notification.prefs;

import android.content.Context;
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
public final class NotificationPreferences_Factory implements Factory<NotificationPreferences> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Context> contextProvider;

  public NotificationPreferences_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<Context> contextProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferences get() {
    return newInstance(countryCodeProvider.get(), contextProvider.get());
  }

  public static NotificationPreferences_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<Context> contextProvider) {
    return new NotificationPreferences_Factory(countryCodeProvider, contextProvider);
  }

  public static NotificationPreferences newInstance(CountryCode countryCode, Context context) {
    return new NotificationPreferences(countryCode, context);
  }
}
