package location.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class LocationLogger_Factory implements Factory<LocationLogger> {
  private final Provider<Kirk> kirkProvider;

  public LocationLogger_Factory(Provider<Kirk> kirkProvider) {
    this.kirkProvider = kirkProvider;
  }

  @Override
  public LocationLogger get() {
    return newInstance(kirkProvider.get());
  }

  public static LocationLogger_Factory create(Provider<Kirk> kirkProvider) {
    return new LocationLogger_Factory(kirkProvider);
  }

  public static LocationLogger newInstance(Kirk kirk) {
    return new LocationLogger(kirk);
  }
}
