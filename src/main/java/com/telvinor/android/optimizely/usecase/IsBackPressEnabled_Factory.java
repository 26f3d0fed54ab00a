package com.telvinor.android.optimizely.usecase;

import com.telvinor.android.optimizely.feature.FeatureManager;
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
public final class IsBackPressEnabled_Factory implements Factory<IsBackPressEnabled> {
  private final Provider<FeatureManager> featureManagerProvider;

  public IsBackPressEnabled_Factory(Provider<FeatureManager> featureManagerProvider) {
    this.featureManagerProvider = featureManagerProvider;
  }

  @Override
  public IsBackPressEnabled get() {
    return newInstance(featureManagerProvider.get());
  }

  public static IsBackPressEnabled_Factory create(Provider<FeatureManager> featureManagerProvider) {
    return new IsBackPressEnabled_Factory(featureManagerProvider);
  }

  public static IsBackPressEnabled newInstance(FeatureManager featureManager) {
    return new IsBackPressEnabled(featureManager);
  }
}
