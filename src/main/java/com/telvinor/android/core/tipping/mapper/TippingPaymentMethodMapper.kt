package com.telvinor.android.core.tipping.mapper

import com.telvinor.android.core.tipping.model.TippingBank
import com.telvinor.android.core.tipping.model.TippingPaymentMethod
import com.telvinor.android.core.tipping.model.TippingSubPaymentMethod
import com.telvinor.android.repositories.tipping.model.TippingPaymentMethodDataModel
import javax.inject.Inject

class TippingPaymentMethodMapper @Inject constructor() {
    /** Methods, banks and sub methods without a value are left out; a missing text is empty. */
    fun map(methods: List<TippingPaymentMethodDataModel>): List<TippingPaymentMethod> =
        methods.mapNotNull { method ->
            val value = method.value ?: return@mapNotNull null
            TippingPaymentMethod(
                text = method.text.orEmpty(),
                value = value,
                banks = method.banks.orEmpty().mapNotNull { bank -> bank.value?.let { TippingBank(bank.text.orEmpty(), it) } },
                subPaymentMethods = method.subPaymentMethods.orEmpty()
                    .mapNotNull { sub -> sub.value?.let { TippingSubPaymentMethod(sub.text.orEmpty(), it) } }
            )
        }
}
