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
public final class CheckoutDispatcherDataMapper_Factory implements Factory<CheckoutDispatcherDataMapper> {
  @Override
  public CheckoutDispatcherDataMapper get() {
    return newInstance();
  }

  public static CheckoutDispatcherDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutDispatcherDataMapper newInstance() {
    return new CheckoutDispatcherDataMapper();
  }

  private static final class InstanceHolder {
    static final CheckoutDispatcherDataMapper_Factory INSTANCE = new CheckoutDispatcherDataMapper_Factory();
  }
}
