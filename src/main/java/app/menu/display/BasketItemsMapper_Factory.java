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
public final class BasketItemsMapper_Factory implements Factory<BasketItemsMapper> {
  @Override
  public BasketItemsMapper get() {
    return newInstance();
  }

  public static BasketItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketItemsMapper newInstance() {
    return new BasketItemsMapper();
  }

  private static final class InstanceHolder {
    static final BasketItemsMapper_Factory INSTANCE = new BasketItemsMapper_Factory();
  }
}
