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
public final class DiscountCalculator2_Factory implements Factory<DiscountCalculator2> {
  @Override
  public DiscountCalculator2 get() {
    return newInstance();
  }

  public static DiscountCalculator2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountCalculator2 newInstance() {
    return new DiscountCalculator2();
  }

  private static final class InstanceHolder {
    static final DiscountCalculator2_Factory INSTANCE = new DiscountCalculator2_Factory();
  }
}
