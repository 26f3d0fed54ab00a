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
public final class ComplexFreeItemChecker_Factory implements Factory<ComplexFreeItemChecker> {
  @Override
  public ComplexFreeItemChecker get() {
    return newInstance();
  }

  public static ComplexFreeItemChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplexFreeItemChecker newInstance() {
    return new ComplexFreeItemChecker();
  }

  private static final class InstanceHolder {
    static final ComplexFreeItemChecker_Factory INSTANCE = new ComplexFreeItemChecker_Factory();
  }
}
