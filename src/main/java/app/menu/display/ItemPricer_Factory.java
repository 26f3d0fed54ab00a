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
public final class ItemPricer_Factory implements Factory<ItemPricer> {
  @Override
  public ItemPricer get() {
    return newInstance();
  }

  public static ItemPricer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemPricer newInstance() {
    return new ItemPricer();
  }

  private static final class InstanceHolder {
    static final ItemPricer_Factory INSTANCE = new ItemPricer_Factory();
  }
}
