package basketprogress;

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
public final class BasketProgressViewBinder_Factory implements Factory<BasketProgressViewBinder> {
  @Override
  public BasketProgressViewBinder get() {
    return newInstance();
  }

  public static BasketProgressViewBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasketProgressViewBinder newInstance() {
    return new BasketProgressViewBinder();
  }

  private static final class InstanceHolder {
    static final BasketProgressViewBinder_Factory INSTANCE = new BasketProgressViewBinder_Factory();
  }
}
