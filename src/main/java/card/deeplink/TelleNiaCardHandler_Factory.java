package card.deeplink;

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
public final class TelleNiaCardHandler_Factory implements Factory<TelleNiaCardHandler> {
  private final Provider<TelleNiaFeature> telleNiaPageFeatureProvider;

  public TelleNiaCardHandler_Factory(Provider<TelleNiaFeature> telleNiaPageFeatureProvider) {
    this.telleNiaPageFeatureProvider = telleNiaPageFeatureProvider;
  }

  @Override
  public TelleNiaCardHandler get() {
    return newInstance(telleNiaPageFeatureProvider.get());
  }

  public static TelleNiaCardHandler_Factory create(
      Provider<TelleNiaFeature> telleNiaPageFeatureProvider) {
    return new TelleNiaCardHandler_Factory(telleNiaPageFeatureProvider);
  }

  public static TelleNiaCardHandler newInstance(TelleNiaFeature telleNiaPageFeature) {
    return new TelleNiaCardHandler(telleNiaPageFeature);
  }
}
