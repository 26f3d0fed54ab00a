package freeitem;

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
public final class OfferTitleResolver_Factory implements Factory<OfferTitleResolver> {
  @Override
  public OfferTitleResolver get() {
    return newInstance();
  }

  public static OfferTitleResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferTitleResolver newInstance() {
    return new OfferTitleResolver();
  }

  private static final class InstanceHolder {
    static final OfferTitleResolver_Factory INSTANCE = new OfferTitleResolver_Factory();
  }
}
