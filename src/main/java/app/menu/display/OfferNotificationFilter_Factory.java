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
public final class OfferNotificationFilter_Factory implements Factory<OfferNotificationFilter> {
  @Override
  public OfferNotificationFilter get() {
    return newInstance();
  }

  public static OfferNotificationFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferNotificationFilter newInstance() {
    return new OfferNotificationFilter();
  }

  private static final class InstanceHolder {
    static final OfferNotificationFilter_Factory INSTANCE = new OfferNotificationFilter_Factory();
  }
}
