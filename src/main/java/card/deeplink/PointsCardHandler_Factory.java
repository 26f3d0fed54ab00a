package card.deeplink;

import app.feature.PointsFeature;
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
public final class PointsCardHandler_Factory implements Factory<PointsCardHandler> {
  private final Provider<PointsFeature> pointsFeatureProvider;

  public PointsCardHandler_Factory(Provider<PointsFeature> pointsFeatureProvider) {
    this.pointsFeatureProvider = pointsFeatureProvider;
  }

  @Override
  public PointsCardHandler get() {
    return newInstance(pointsFeatureProvider.get());
  }

  public static PointsCardHandler_Factory create(Provider<PointsFeature> pointsFeatureProvider) {
    return new PointsCardHandler_Factory(pointsFeatureProvider);
  }

  public static PointsCardHandler newInstance(PointsFeature pointsFeature) {
    return new PointsCardHandler(pointsFeature);
  }
}
