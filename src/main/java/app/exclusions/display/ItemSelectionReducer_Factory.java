package app.exclusions.display;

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
public final class ItemSelectionReducer_Factory implements Factory<ItemSelectionReducer> {
  @Override
  public ItemSelectionReducer get() {
    return newInstance();
  }

  public static ItemSelectionReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemSelectionReducer newInstance() {
    return new ItemSelectionReducer();
  }

  private static final class InstanceHolder {
    static final ItemSelectionReducer_Factory INSTANCE = new ItemSelectionReducer_Factory();
  }
}
