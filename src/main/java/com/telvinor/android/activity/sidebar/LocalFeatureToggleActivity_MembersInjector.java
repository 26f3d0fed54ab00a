package com.telvinor.android.activity.sidebar;

import com.telvinor.android.commonkotlin.featureflag.FeatureFlagClient;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import javax.annotation.processing.Generated;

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
public final class LocalFeatureToggleActivity_MembersInjector implements MembersInjector<LocalFeatureToggleActivity> {
  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  public LocalFeatureToggleActivity_MembersInjector(
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  public static MembersInjector<LocalFeatureToggleActivity> create(
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    return new LocalFeatureToggleActivity_MembersInjector(featureFlagClientProvider);
  }

  @Override
  public void injectMembers(LocalFeatureToggleActivity instance) {
    injectFeatureFlagClient(instance, featureFlagClientProvider.get());
  }

  @InjectedFieldSignature("com.telvinor.android.activity.sidebar.LocalFeatureToggleActivity.featureFlagClient")
  public static void injectFeatureFlagClient(LocalFeatureToggleActivity instance,
      FeatureFlagClient featureFlagClient) {
    instance.featureFlagClient = featureFlagClient;
  }
}
