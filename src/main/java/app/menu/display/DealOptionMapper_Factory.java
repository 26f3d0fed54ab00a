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
public final class DealOptionMapper_Factory implements Factory<DealOptionMapper> {
  @Override
  public DealOptionMapper get() {
    return newInstance();
  }

  public static DealOptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealOptionMapper newInstance() {
    return new DealOptionMapper();
  }

  private static final class InstanceHolder {
    static final DealOptionMapper_Factory INSTANCE = new DealOptionMapper_Factory();
  }
}
