package com.telvinor.android.usecase.checkout.voucher;

import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class RemoveVoucher_Factory implements Factory<RemoveVoucher> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public RemoveVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public RemoveVoucher get() {
    return newInstance(voucherRepositoryProvider.get());
  }

  public static RemoveVoucher_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new RemoveVoucher_Factory(voucherRepositoryProvider);
  }

  public static RemoveVoucher newInstance(VoucherRepository voucherRepository) {
    return new RemoveVoucher(voucherRepository);
  }
}
