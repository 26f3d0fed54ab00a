package app.menu.display;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DiscountPriceCalculator_Factory implements Factory<DiscountPriceCalculator> {
  @Override
  public DiscountPriceCalculator get() {
    return newInstance();
  }

  public static DiscountPriceCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountPriceCalculator newInstance() {
    return new DiscountPriceCalculator();
  }

  private static final class InstanceHolder {
    static final DiscountPriceCalculator_Factory INSTANCE = new DiscountPriceCalculator_Factory();
  }
}
