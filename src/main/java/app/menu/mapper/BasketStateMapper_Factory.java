package app.menu.mapper;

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
public final class BasketStateMapper_Factory implements Factory<BasketStateMapper> {
  @Override
  public BasketStateMapper get() {
    return newInstance();
  }

  public static BasketStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketStateMapper newInstance() {
    return new BasketStateMapper();
  }

  private static final class InstanceHolder {
    static final BasketStateMapper_Factory INSTANCE = new BasketStateMapper_Factory();
  }
}
