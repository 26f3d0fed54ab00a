/*
 * Serves payment methods, the selected method id and per-method sub-payment choices by combining
 * remote, in-memory and local data sources. loadPaymentMethods fetches remote methods into a cache
 * keyed by country, language and recurring method ids when the payments hub toggle is on. When the
 * toggle is off, or the remote fetch fails, it loads iDEAL banks for the Netherlands instead.
 * getPaymentMethods maps the cached entry for the same parameters, or builds local methods from
 * whatever iDEAL banks are held, so it only reflects fresh data after loadPaymentMethods has run.
 */
package com.telvinor.android.data.payment.repository

import com.telvinor.android.commonkotlin.result.getSuccessValueOrNull
import com.telvinor.android.commonkotlin.result.isSuccess
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.generic.ValueMemoryDataSource
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper
import com.telvinor.android.data.payment.model.IdealBanksDataModel
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.payment.model.PaymentMethod
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository
import com.telvinor.android.domain.payment.repository.parameters.PaymentMethodsParameters
import javax.inject.Inject

class PaymentMethodRepositoryImpl @Inject constructor(
    private val selectedPaymentMethodIdDataSource: SelectedPaymentMethodIdDataSource,
    private val paymentsRemoteDataSource: PaymentMethodsRemoteDataSource,
    private val paymentsMemoryDataSource: KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>,
    private val paymentsDataModelMapper: PaymentsDataModelMapper,
    private val idealBanksRemoteDataSource: IdealBanksRemoteDataSource,
    private val idealBanksMemoryDataSource: ValueMemoryDataSource<IdealBanksDataModel>,
    private val localPaymentMethodsDataSource: LocalPaymentMethodsDataSource,
    private val selectedSubPaymentMemoryDataSource: KeyValueMemoryDataSource<String, String>,
    private val featureToggleManager: FeatureToggleManager
) : PaymentMethodRepository {

    override suspend fun getSelectedPaymentMethodId(): String = selectedPaymentMethodIdDataSource.getSelectedPaymentMethodId()

    override suspend fun saveSelectedPaymentMethodId(paymentMethodId: String) {
        selectedPaymentMethodIdDataSource.setSelectedPaymentMethodId(paymentMethodId)
    }

    /**
     * Returns null when no sub-payment was saved for this method id; entries are keyed by method
     * id, so saving again replaces the earlier name.
     */
    override suspend fun getSelectedSubPayment(paymentMethodId: String): String? = selectedSubPaymentMemoryDataSource[paymentMethodId]

    override suspend fun saveSelectedSubPayment(paymentMethodId: String, subPaymentName: String) {
        selectedSubPaymentMemoryDataSource[paymentMethodId] = subPaymentName
    }

    override suspend fun loadPaymentMethods(parameters: PaymentMethodsParameters) {
        // Without the payments hub the local payment methods are used, which only need the iDEAL banks
        if (featureToggleManager.getPaymentsHubEnabled(parameters.countryIso) != true) {
            loadIdealBanks(parameters)
            return
        }

        // This key must match the one getPaymentMethods builds from the same three fields, or the
        // cached result is not found there.
        val dataLayerParameters = PaymentMethodsDataParameters(
            countryIsoCode = parameters.countryIso,
            languageCode = parameters.languageCode,
            recurringPaymentMethodIds = parameters.recurringPaymentMethodIds
        )
        val paymentMethodsResult = paymentsRemoteDataSource.getPaymentMethods(dataLayerParameters)
        // A failed fetch leaves any earlier cached entry for these parameters in place, so
        // getPaymentMethods may still return it, while iDEAL banks are loaded as a fallback.
        if (paymentMethodsResult.isSuccess()) {
            // A success that carries no value stores nothing and does not trigger the iDEAL
            // fallback.
            paymentMethodsResult.getSuccessValueOrNull()?.let { paymentMethodsDataModel ->
                paymentsMemoryDataSource[dataLayerParameters] = paymentMethodsDataModel
            }
        } else {
            loadIdealBanks(parameters)
        }
    }

    override suspend fun getPaymentMethods(parameters: PaymentMethodsParameters): Set<PaymentMethod>? {
        val dataLayerParameters = PaymentMethodsDataParameters(
            countryIsoCode = parameters.countryIso,
            languageCode = parameters.languageCode,
            recurringPaymentMethodIds = parameters.recurringPaymentMethodIds
        )

        // A cached remote result for these exact parameters takes priority over the local methods.
        return if (paymentsMemoryDataSource[dataLayerParameters] != null) {
            paymentsMemoryDataSource[dataLayerParameters]?.let { dataModel ->
                paymentsDataModelMapper.mapToDomain(dataModel = dataModel)
            }
        } else {
            // Without a cached entry, the local methods are built from the banks held in memory,
            // which are only set after an NL request whose bank fetch succeeded.
            paymentsDataModelMapper.mapToDomain(
                dataModel = localPaymentMethodsDataSource.getPaymentMethods(dataLayerParameters, idealBanksMemoryDataSource.get())
            )
        }
    }

    private suspend fun loadIdealBanks(parameters: PaymentMethodsParameters) {
        // Only the country code NL loads banks; for other countries the stored bank value is left
        // unchanged.
        if (parameters.countryIso == "NL") {
            // A failed fetch keeps the previously stored banks rather than clearing them.
            idealBanksRemoteDataSource.fetch(parameters.languageCode).getSuccessValueOrNull()?.let { idealBanksDataModel ->
                idealBanksMemoryDataSource.set(idealBanksDataModel)
            }
        }
    }
}
