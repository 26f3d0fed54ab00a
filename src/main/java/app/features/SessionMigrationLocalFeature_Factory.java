package app.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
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
public final class SessionMigrationLocalFeature_Factory implements Factory<SessionMigrationLocalFeature> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SessionMigrationLocalFeature_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SessionMigrationLocalFeature get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static SessionMigrationLocalFeature_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SessionMigrationLocalFeature_Factory(featureFlagManagerProvider);
  }

  public static SessionMigrationLocalFeature newInstance(FeatureFlagManager featureFlagManager) {
    return new SessionMigrationLocalFeature(featureFlagManager);
  }
}
