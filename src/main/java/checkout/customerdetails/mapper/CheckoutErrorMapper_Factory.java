package checkout.customerdetails.mapper;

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
public final class CheckoutErrorMapper_Factory implements Factory<CheckoutErrorMapper> {
  @Override
  public CheckoutErrorMapper get() {
    return newInstance();
  }

  public static CheckoutErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutErrorMapper newInstance() {
    return new CheckoutErrorMapper();
  }

  private static final class InstanceHolder {
    static final CheckoutErrorMapper_Factory INSTANCE = new CheckoutErrorMapper_Factory();
  }
}
