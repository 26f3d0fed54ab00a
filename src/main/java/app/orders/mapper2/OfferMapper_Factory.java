package app.orders.mapper2;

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
public final class OfferMapper_Factory implements Factory<OfferMapper> {
  @Override
  public OfferMapper get() {
    return newInstance();
  }

  public static OfferMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferMapper newInstance() {
    return new OfferMapper();
  }

  private static final class InstanceHolder {
    static final OfferMapper_Factory INSTANCE = new OfferMapper_Factory();
  }
}
