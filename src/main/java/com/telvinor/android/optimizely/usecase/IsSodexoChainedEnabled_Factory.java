package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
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
public final class IsSodexoChainedEnabled_Factory implements Factory<IsSodexoChainedEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsSodexoChainedEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsSodexoChainedEnabled get() {
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsSodexoChainedEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsSodexoChainedEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsSodexoChainedEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsSodexoChainedEnabled(configRepository, featureManager);
  }
}
