package menu.format;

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
public final class CaloriesAndServingsFormatter_Factory implements Factory<CaloriesAndServingsFormatter> {
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CaloriesAndServingsFormatter_Factory(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CaloriesAndServingsFormatter get() {
    return newInstance(featureFlagManagerProvider.get());
  }

  public static CaloriesAndServingsFormatter_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CaloriesAndServingsFormatter_Factory(featureFlagManagerProvider);
  }

  public static CaloriesAndServingsFormatter newInstance(FeatureFlagManager featureFlagManager) {
    return new CaloriesAndServingsFormatter(featureFlagManager);
  }
}
