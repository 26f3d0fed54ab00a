package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetReverseGeocodeResult_Factory implements Factory<GetReverseGeocodeResult> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  private final Provider<String> googleApiKeyFallbackProvider;

  public GetReverseGeocodeResult_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
  }

  @Override
  public GetReverseGeocodeResult get() {
    return newInstance(configRepositoryProvider.get(), reverseGeocodeRepositoryProvider.get(), googleApiKeyFallbackProvider.get());
  }

  public static GetReverseGeocodeResult_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<String> googleApiKeyFallbackProvider) {
    return new GetReverseGeocodeResult_Factory(configRepositoryProvider, reverseGeocodeRepositoryProvider, googleApiKeyFallbackProvider);
  }

  public static GetReverseGeocodeResult newInstance(ConfigRepository configRepository,
      ReverseGeocodeRepository reverseGeocodeRepository, String googleApiKeyFallback) {
    return new GetReverseGeocodeResult(configRepository, reverseGeocodeRepository, googleApiKeyFallback);
  }
}
