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
public final class DiscountsMapper_Factory implements Factory<DiscountsMapper> {
  @Override
  public DiscountsMapper get() {
    return newInstance();
  }

  public static DiscountsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountsMapper newInstance() {
    return new DiscountsMapper();
  }

  private static final class InstanceHolder {
    static final DiscountsMapper_Factory INSTANCE = new DiscountsMapper_Factory();
  }
}
