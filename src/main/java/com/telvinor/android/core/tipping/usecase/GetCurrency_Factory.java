package com.telvinor.android.core.tipping.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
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
public final class GetCurrency_Factory implements Factory<GetCurrency> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetCurrency_Factory(Provider<ConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetCurrency get() {
    return newInstance(configRepositoryProvider.get());
  }

  public static GetCurrency_Factory create(Provider<ConfigRepository> configRepositoryProvider) {
    return new GetCurrency_Factory(configRepositoryProvider);
  }

  public static GetCurrency newInstance(ConfigRepository configRepository) {
    return new GetCurrency(configRepository);
  }
}
