package orderstatus;

import app.orders3.OrderEtaTextFormatter;
import app.variant.BrandStringFormatter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class OrderStatusMapper_Factory implements Factory<OrderStatusMapper> {
  private final Provider<OrderEtaTextFormatter> getOrderDueTimeBandUseCaseProvider;

  private final Provider<BrandStringFormatter> variantStringPickerProvider;

  public OrderStatusMapper_Factory(
      Provider<OrderEtaTextFormatter> getOrderDueTimeBandUseCaseProvider,
      Provider<BrandStringFormatter> variantStringPickerProvider) {
    this.getOrderDueTimeBandUseCaseProvider = getOrderDueTimeBandUseCaseProvider;
    this.variantStringPickerProvider = variantStringPickerProvider;
  }

  @Override
  public OrderStatusMapper get() {
    return newInstance(getOrderDueTimeBandUseCaseProvider.get(), variantStringPickerProvider.get());
  }

  public static OrderStatusMapper_Factory create(
      Provider<OrderEtaTextFormatter> getOrderDueTimeBandUseCaseProvider,
      Provider<BrandStringFormatter> variantStringPickerProvider) {
    return new OrderStatusMapper_Factory(getOrderDueTimeBandUseCaseProvider, variantStringPickerProvider);
  }

  public static OrderStatusMapper newInstance(OrderEtaTextFormatter getOrderDueTimeBandUseCase,
      BrandStringFormatter variantStringPicker) {
    return new OrderStatusMapper(getOrderDueTimeBandUseCase, variantStringPicker);
  }
}
