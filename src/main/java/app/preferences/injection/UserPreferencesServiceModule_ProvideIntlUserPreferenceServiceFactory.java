package app.preferences.injection;

import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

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
public final class UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory implements Factory<IntlUserPreferenceService> {
  private final UserPreferencesServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory(
      UserPreferencesServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IntlUserPreferenceService get() {
    return provideIntlUserPreferenceService(module, retrofitProvider.get());
  }

  public static UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory create(
      UserPreferencesServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory(module, retrofitProvider);
  }

  public static IntlUserPreferenceService provideIntlUserPreferenceService(
      UserPreferencesServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntlUserPreferenceService(retrofit));
  }
}
