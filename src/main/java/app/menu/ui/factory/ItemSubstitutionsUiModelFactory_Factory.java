package app.menu.ui.factory;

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
public final class ItemSubstitutionsUiModelFactory_Factory implements Factory<ItemSubstitutionsUiModelFactory> {
  @Override
  public ItemSubstitutionsUiModelFactory get() {
    return newInstance();
  }

  public static ItemSubstitutionsUiModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemSubstitutionsUiModelFactory newInstance() {
    return new ItemSubstitutionsUiModelFactory();
  }

  private static final class InstanceHolder {
    static final ItemSubstitutionsUiModelFactory_Factory INSTANCE = new ItemSubstitutionsUiModelFactory_Factory();
  }
}
