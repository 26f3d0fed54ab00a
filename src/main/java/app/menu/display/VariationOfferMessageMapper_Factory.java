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
public final class VariationOfferMessageMapper_Factory implements Factory<VariationOfferMessageMapper> {
  @Override
  public VariationOfferMessageMapper get() {
    return newInstance();
  }

  public static VariationOfferMessageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VariationOfferMessageMapper newInstance() {
    return new VariationOfferMessageMapper();
  }

  private static final class InstanceHolder {
    static final VariationOfferMessageMapper_Factory INSTANCE = new VariationOfferMessageMapper_Factory();
  }
}
