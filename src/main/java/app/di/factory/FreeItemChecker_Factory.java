package app.di.factory;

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
public final class FreeItemChecker_Factory implements Factory<FreeItemChecker> {
  @Override
  public FreeItemChecker get() {
    return newInstance();
  }

  public static FreeItemChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeItemChecker newInstance() {
    return new FreeItemChecker();
  }

  private static final class InstanceHolder {
    static final FreeItemChecker_Factory INSTANCE = new FreeItemChecker_Factory();
  }
}
