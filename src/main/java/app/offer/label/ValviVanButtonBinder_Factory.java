package app.offer.label;

import app.feature.MenuValviVanFeature;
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
public final class ValviVanButtonBinder_Factory implements Factory<ValviVanButtonBinder> {
  private final Provider<MenuValviVanFeature> valviVanFeatureProvider;

  public ValviVanButtonBinder_Factory(Provider<MenuValviVanFeature> valviVanFeatureProvider) {
    this.valviVanFeatureProvider = valviVanFeatureProvider;
  }

  @Override
  public ValviVanButtonBinder get() {
    return newInstance(valviVanFeatureProvider.get());
  }

  public static ValviVanButtonBinder_Factory create(
      Provider<MenuValviVanFeature> valviVanFeatureProvider) {
    return new ValviVanButtonBinder_Factory(valviVanFeatureProvider);
  }

  public static ValviVanButtonBinder newInstance(MenuValviVanFeature valviVanFeature) {
    return new ValviVanButtonBinder(valviVanFeature);
  }
}
