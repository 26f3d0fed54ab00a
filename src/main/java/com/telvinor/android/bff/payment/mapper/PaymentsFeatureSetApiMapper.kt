/*
 * Turns a possibly absent feature set into a data model that always exists.
 */
package com.telvinor.android.bff.payment.mapper

import com.telvinor.android.bff.payment.model.FeatureSetApiModel
import com.telvinor.android.data.payment.model.FeatureDataModel
import javax.inject.Inject

class PaymentsFeatureSetApiMapper @Inject constructor(
    private val subPaymentApiMapper: SubPaymentApiMapper
) {
    fun mapToData(api: FeatureSetApiModel?): FeatureDataModel =
        FeatureDataModel(
            isAmountSelectionEnabled = api?.isAmountSelectionEnabled == true,
            subPaymentMethods = api?.subPaymentMethods?.let { subPaymentApiMapper.mapToData(it) }
        )
}
