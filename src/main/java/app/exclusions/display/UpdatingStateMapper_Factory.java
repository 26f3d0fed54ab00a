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
public final class UpdatingStateMapper_Factory implements Factory<UpdatingStateMapper> {
  @Override
  public UpdatingStateMapper get() {
    return newInstance();
  }

  public static UpdatingStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdatingStateMapper newInstance() {
    return new UpdatingStateMapper();
  }

  private static final class InstanceHolder {
    static final UpdatingStateMapper_Factory INSTANCE = new UpdatingStateMapper_Factory();
  }
}
