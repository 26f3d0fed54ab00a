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
public final class ExclusionConfirmationDispatcher_Factory implements Factory<ExclusionConfirmationDispatcher> {
  @Override
  public ExclusionConfirmationDispatcher get() {
    return newInstance();
  }

  public static ExclusionConfirmationDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExclusionConfirmationDispatcher newInstance() {
    return new ExclusionConfirmationDispatcher();
  }

  private static final class InstanceHolder {
    static final ExclusionConfirmationDispatcher_Factory INSTANCE = new ExclusionConfirmationDispatcher_Factory();
  }
}
