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
public final class TaxItemMapper_Factory implements Factory<TaxItemMapper> {
  @Override
  public TaxItemMapper get() {
    return newInstance();
  }

  public static TaxItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxItemMapper newInstance() {
    return new TaxItemMapper();
  }

  private static final class InstanceHolder {
    static final TaxItemMapper_Factory INSTANCE = new TaxItemMapper_Factory();
  }
}
