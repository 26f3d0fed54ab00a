/*
 * Builds PaymentMethodRepositoryImpl objects from nine dependencies, each held as its own Provider
 * from construction onward. get() reads all nine providers once, left to right, and passes the
 * results to newInstance, which forwards them to the constructor in the same order. The caching
 * layers arrive as generic memory sources: a keyed one for payment-method models, a single-value
 * one for IdealBanks models, and a String-to-String keyed one for the selected sub payment. The
 * factory keeps no state besides the providers, and whether an object is shared rests with each
 * provider.
 */
package com.telvinor.android.data.payment.repository;

import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource;
import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
  private final Provider<SelectedPaymentMethodIdDataSource> selectedPaymentMethodIdDataSourceProvider;

  private final Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

  // Keyed by PaymentMethodsDataParameters with PaymentMethodsDataModel values, unlike the
  // String-to-String source at the end of the field list.
  private final Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> paymentsMemoryDataSourceProvider;

  private final Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider;

  private final Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  // A single-value memory source rather than a keyed one, typed on IdealBanksDataModel.
  private final Provider<ValueMemoryDataSource<IdealBanksDataModel>> idealBanksMemoryDataSourceProvider;

  private final Provider<LocalPaymentMethodsDataSource> localPaymentMethodsDataSourceProvider;

  // Type arguments are checked only at compile time. After erasure, this provider and
  // paymentsMemoryDataSourceProvider share the raw type KeyValueMemoryDataSource, so an unchecked
  // or raw call site could pass one in the other's place without any runtime error.
  private final Provider<KeyValueMemoryDataSource<String, String>> selectedSubPaymentMemoryDataSourceProvider;

  // FeatureToggleManager is the only dependency taken from the domain experiments package; every
  // other type here comes from the data payment or generic repository packages.
  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public PaymentMethodRepositoryImpl_Factory(
      Provider<SelectedPaymentMethodIdDataSource> selectedPaymentMethodIdDataSourceProvider,
      Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> paymentsMemoryDataSourceProvider,
      Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<IdealBanksDataModel>> idealBanksMemoryDataSourceProvider,
      Provider<LocalPaymentMethodsDataSource> localPaymentMethodsDataSourceProvider,
      Provider<KeyValueMemoryDataSource<String, String>> selectedSubPaymentMemoryDataSourceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.selectedPaymentMethodIdDataSourceProvider = selectedPaymentMethodIdDataSourceProvider;
    this.paymentsRemoteDataSourceProvider = paymentsRemoteDataSourceProvider;
    this.paymentsMemoryDataSourceProvider = paymentsMemoryDataSourceProvider;
    this.paymentsDataModelMapperProvider = paymentsDataModelMapperProvider;
    this.idealBanksRemoteDataSourceProvider = idealBanksRemoteDataSourceProvider;
    this.idealBanksMemoryDataSourceProvider = idealBanksMemoryDataSourceProvider;
    this.localPaymentMethodsDataSourceProvider = localPaymentMethodsDataSourceProvider;
    this.selectedSubPaymentMemoryDataSourceProvider = selectedSubPaymentMemoryDataSourceProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  // Java evaluates all nine provider calls before newInstance runs. If any provider throws, the
  // constructor is never reached and no partly built repository is returned.
  @Override
  public PaymentMethodRepositoryImpl get() {
    return newInstance(selectedPaymentMethodIdDataSourceProvider.get(), paymentsRemoteDataSourceProvider.get(), paymentsMemoryDataSourceProvider.get(), paymentsDataModelMapperProvider.get(), idealBanksRemoteDataSourceProvider.get(), idealBanksMemoryDataSourceProvider.get(), localPaymentMethodsDataSourceProvider.get(), selectedSubPaymentMemoryDataSourceProvider.get(), featureToggleManagerProvider.get());
  }

  // Takes the nine providers in the same order as the constructor. None of them is read until
  // get() runs, so a provider that cannot yet supply a value does not fail here.
  public static PaymentMethodRepositoryImpl_Factory create(
      Provider<SelectedPaymentMethodIdDataSource> selectedPaymentMethodIdDataSourceProvider,
      Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider,
      Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> paymentsMemoryDataSourceProvider,
      Provider<PaymentsDataModelMapper> paymentsDataModelMapperProvider,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider,
      Provider<ValueMemoryDataSource<IdealBanksDataModel>> idealBanksMemoryDataSourceProvider,
      Provider<LocalPaymentMethodsDataSource> localPaymentMethodsDataSourceProvider,
      Provider<KeyValueMemoryDataSource<String, String>> selectedSubPaymentMemoryDataSourceProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    return new PaymentMethodRepositoryImpl_Factory(selectedPaymentMethodIdDataSourceProvider, paymentsRemoteDataSourceProvider, paymentsMemoryDataSourceProvider, paymentsDataModelMapperProvider, idealBanksRemoteDataSourceProvider, idealBanksMemoryDataSourceProvider, localPaymentMethodsDataSourceProvider, selectedSubPaymentMemoryDataSourceProvider, featureToggleManagerProvider);
  }

  // Forwards its arguments positionally. For example, the eighth parameter,
  // selectedSubPaymentMemoryDataSource, reaches the PaymentMethodRepositoryImpl constructor as its
  // eighth argument too. Reordering parameters here or there changes which object the repository
  // receives, and the compiler catches this only where the two types differ.
  public static PaymentMethodRepositoryImpl newInstance(
      SelectedPaymentMethodIdDataSource selectedPaymentMethodIdDataSource,
      PaymentMethodsRemoteDataSource paymentsRemoteDataSource,
      KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel> paymentsMemoryDataSource,
      PaymentsDataModelMapper paymentsDataModelMapper,
      IdealBanksRemoteDataSource idealBanksRemoteDataSource,
      ValueMemoryDataSource<IdealBanksDataModel> idealBanksMemoryDataSource,
      LocalPaymentMethodsDataSource localPaymentMethodsDataSource,
      KeyValueMemoryDataSource<String, String> selectedSubPaymentMemoryDataSource,
      FeatureToggleManager featureToggleManager) {
    return new PaymentMethodRepositoryImpl(selectedPaymentMethodIdDataSource, paymentsRemoteDataSource, paymentsMemoryDataSource, paymentsDataModelMapper, idealBanksRemoteDataSource, idealBanksMemoryDataSource, localPaymentMethodsDataSource, selectedSubPaymentMemoryDataSource, featureToggleManager);
  }
}
