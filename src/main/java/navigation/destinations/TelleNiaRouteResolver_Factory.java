package navigation.destinations;

import app.feature.TelleNiaFeature;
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
public final class TelleNiaRouteResolver_Factory implements Factory<TelleNiaRouteResolver> {
  private final Provider<TelleNiaFeature> featureProvider;

  public TelleNiaRouteResolver_Factory(Provider<TelleNiaFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public TelleNiaRouteResolver get() {
    return newInstance(featureProvider.get());
  }

  public static TelleNiaRouteResolver_Factory create(Provider<TelleNiaFeature> featureProvider) {
    return new TelleNiaRouteResolver_Factory(featureProvider);
  }

  public static TelleNiaRouteResolver newInstance(TelleNiaFeature feature) {
    return new TelleNiaRouteResolver(feature);
  }
}
