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
public final class GetVoucher_Factory implements Factory<GetVoucher> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<VoucherMapper> voucherMapperProvider;

  public GetVoucher_Factory(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.voucherMapperProvider = voucherMapperProvider;
  }

  @Override
  public GetVoucher get() {
    return newInstance(voucherRepositoryProvider.get(), voucherMapperProvider.get());
  }

  public static GetVoucher_Factory create(Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<VoucherMapper> voucherMapperProvider) {
    return new GetVoucher_Factory(voucherRepositoryProvider, voucherMapperProvider);
  }

  public static GetVoucher newInstance(VoucherRepository voucherRepository,
      VoucherMapper voucherMapper) {
    return new GetVoucher(voucherRepository, voucherMapper);
  }
}
