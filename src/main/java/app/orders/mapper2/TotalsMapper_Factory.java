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
public final class TotalsMapper_Factory implements Factory<TotalsMapper> {
  @Override
  public TotalsMapper get() {
    return newInstance();
  }

  public static TotalsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalsMapper newInstance() {
    return new TotalsMapper();
  }

  private static final class InstanceHolder {
    static final TotalsMapper_Factory INSTANCE = new TotalsMapper_Factory();
  }
}
