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
public final class PaymentItemMapper_Factory implements Factory<PaymentItemMapper> {
  @Override
  public PaymentItemMapper get() {
    return newInstance();
  }

  public static PaymentItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentItemMapper newInstance() {
    return new PaymentItemMapper();
  }

  private static final class InstanceHolder {
    static final PaymentItemMapper_Factory INSTANCE = new PaymentItemMapper_Factory();
  }
}
