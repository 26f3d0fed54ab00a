package com.telvinor.android.repositories.voucher.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;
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
public final class VoucherRemoteDataSource_Factory implements Factory<VoucherRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public VoucherRemoteDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public VoucherRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static VoucherRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new VoucherRemoteDataSource_Factory(requestHelperProvider);
  }

  public static VoucherRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new VoucherRemoteDataSource(requestHelper);
  }
}
