package navigation.destinations;

import app.feature.RewardsFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RewardsRouteResolver_Factory implements Factory<RewardsRouteResolver> {
  private final Provider<RewardsFeature> featureProvider;

  public RewardsRouteResolver_Factory(Provider<RewardsFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public RewardsRouteResolver get() {
    return newInstance(featureProvider.get());
  }

  public static RewardsRouteResolver_Factory create(Provider<RewardsFeature> featureProvider) {
    return new RewardsRouteResolver_Factory(featureProvider);
  }

  public static RewardsRouteResolver newInstance(RewardsFeature feature) {
    return new RewardsRouteResolver(feature);
  }
}
