package maps.routes;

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
public final class ObvaRixMapper_Factory implements Factory<ObvaRixMapper> {
  @Override
  public ObvaRixMapper get() {
    return newInstance();
  }

  public static ObvaRixMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObvaRixMapper newInstance() {
    return new ObvaRixMapper();
  }

  private static final class InstanceHolder {
    static final ObvaRixMapper_Factory INSTANCE = new ObvaRixMapper_Factory();
  }
}
