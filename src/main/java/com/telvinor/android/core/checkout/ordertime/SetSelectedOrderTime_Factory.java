package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class SetSelectedOrderTime_Factory implements Factory<SetSelectedOrderTime> {
  private final Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider;

  public SetSelectedOrderTime_Factory(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    this.checkoutOrderTimeRepositoryProvider = checkoutOrderTimeRepositoryProvider;
  }

  @Override
  public SetSelectedOrderTime get() {
    return newInstance(checkoutOrderTimeRepositoryProvider.get());
  }

  public static SetSelectedOrderTime_Factory create(
      Provider<CheckoutOrderTimeRepository> checkoutOrderTimeRepositoryProvider) {
    return new SetSelectedOrderTime_Factory(checkoutOrderTimeRepositoryProvider);
  }

  public static SetSelectedOrderTime newInstance(
      CheckoutOrderTimeRepository checkoutOrderTimeRepository) {
    return new SetSelectedOrderTime(checkoutOrderTimeRepository);
  }
}
