package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory implements Factory<FeatureFlagClient> {
  private final Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private final Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceProvider;

  public TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceProvider) {
    this.featureFlagMemorySourceProvider = featureFlagMemorySourceProvider;
    this.featureFlagDiskSourceProvider = featureFlagDiskSourceProvider;
  }

  @Override
  public FeatureFlagClient get() {
    return provideFeatureFlagClient(featureFlagMemorySourceProvider.get(), featureFlagDiskSourceProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory create(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceProvider) {
    return new TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(featureFlagMemorySourceProvider, featureFlagDiskSourceProvider);
  }

  public static FeatureFlagClient provideFeatureFlagClient(
      FeatureFlagMemorySource featureFlagMemorySource,
      FeatureFlagDiskSourceImpl featureFlagDiskSource) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFeatureFlagClient(featureFlagMemorySource, featureFlagDiskSource));
  }
}
