package com.telvinor.android.data.payment.model

data class PaymentMethodsDataModel(val paymentMethods: Set<PaymentMethodDataModel>)
