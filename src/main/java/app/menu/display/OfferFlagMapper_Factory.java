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
public final class OfferFlagMapper_Factory implements Factory<OfferFlagMapper> {
  @Override
  public OfferFlagMapper get() {
    return newInstance();
  }

  public static OfferFlagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferFlagMapper newInstance() {
    return new OfferFlagMapper();
  }

  private static final class InstanceHolder {
    static final OfferFlagMapper_Factory INSTANCE = new OfferFlagMapper_Factory();
  }
}
