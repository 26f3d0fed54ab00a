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
public final class ShowStateMapper_Factory implements Factory<ShowStateMapper> {
  @Override
  public ShowStateMapper get() {
    return newInstance();
  }

  public static ShowStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowStateMapper newInstance() {
    return new ShowStateMapper();
  }

  private static final class InstanceHolder {
    static final ShowStateMapper_Factory INSTANCE = new ShowStateMapper_Factory();
  }
}
