package app.orders.mapper2;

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
public final class FeesMapper_Factory implements Factory<FeesMapper> {
  @Override
  public FeesMapper get() {
    return newInstance();
  }

  public static FeesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeesMapper newInstance() {
    return new FeesMapper();
  }

  private static final class InstanceHolder {
    static final FeesMapper_Factory INSTANCE = new FeesMapper_Factory();
  }
}
