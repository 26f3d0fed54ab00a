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
public final class IsCyleRexEnabled_Factory implements Factory<IsCyleRexEnabled> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  public IsCyleRexEnabled_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsCyleRexEnabled get() {
    return newInstance(configRepositoryProvider.get(), featureManagerProvider.get());
  }

  public static IsCyleRexEnabled_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureManager> featureManagerProvider) {
    return new IsCyleRexEnabled_Factory(configRepositoryProvider, featureManagerProvider);
  }

  public static IsCyleRexEnabled newInstance(ConfigRepository configRepository,
      FeatureManager featureManager) {
    return new IsCyleRexEnabled(configRepository, featureManager);
  }
}
