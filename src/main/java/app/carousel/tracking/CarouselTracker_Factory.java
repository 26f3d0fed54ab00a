package app.carousel.tracking;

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
public final class CarouselTracker_Factory implements Factory<CarouselTracker> {
  @Override
  public CarouselTracker get() {
    return newInstance();
  }

  public static CarouselTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarouselTracker newInstance() {
    return new CarouselTracker();
  }

  private static final class InstanceHolder {
    static final CarouselTracker_Factory INSTANCE = new CarouselTracker_Factory();
  }
}
