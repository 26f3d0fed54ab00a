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
public final class PaymentAdjustmentMapper_Factory implements Factory<PaymentAdjustmentMapper> {
  @Override
  public PaymentAdjustmentMapper get() {
    return newInstance();
  }

  public static PaymentAdjustmentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentAdjustmentMapper newInstance() {
    return new PaymentAdjustmentMapper();
  }

  private static final class InstanceHolder {
    static final PaymentAdjustmentMapper_Factory INSTANCE = new PaymentAdjustmentMapper_Factory();
  }
}
