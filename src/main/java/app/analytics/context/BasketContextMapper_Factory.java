package app.analytics.context;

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
public final class BasketContextMapper_Factory implements Factory<BasketContextMapper> {
  @Override
  public BasketContextMapper get() {
    return newInstance();
  }

  public static BasketContextMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketContextMapper newInstance() {
    return new BasketContextMapper();
  }

  private static final class InstanceHolder {
    static final BasketContextMapper_Factory INSTANCE = new BasketContextMapper_Factory();
  }
}
