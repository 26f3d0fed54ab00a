package com.telvinor.android.core.time;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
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
public final class GetServerTime_Factory implements Factory<GetServerTime> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public GetServerTime_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public GetServerTime get() {
    return newInstance(configRepositoryProvider.get(), serverTimeRepositoryProvider.get());
  }

  public static GetServerTime_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new GetServerTime_Factory(configRepositoryProvider, serverTimeRepositoryProvider);
  }

  public static GetServerTime newInstance(ConfigRepository configRepository,
      ServerTimeRepository serverTimeRepository) {
    return new GetServerTime(configRepository, serverTimeRepository);
  }
}
