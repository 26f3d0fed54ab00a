/*
 * Builds VoucherRepositoryImpl for Dagger from three providers. The first is a web-service data
 * source that takes VoucherParameters and yields VoucherApiModel. The second is a key-value store
 * of VoucherDataModel keyed by the repository's own SelectedVoucherParameters type. The third is
 * an API-model mapper. create wraps the providers, get resolves all three on each call, and
 * newInstance passes them to the constructor in that fixed order.
 */
package com.telvinor.android.repositories.voucher.repository;

import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherRepositoryImpl_Factory implements Factory<VoucherRepositoryImpl> {
  /**
   * Dagger matches bindings by their full generic type, so only a binding with exactly these type
   * arguments satisfies this dependency.
   */
  private final Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> checkVoucherDataSourceProvider;

  /**
   * The key type is nested inside VoucherRepositoryImpl, which ties this store's binding to that
   * repository.
   */
  private final Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider;

  private final Provider<VoucherApiModelMapper> voucherApiMapperProvider;

  public VoucherRepositoryImpl_Factory(
      Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> checkVoucherDataSourceProvider,
      Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider,
      Provider<VoucherApiModelMapper> voucherApiMapperProvider) {
    this.checkVoucherDataSourceProvider = checkVoucherDataSourceProvider;
    this.selectedVoucherDataSourceProvider = selectedVoucherDataSourceProvider;
    this.voucherApiMapperProvider = voucherApiMapperProvider;
  }

  @Override
  public VoucherRepositoryImpl get() {
    // The argument order mirrors the constructor: check data source, then selected-voucher store,
    // then mapper.
    return newInstance(checkVoucherDataSourceProvider.get(), selectedVoucherDataSourceProvider.get(), voucherApiMapperProvider.get());
  }

  public static VoucherRepositoryImpl_Factory create(
      Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> checkVoucherDataSourceProvider,
      Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> selectedVoucherDataSourceProvider,
      Provider<VoucherApiModelMapper> voucherApiMapperProvider) {
    return new VoucherRepositoryImpl_Factory(checkVoucherDataSourceProvider, selectedVoucherDataSourceProvider, voucherApiMapperProvider);
  }

  /**
   * Static, so callers holding concrete instances can build the repository without going through
   * providers.
   */
  public static VoucherRepositoryImpl newInstance(
      WsRequestDataSource<VoucherParameters, VoucherApiModel> checkVoucherDataSource,
      KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel> selectedVoucherDataSource,
      VoucherApiModelMapper voucherApiMapper) {
    return new VoucherRepositoryImpl(checkVoucherDataSource, selectedVoucherDataSource, voucherApiMapper);
  }
}
