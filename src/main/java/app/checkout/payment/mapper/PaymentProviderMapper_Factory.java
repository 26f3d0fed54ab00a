package app.checkout.payment.mapper;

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
public final class PaymentProviderMapper_Factory implements Factory<PaymentProviderMapper> {
  @Override
  public PaymentProviderMapper get() {
    return newInstance();
  }

  public static PaymentProviderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentProviderMapper newInstance() {
    return new PaymentProviderMapper();
  }

  private static final class InstanceHolder {
    static final PaymentProviderMapper_Factory INSTANCE = new PaymentProviderMapper_Factory();
  }
}
