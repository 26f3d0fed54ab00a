package pricing;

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
public final class ItemLevelDiscountsFinder_Factory implements Factory<ItemLevelDiscountsFinder> {
  @Override
  public ItemLevelDiscountsFinder get() {
    return newInstance();
  }

  public static ItemLevelDiscountsFinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemLevelDiscountsFinder newInstance() {
    return new ItemLevelDiscountsFinder();
  }

  private static final class InstanceHolder {
    static final ItemLevelDiscountsFinder_Factory INSTANCE = new ItemLevelDiscountsFinder_Factory();
  }
}
