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
public final class DealDescriptionFormatter_Factory implements Factory<DealDescriptionFormatter> {
  @Override
  public DealDescriptionFormatter get() {
    return newInstance();
  }

  public static DealDescriptionFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealDescriptionFormatter newInstance() {
    return new DealDescriptionFormatter();
  }

  private static final class InstanceHolder {
    static final DealDescriptionFormatter_Factory INSTANCE = new DealDescriptionFormatter_Factory();
  }
}
