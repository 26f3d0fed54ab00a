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
public final class BasketCategoryTotals_Factory implements Factory<BasketCategoryTotals> {
  @Override
  public BasketCategoryTotals get() {
    return newInstance();
  }

  public static BasketCategoryTotals_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketCategoryTotals newInstance() {
    return new BasketCategoryTotals();
  }

  private static final class InstanceHolder {
    static final BasketCategoryTotals_Factory INSTANCE = new BasketCategoryTotals_Factory();
  }
}
