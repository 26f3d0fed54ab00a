package com.telvinor.android.bff.payment.datasource

import com.telvinor.android.bff.payment.mapper.PaymentMethodApiMapper
import com.telvinor.android.bff.payment.service.PaymentMethodsService
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.catching
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** Calls the payment methods service and maps the reply; any failure other than cancellation comes back as an error result. */
class PaymentMethodsRemoteDataSourceImpl @Inject constructor(
    private val paymentMethodsService: PaymentMethodsService,
    private val paymentMethodApiMapper: PaymentMethodApiMapper
) : PaymentMethodsRemoteDataSource {

    override suspend fun getPaymentMethods(params: PaymentMethodsDataParameters): TResult<PaymentMethodsDataModel, Throwable> {
        val apiModel = try {
            paymentMethodsService.getPaymentMethods(params.countryIsoCode, params.languageCode, params.recurringPaymentMethodIds.toList())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            return TResult.Error(throwable)
        }
        return catching { PaymentMethodsDataModel(apiModel.methods.map { paymentMethodApiMapper.mapToData(it) }.toSet()) }
    }
}
