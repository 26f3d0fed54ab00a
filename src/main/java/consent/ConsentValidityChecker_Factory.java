package consent;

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
public final class ConsentValidityChecker_Factory implements Factory<ConsentValidityChecker> {
  @Override
  public ConsentValidityChecker get() {
    return newInstance();
  }

  public static ConsentValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentValidityChecker newInstance() {
    return new ConsentValidityChecker();
  }

  private static final class InstanceHolder {
    static final ConsentValidityChecker_Factory INSTANCE = new ConsentValidityChecker_Factory();
  }
}
