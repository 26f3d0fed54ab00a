package app.offers.notification;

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
public final class OfferRoleTypeResolver_Factory implements Factory<OfferRoleTypeResolver> {
  @Override
  public OfferRoleTypeResolver get() {
    return newInstance();
  }

  public static OfferRoleTypeResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfferRoleTypeResolver newInstance() {
    return new OfferRoleTypeResolver();
  }

  private static final class InstanceHolder {
    static final OfferRoleTypeResolver_Factory INSTANCE = new OfferRoleTypeResolver_Factory();
  }
}
