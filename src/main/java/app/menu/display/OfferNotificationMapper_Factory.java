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
public final class OfferNotificationMapper_Factory implements Factory<OfferNotificationMapper> {
  @Override
  public OfferNotificationMapper get() {
    return newInstance();
  }

  public static OfferNotificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferNotificationMapper newInstance() {
    return new OfferNotificationMapper();
  }

  private static final class InstanceHolder {
    static final OfferNotificationMapper_Factory INSTANCE = new OfferNotificationMapper_Factory();
  }
}
