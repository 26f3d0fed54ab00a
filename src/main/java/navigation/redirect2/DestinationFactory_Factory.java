package navigation.redirect2;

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
public final class DestinationFactory_Factory implements Factory<DestinationFactory> {
  @Override
  public DestinationFactory get() {
    return newInstance();
  }

  public static DestinationFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DestinationFactory newInstance() {
    return new DestinationFactory();
  }

  private static final class InstanceHolder {
    static final DestinationFactory_Factory INSTANCE = new DestinationFactory_Factory();
  }
}
