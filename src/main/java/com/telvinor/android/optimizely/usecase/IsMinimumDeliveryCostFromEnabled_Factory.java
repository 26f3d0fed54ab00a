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
public final class IsMinimumDeliveryCostFromEnabled_Factory implements Factory<IsMinimumDeliveryCostFromEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsMinimumDeliveryCostFromEnabled_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsMinimumDeliveryCostFromEnabled get() {
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsMinimumDeliveryCostFromEnabled_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsMinimumDeliveryCostFromEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsMinimumDeliveryCostFromEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsMinimumDeliveryCostFromEnabled(configRepository, featureManager);
  }
}
