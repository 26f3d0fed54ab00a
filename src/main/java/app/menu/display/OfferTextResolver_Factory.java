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
public final class OfferTextResolver_Factory implements Factory<OfferTextResolver> {
  @Override
  public OfferTextResolver get() {
    return newInstance();
  }

  public static OfferTextResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferTextResolver newInstance() {
    return new OfferTextResolver();
  }

  private static final class InstanceHolder {
    static final OfferTextResolver_Factory INSTANCE = new OfferTextResolver_Factory();
  }
}
