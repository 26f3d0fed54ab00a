package app.menu.analytics;

import app.menu.flags.MenuBasketWithStepperToggle;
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
public final class BasketTrackingMapper_Factory implements Factory<BasketTrackingMapper> {
  private final Provider<MenuBasketWithStepperToggle> menuBasketWithStepperFeatureProvider;

  public BasketTrackingMapper_Factory(
      Provider<MenuBasketWithStepperToggle> menuBasketWithStepperFeatureProvider) {
    this.menuBasketWithStepperFeatureProvider = menuBasketWithStepperFeatureProvider;
  }

  @Override
  public BasketTrackingMapper get() {
    return newInstance(menuBasketWithStepperFeatureProvider.get());
  }

  public static BasketTrackingMapper_Factory create(
      Provider<MenuBasketWithStepperToggle> menuBasketWithStepperFeatureProvider) {
    return new BasketTrackingMapper_Factory(menuBasketWithStepperFeatureProvider);
  }

  public static BasketTrackingMapper newInstance(
      MenuBasketWithStepperToggle menuBasketWithStepperFeature) {
    return new BasketTrackingMapper(menuBasketWithStepperFeature);
  }
}
