package app.version.module;

import app.feature.BuildDateVersionCheckFeature;
import app.preferences.AppPreferences;
import app.status.support.BuildDateVersionChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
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
public final class ApplicationVersionModule_CreateBuildDateVersionCheckerFactory implements Factory<BuildDateVersionChecker> {
  private final Provider<BuildDateVersionCheckFeature> featureProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ApplicationVersionModule_CreateBuildDateVersionCheckerFactory(
      Provider<BuildDateVersionCheckFeature> featureProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.featureProvider = featureProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BuildDateVersionChecker get() {
    return createBuildDateVersionChecker(featureProvider.get(), preferencesProvider.get());
  }

  public static ApplicationVersionModule_CreateBuildDateVersionCheckerFactory create(
      Provider<BuildDateVersionCheckFeature> featureProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new ApplicationVersionModule_CreateBuildDateVersionCheckerFactory(featureProvider, preferencesProvider);
  }

  public static BuildDateVersionChecker createBuildDateVersionChecker(
      BuildDateVersionCheckFeature feature, AppPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(ApplicationVersionModule.INSTANCE.createBuildDateVersionChecker(feature, preferences));
  }
}
