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
public final class TipItemMapper_Factory implements Factory<TipItemMapper> {
  @Override
  public TipItemMapper get() {
    return newInstance();
  }

  public static TipItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TipItemMapper newInstance() {
    return new TipItemMapper();
  }

  private static final class InstanceHolder {
    static final TipItemMapper_Factory INSTANCE = new TipItemMapper_Factory();
  }
}
